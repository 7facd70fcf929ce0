package G1;

/** Thrown when a when-branch meets a value it does not list. */
public final class a_2 extends kotlin.NoWhenBranchMatchedException {
}

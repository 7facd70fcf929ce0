package runtime;

/** kotlin.ResultKt: throwOnFailure rethrows the exception of a failed coroutine result. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package J3;

/** A value computed on first use (kotlin.Lazy). */
public interface e_2 extends kotlin.Lazy<Object> {
}

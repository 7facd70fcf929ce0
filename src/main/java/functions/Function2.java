package functions;

/** kotlin.jvm.functions.Function2 under another name (the same thing as {@link Coroutine}). */
public interface Function2 extends Coroutine {
}

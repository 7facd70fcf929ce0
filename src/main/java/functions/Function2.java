package functions;

/** A two-argument function under another name (the same thing as {@link Coroutine}). */
public interface Function2 extends Coroutine {
}

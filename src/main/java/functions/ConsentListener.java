package functions;

/** A one-argument callback: kotlin.jvm.functions.Function1 under another name. */
public interface ConsentListener extends kotlin.jvm.functions.Function1<Object, Object> {
}

package listeners;

/** A one-argument callback (kotlin Function1); the login code request reports its answer code to it. */
public interface ConsentListener extends kotlin.jvm.functions.Function1<Object, Object> {
}

package intrinsics;

/**
 * kotlin.jvm.internal.FunctionReference (a bound function reference); receiver is also public here
 * because callers read it through this type.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    public final Object receiver;

    @SuppressWarnings("rawtypes")
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
    }
}

/*
 * Abstract base that forwards every constructor argument to the library FunctionReference and also
 * keeps the receiver in its own public final field. Concrete subclasses must supply the
 * three-argument invoke.
 */
package intrinsics;

/**
 * kotlin.jvm.internal.FunctionReference of a three-argument function (a kotlin Function3); receiver
 * is also public here because callers read it through this type.
 */
@SuppressWarnings("rawtypes")
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference
        implements kotlin.jvm.functions.Function3, functions.Function3 {
    public final Object receiver;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
    }
}

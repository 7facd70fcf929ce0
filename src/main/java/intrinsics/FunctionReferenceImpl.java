/*
 * Abstract base whose constructor forwards arity, receiver, owner, name, signature and flags
 * unchanged to the library class. Concrete subclasses must supply the two-argument invoke.
 */
package intrinsics;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl of a two-argument function (a kotlin Function2): a bound
 * function reference with a known owner and signature.
 */
@SuppressWarnings("rawtypes")
public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function2, functions.Coroutine {
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

package X3;

/** kotlin.jvm.internal.Lambda (the base of compiled lambdas; the int is the arity). */
public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}

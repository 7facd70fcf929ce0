package A0;

/** Kind 7: a Function0 that returns the given value (the seed of a generated sequence). */
public final class D_2 implements W3.a_2 {
    public final int kind;
    public final Object value;

    public D_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}

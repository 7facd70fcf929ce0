/*
 * get() calls provider.b() every time; nothing is cached in this class.
 */
package v4;

/** A descriptor resolved lazily from its provider (kotlinx.serialization). */
public final class p_2 {
    public final W3.a_2 provider;

    public p_2(W3.a_2 provider) {
        this.provider = provider;
    }

    public Object get() {
        return provider.b();
    }
}

/*
 * One back-stack op holding the fragment it refers to, which may be null.
 */
package i0;

/** One op of a back-stack record: b = its fragment. */
public class W_2 {
    public x_2 b;

    public W_2(x_2 fragment) {
        this.b = fragment;
    }
}

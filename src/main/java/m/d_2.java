/*
 * Immutable wrapper around one n.K_2 that is set by the constructor.
 */
package m;

/** One cascading sub-menu: a is its popup window. */
public final class d_2 {

    public final n.K_2 a;

    public d_2(n.K_2 a) {
        this.a = a;
    }
}

/*
 * Operation holding a mutable, untyped list of its effects.
 */
package i0;

import java.util.ArrayList;

/** An operation of a special-effects controller, with the effects (Z_2) it holds. */
public class a0_2 {
    public final ArrayList effects = new ArrayList();
}

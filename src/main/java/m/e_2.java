/*
 * The sub-menu list is final but mutable, so add and remove entries in it rather than replacing
 * it.
 */
package m;

import android.view.View;

import java.util.ArrayList;

/** A cascading menu popup: q its showing sub-menus, x its anchor, b whether it is showing. */
public abstract class e_2 {

    public final ArrayList<d_2> q = new ArrayList<>();
    public View x;

    public abstract boolean b();

    public abstract void dismiss();
}

/*
 * Back-stack record holding its ops, a committed flag and an optional controller.
 */
package i0;

import java.util.ArrayList;

/** A back-stack record: a = its ops (W_2), r = committed, controller = its effects controller. */
public class a_2 {
    public final ArrayList a = new ArrayList();
    public boolean r;
    public m_2 controller;

    /** Commits the record again (r is set). */
    public void d(boolean allowStateLoss) {
        // Only sets the committed flag.
        this.r = true;
    }
}

package n;

import android.graphics.Rect;
import android.view.View;

/**
 * A drop-down popup window: O its anchor, visibleRect a scratch rect for the anchor's visible part,
 * G whether it is modal-hidden, s/c show steps.
 */
public abstract class K_2 {

    public View O;
    public final Rect visibleRect = new Rect();
    public boolean G;

    public abstract void s();

    public abstract void c();

    public abstract void dismiss();
}

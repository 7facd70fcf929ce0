package n;

import android.content.Context;
import android.view.View;

/** A spinner whose drop-down popup (getInternalPopup) and padding holder (n_3) are read on layout. */
public abstract class N extends View {

    public Padding n_3;

    public N(Context context) {
        super(context);
    }

    public abstract Popup getInternalPopup();

    /** b = whether the popup is showing. */
    public interface Popup {
        boolean b();
    }

    /** l = set the popup's horizontal padding. */
    public interface Padding {
        void l(int left, int right);
    }
}

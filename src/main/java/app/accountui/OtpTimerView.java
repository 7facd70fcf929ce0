/*
 * OtpTextWatcher skips edits while binding is null, but TimerUpdateCoroutine reads it unchecked,
 * so it must be set before any tick.
 */
package app.accountui;

import android.content.Context;
import android.widget.FrameLayout;

import holders.OtpBinding;

/** The container of the code-entry dialog; binding holds its views once inflated. */
public final class OtpTimerView extends FrameLayout {
    public OtpBinding binding;

    public OtpTimerView(Context context) {
        super(context);
    }
}

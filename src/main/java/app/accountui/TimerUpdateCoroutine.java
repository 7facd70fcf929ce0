/*
 * Nothing here counts down: each instance draws the resend button for the one seconds value it was
 * built with. g makes a copy bound to the given continuation through i and runs that copy's k,
 * which does the drawing.
 */
package app.accountui;

import android.content.Context;
import android.widget.TextView;

/**
 * One tick of the OTP resend countdown: while seconds remain the resend button shows them and
 * stays disabled; at 0 it reads "Resend" again and can be tapped.
 */
public final class TimerUpdateCoroutine extends P3.h_2 implements W3.p_2 {
    public final OtpTimerView timerView;
    public final Context context;
    /**
     * Null is read as 0, which re-enables the button.
     */
    public final Integer secondsLeft;

    public TimerUpdateCoroutine(OtpTimerView otpTimerView, Context context, Integer num, N3.d_2 continuation) {
        super(continuation);
        this.timerView = otpTimerView;
        this.context = context;
        this.secondsLeft = num;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The second argument must be an N3.d_2 or the cast throws; obj goes to i, which does not
        // use it.
        return ((TimerUpdateCoroutine) i((N3.d_2) obj2, obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new TimerUpdateCoroutine(this.timerView, this.context, this.secondsLeft, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        // binding must already be set, since it is read here without a null check.
        TextView resendButton = this.timerView.binding.resendButton;
        int seconds = this.secondsLeft != null ? this.secondsLeft.intValue() : 0;
        if (seconds > 0) {
            resendButton.setEnabled(false);
            // Example: with 42 seconds left the button shows otp_resend_countdown formatted with
            // 42 and stays off.
            resendButton.setText(this.context.getString(org.mitetro.accounts.box.R.string.otp_resend_countdown, seconds));
        } else {
            resendButton.setEnabled(true);
            resendButton.setText(org.mitetro.accounts.box.R.string.otp_resend);
        }
        return J3.w_2.a;
    }
}

/*
 * Android CountDownTimer that forwards each tick and the final finish to an optional listener.
 * While listener is null, events are dropped, not queued.
 */
package app.util;

import android.os.CountDownTimer;

import X3.g_2;

public final class CountdownTimerImpl extends CountDownTimer {
    public CountdownListener listener;

    /**
     * Duration and tick interval in milliseconds go straight to CountDownTimer; the listener can
     * be assigned afterwards.
     */
    public CountdownTimerImpl(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
        if (this.listener != null) {
            CountdownListener countdownListener = this.listener;
            g_2.c(countdownListener);
            countdownListener.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.listener != null) {
            CountdownListener countdownListener = this.listener;
            g_2.c(countdownListener);
            countdownListener.onTick(millisUntilFinished);
        }
    }
}

/*
 * A countdown callback. When the countdown finishes it drops the fragment's timer reference and
 * marks the fragment ready, so another refresh can start; ticks are ignored.
 */
package events;

import app.util.CountdownListener;

import org.mitetro.accounts.box.fragment.UserInfoFragment;

/** The user info screen's 20 s refresh wait: when it ends, a refresh may be started again. */
public final class TimerFinishedListener implements CountdownListener {
    public final int kind;
    public final UserInfoFragment fragment;

    public TimerFinishedListener(int kind, UserInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        // Writes the fragment's fields directly, on whatever thread delivers onFinish.
        fragment.timer = null;
        fragment.timerReady = true;
    }

    /**
     * Remaining time is not used; only the end of the countdown matters.
     */
    @Override
    public final void onTick(long millisRemaining) {
    }
}

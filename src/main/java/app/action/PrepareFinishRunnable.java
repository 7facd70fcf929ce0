/*
 * Wraps AdsState.refresh() as a Runnable; running it does nothing else.
 */
package app.action;

import ads.AdsState;

public final class PrepareFinishRunnable implements Runnable {
    @Override
    public final void run() {
        AdsState.refresh();
    }
}

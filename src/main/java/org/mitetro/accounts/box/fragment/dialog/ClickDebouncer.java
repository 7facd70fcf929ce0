package org.mitetro.accounts.box.fragment.dialog;

/** The sheets' click throttle: a repeated click on the same view within 900 ms is dropped. */
public final class ClickDebouncer {
    private static final views.ViewUtils THROTTLE = new views.ViewUtils(9, (byte) 0);

    private ClickDebouncer() {
    }

    public static synchronized boolean isDebounced(int id) {
        return THROTTLE.isBlocked(id);
    }
}

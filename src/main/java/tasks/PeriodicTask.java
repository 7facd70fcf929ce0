/*
 * Clears a stored ID and its timestamp from preferences once the timestamp is too old.
 */
package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.SupportHelper;

/**
 * Kind 29 (daily, target an App Set ID SupportHelper): forgets the stored App Set ID once it has not
 * been used for more than 13 months.
 */
public final class PeriodicTask implements Runnable {
    /**
     * 390 days times 86,400,000 ms per day gives 33,696,000,000 ms.
     */
    private static final long MAX_IDLE_MS = 33696000000L; // 390 days

    public final int kind;
    public final Object target;

    public PeriodicTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every other kind does nothing.
        if (kind != 29) {
            return;
        }
        Context context = (Context) ((SupportHelper) target).primary;
        SharedPreferences prefs = SupportHelper.getAppSetIdPrefs(context);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        // -1 means no timestamp is stored, so nothing expires; a last use 400 days ago exceeds the
        // limit and clears both keys.
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > MAX_IDLE_MS) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").apply();
        }
    }
}

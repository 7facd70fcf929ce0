package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import runtime.NullChecks;

import locks.SyncLock;

/**
 * Class to control requesting consent, i.e. GDPR, privacy requirements.
 */
 public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final SyncLock lock = new SyncLock(0);

    public final ConsentInformation consentInfo;
    /**
     * Consent state is read once here. checkExpression fails if the provider returns null.
     */
    public ConsentManager(Context context) {

        final ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        NullChecks.checkExpression("getConsentInformation(...)", info);
        consentInfo = info;
    }

    /**
     * The shared manager for the host context, created on first use; the privacy-options menu
     * reaches the consent state through it before the form is shown.
     */
    public final ConsentManager prepare(Context context) {
        return lock.getInstance(context);
    }


}

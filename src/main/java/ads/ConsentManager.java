package ads;

import android.content.Context;

import consent.ConsentFactory;
import consent.ConsentState;
import consent.Provider;

import runtime.NullChecks;

import sync.SyncLock;

/**
 * Class to control requesting consent, i.e. GDPR, privacy requirements.
 */
 public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final SyncLock lock = new SyncLock(0);

    public final ConsentState consentInfo;
    /**
     * Consent state is read once here. checkExpression fails if the provider returns null.
     */
    public ConsentManager(Context context) {

        final ConsentState info = (ConsentState) ((Provider) ConsentFactory.get(context).consentStateProvider).get();
        NullChecks.checkExpression("getConsentInformation(...)", info);
        consentInfo = info;
    }


}

package J0;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The consent-info update failure listener: onConsentGatheringComplete gets the error. */
public interface ActionCallback extends ConsentInformation.OnConsentInfoUpdateFailureListener {

    void onConsentGatheringComplete(E0.AdError error);

    @Override
    default void onConsentInfoUpdateFailure(FormError formError) {
        onConsentGatheringComplete(new E0.AdError(formError));
    }
}

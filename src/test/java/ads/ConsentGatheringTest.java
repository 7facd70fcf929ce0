/*
 * Runs one consent round trip across two activity starts. On the first start the consent form
 * shows, and agreeing brings up the SDK and the ad slots. On a second start nothing is asked and
 * the menu offers the privacy options. Dialogs are found through ShadowDialog, and their buttons
 * through the platform's button1 and button2 ids.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Consent is asked on the home screen after the privacy notice, stored, and can be changed from the menu. */
@RunWith(RobolectricTestRunner.class)
public class ConsentGatheringTest {

    @Before
    public void clearAds() throws ReflectiveOperationException {
        AdsTestState.reset();
    }

    @Test
    public void consentIsAskedStoredAndStartsTheAds() throws Exception {
        ActivityController<LauncherActivity> first = AdsTestState.startAgreed();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Consent", AdsTestState.agreeButton(form));
        // Before any answer, neither the consent info nor the ads initializer may allow ads, so
        // the later assertions prove the click is what changes them.
        ConsentManager consent = ConsentManager.lock.getInstance(first.get());
        assertFalse(consent.consentInfo.canRequestAds());
        assertFalse(AdsInitializer.lock.getState().ready);

        // button1 is the dialog's positive button, here the agree action; the idle lets the answer
        // and the ad start-up run.
        form.findViewById(android.R.id.button1).performClick();
        AdsTestState.idle();
        assertTrue(consent.consentInfo.canRequestAds());
        // the ads start once consent is given: the SDK, the interstitial and both rewarded slots
        assertTrue(AdsInitializer.lock.getState().ready);
        assertNotNull(AdsState.interstitialAd);
        assertNotNull(AdsState.preparedSlot.ad);
        assertNotNull(AdsState.sessionSlot.ad);
        // Destroying the first activity makes the next start a new launch that relies on the
        // stored answer.
        first.pause().stop().destroy();

        // the next start asks nothing and offers the privacy options in the menu
        ShadowDialog.reset();
        ActivityController<LauncherActivity> second = Robolectric.buildActivity(LauncherActivity.class).setup();
        AdsTestState.idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // None of the second start's dialogs may be the consent form, because the answer was
            // stored.
            assertNotEquals("Consent", AdsTestState.agreeButton(shown));
        }
        Toolbar toolbar = second.get().findViewById(R.id.home_toolbar);
        MenuItem privacy = toolbar.getMenu().findItem(R.id.privacy_option_menu_id);
        assertTrue(privacy.isVisible());

        // the privacy-options form lets the user answer again; an answer is no error
        toolbar.getMenu().performIdentifierAction(R.id.privacy_option_menu_id, 0);
        AdsTestState.idle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        assertEquals("Consent", AdsTestState.agreeButton(options));
        // button2 is the negative button; answering with it must close the form without an error
        // toast.
        options.findViewById(android.R.id.button2).performClick();
        AdsTestState.idle();
        assertFalse(options.isShowing());
        assertNull(ShadowToast.getLatestToast());
        // The consent object fetched during the first start still allows ads after the options
        // form has closed.
        assertTrue(consent.consentInfo.canRequestAds());
    }
}

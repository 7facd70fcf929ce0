/*
 * Robolectric tests that drive the launcher activity from its start to the about screen, then
 * check what its items, toolbar menus and bottom sheets do. home() gets past the start and consent
 * steps, and about() then opens the screen through the home toolbar's menu. Started intents are
 * read one at a time through next(), and sheets are looked up among the primary navigation
 * fragment's children through shown(). This lets each test check a result right after the click
 * that caused it.
 */
package org.mitetro.accounts.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.fragment.dialog.FeedbackBottomSheetDialogFragment;
import org.mitetro.accounts.box.fragment.dialog.TextBottomSheetDialogFragment;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SignIn;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.DeviceIdentity;

/** The about screen, the toolbar menu and the feedback and text sheets, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Starts the app through AppDriver.startAndAgree and then answers consent, so every test
     * begins from the same point.
     */
    static LauncherActivity home() {
        LauncherActivity activity = AppDriver.startAndAgree();
        SignIn.answerConsent();
        return activity;
    }

    /**
     * Fires the item by id on the given toolbar without opening any overflow, then idles briefly
     * so the navigation or dialog the item starts has run before the caller looks.
     */
    static void menu(LauncherActivity activity, int toolbar, int item) {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
        AppDriver.idle(100);
    }

    static LauncherActivity about() {
        LauncherActivity activity = home();
        // The license item on the home toolbar leads here, and the device-id text view appearing
        // is taken as the sign that the about screen is laid out.
        menu(activity, R.id.home_toolbar, R.id.menu_license);
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(R.id.about_id_text) != null, 5000));
        return activity;
    }

    /**
     * Looks only among the child fragments of the primary navigation fragment and returns the
     * first of the type that is both added and has a view, else null. A dismissed sheet fails
     * those checks, so null also serves as the closed test; a null primary navigation fragment
     * would throw here.
     */
    static <T extends Fragment> T shown(LauncherActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static Intent next(LauncherActivity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls yield intents
        // in start order, and null once none is left.
        return shadowOf((Application) activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theItemsShowTheDeviceIdWriteAMailOpenTheSiteAndTheTexts() {
        LauncherActivity activity = about();
        // The shown id must equal DeviceIdentity.getUuid(), and the next line rules out both being
        // empty.
        assertEquals(DeviceIdentity.getUuid(), String.valueOf(((TextView) activity.findViewById(R.id.about_id_text)).getText()));
        assertTrue(DeviceIdentity.getUuid().length() > 0);

        activity.findViewById(R.id.imagetext_item_1).performClick();
        AppDriver.idle(400);
        // The mail item starts a chooser, so the mail intent itself is the one wrapped in
        // EXTRA_INTENT of the started intent.
        Intent mail = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        activity.findViewById(R.id.imagetext_item_4).performClick();
        AppDriver.idle(400);
        Intent site = next(activity);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://example.org/legal", String.valueOf(site.getData()));

        activity.findViewById(R.id.imagetext_item_2).performClick();
        assertTrue(AppDriver.idleUntil(() -> shown(activity, TextBottomSheetDialogFragment.class) != null, 5000));
        TextBottomSheetDialogFragment sheet = shown(activity, TextBottomSheetDialogFragment.class);
        Toolbar toolbar = sheet.requireView().findViewById(R.id.toolbar);
        assertEquals("How to use", String.valueOf(toolbar.getTitle()));
        // The failure message is the list of texts in the sheet, so a failing run shows what was
        // there instead.
        assertTrue(AppDriver.texts(sheet.requireView()).toString(), AppDriver.texts(sheet.requireView()).contains("Links"));
        // a lone heading marker, or one with no space, shows no text but the rest does
        ((org.mitetro.accounts.box.view.FormattedTextView) sheet.requireView().findViewById(R.id.body)).setFormattedText("#\n\n#Links\n\nText");
        assertTrue(AppDriver.texts(sheet.requireView()).contains("Text"));
        // its menu action closes the sheet
        toolbar.getMenu().performIdentifierAction(R.id.info_menu_id, 0);
        // The sheet counts as closed once shown() no longer finds it.
        assertTrue(AppDriver.idleUntil(() -> shown(activity, TextBottomSheetDialogFragment.class) == null, 3000));

        // The third item opens the same sheet class with another title, so the toolbar title is
        // what tells the two texts apart.
        activity.findViewById(R.id.imagetext_item_3).performClick();
        assertTrue(AppDriver.idleUntil(() -> shown(activity, TextBottomSheetDialogFragment.class) != null, 5000));
        assertEquals("Tools", String.valueOf(((Toolbar) shown(activity, TextBottomSheetDialogFragment.class).requireView().findViewById(R.id.toolbar)).getTitle()));
    }

    @Test
    public void theMenuOpensTheInfoDialogAndTheFeedbackSheetWhoseRowsSendTheirIntents() {
        LauncherActivity activity = about();
        // The info item sits on the about screen's own toolbar, not the home one.
        menu(activity, R.id.about_toolbar, R.id.menu_info);
        // getLatestDialog returns the last dialog created, which here is the info dialog just
        // opened.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertTrue(AppDriver.texts(info.getWindow().getDecorView()).contains(activity.getString(R.string.info_dialog_text)));
        info.dismiss();

        // Writes a non-zero count into the default shared preferences (package name plus
        // _preferences, private mode), so the reset to 0 after the link row can be told apart from
        // the starting value.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit().putInt("feedback_pop_up_count", 3).apply();
        // link: the legal site opens and the sheet closes, which resets the auto-popup counter
        feedbackRow(activity, R.id.linkLayout);
        assertEquals("https://example.org/legal", String.valueOf(next(activity).getData()));
        assertTrue(AppDriver.idleUntil(() -> shown(activity, FeedbackBottomSheetDialogFragment.class) == null, 3000));
        // The default of -1 makes a missing key fail rather than pass as 0.
        assertEquals(0, activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getInt("feedback_pop_up_count", -1));

        // Each row needs the sheet opened afresh, which feedbackRow does, since a row click closes
        // it.
        feedbackRow(activity, R.id.shareLayout);
        // The share row also starts a chooser, so the text is read from the wrapped intent.
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // rate: no store app on this device, so the listing opens on the web
        feedbackRow(activity, R.id.rateLayout);
        // The longer idle gives the rate row's fallback time to start its intent before it is
        // read.
        AppDriver.idle(500);
        Intent rate = next(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=org.mitetro.accounts.box", String.valueOf(rate.getData()));
    }

    /**
     * Waits first so a sheet closed by the previous row is gone, then opens the feedback sheet
     * from the about toolbar, waits for it and clicks the row with the given id. The intent the
     * row starts is left for next() to read.
     */
    static void feedbackRow(LauncherActivity activity, int row) {
        AppDriver.idle(600);
        menu(activity, R.id.about_toolbar, R.id.menu_feedback);
        assertTrue(AppDriver.idleUntil(() -> shown(activity, FeedbackBottomSheetDialogFragment.class) != null, 5000));
        shown(activity, FeedbackBottomSheetDialogFragment.class).requireView().findViewById(row).performClick();
        AppDriver.idle(100);
    }
}

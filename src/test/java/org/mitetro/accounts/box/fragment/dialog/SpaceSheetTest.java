/*
 * Robolectric tests of the machine screen and of the space sheet dialog that opens from a space
 * row. Before each test two apps, Notes and Maps, are put on the phone through SpaceApps, the app
 * is started through the notice and the consent form, and both apps are added to space 0 from the
 * machine screen. The tests then open the sheet by tapping a row header and check its grid,
 * tapping and long-pressing apps, the add list's refusals, the description's links, a space
 * numbered 100 and removing an app. Screen rows are compared as the strings that
 * SpacesDriver.awaitRows returns, such as "[[space: 0, Notes, Maps]]".
 */
package org.mitetro.accounts.box.fragment.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SpaceApps;
import org.mitetro.accounts.box.testing.SpacesDriver;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding the phone's apps to a space, the space detail sheet, and removing an app. */
@RunWith(RobolectricTestRunner.class)
public class SpaceSheetTest {
    private LauncherActivity activity;

    @Before
    public void startWithTwoAppsInSpaceZero() throws Exception {
        // Static state is cleared before the packages are added and the app starts, so nothing
        // carries over from a previous test.
        AdsTestState.reset();
        SpaceApps.onPhone("com.example.notes", "Notes");
        SpaceApps.onPhone("com.example.maps", "Maps");
        activity = AdsTestState.startWithConsent().get();
        SpacesDriver.openMachine(activity);
        SpacesDriver.addFromMachine(activity, "Notes");
        SpacesDriver.addFromMachine(activity, "Maps");
    }

    /** Taps the header of the machine screen's first space row; returns the space sheet. */
    private Dialog openSpaceSheet() {
        // Row 0 is the first space on the machine screen; the wait ends once Notes appears in a
        // dialog's grid, and the sheet is taken to be the latest dialog.
        RecyclerView spaces = activity.findViewById(R.id.machineRecyclerView);
        spaces.getChildAt(0).findViewById(R.id.header_view).performClick();
        assertTrue(AppDriver.idleUntil(() -> SpacesDriver.dialogRow(R.id.recyclerView, "Notes") != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Visible texts of the grid in tree order, so the order of the list is the order of the apps.
     */
    private static java.util.List<String> grid(Dialog sheet) {
        return AppDriver.texts(sheet.findViewById(R.id.recyclerView));
    }

    @Test
    public void twoAddedAppsShowOnTheMachineScreenAndInTheSpaceSheet() {
        assertEquals("[[space: 0, Notes, Maps]]", SpacesDriver.awaitRows(activity, "[[space: 0, Notes, Maps]]"));
        Dialog sheet = openSpaceSheet();
        // The sheet shows the space number, 0 here.
        assertTrue(AppDriver.texts(sheet.getWindow().getDecorView()).contains("0"));
        assertEquals("[Notes, Maps]", grid(sheet).toString());

        // tap runs the app (the prepare screen) and closes the sheet
        SpacesDriver.dialogRow(R.id.recyclerView, "Maps").performClick();
        AppDriver.idle(300);
        Intent run = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("org.mitetro.accounts.box.activity.PrepareActivity", run.getComponent().getClassName());
        assertEquals("com.example.maps", run.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
        assertFalse(sheet.isShowing());

        // long-press opens the app's settings dialog
        Dialog sheet0 = openSpaceSheet();
        SpacesDriver.dialogRow(R.id.recyclerView, "Notes").performLongClick();
        // Passes only when a newer dialog than the sheet is on screen and shows the package name.
        assertTrue(AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet0
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("com.example.notes"), 3000));
    }

    @Test
    public void theSheetsAddListRefusesAnAppThatRequiresASecureEnvironmentAndOneAlreadyThere() throws Exception {
        // Copies the test resource secure_env.apk into the cache and points Bank's sourceDir at
        // it, so adding Bank reads that file; a missing resource makes Files.copy fail.
        Context context = ApplicationProvider.getApplicationContext();
        File apk = new File(context.getCacheDir(), "secure_env.apk");
        try (InputStream in = getClass().getResourceAsStream("secure_env.apk")) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        SpaceApps.onPhone("com.example.bank", "Bank");
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo("com.example.bank").applicationInfo.sourceDir = apk.getPath();
        SpaceApps.onPhone("com.example.clock", "Clock");
        Dialog sheet = openSpaceSheet();
        // Opens the sheet's list of the phone's apps.
        sheet.findViewById(R.id.viewLayout).performClick();

        SpacesDriver.tapSystemApp("Bank");
        // Bank is refused with general_failure and code -999, Notes (already in space 0) with
        // error_saving_data, and Clock is added with the message for space 0.
        assertEquals(context.getString(R.string.general_failure, -999), ShadowToast.getTextOfLatestToast());
        SpacesDriver.tapSystemApp("Notes");
        assertEquals(context.getString(R.string.error_saving_data), ShadowToast.getTextOfLatestToast());
        SpacesDriver.tapSystemApp("Clock");
        assertEquals(context.getString(R.string.system_app_added_to_space, 0), ShadowToast.getTextOfLatestToast());
        // A newly added app goes to the end of the grid.
        assertTrue(AppDriver.idleUntil(() -> grid(sheet).toString().equals("[Notes, Maps, Clock]"), 3000));
        assertEquals("[[space: 0, Notes, Maps, Clock]]", SpacesDriver.awaitRows(activity, "[[space: 0, Notes, Maps, Clock]]"));
    }

    /**
     * Returns the ClickableSpan whose covered text equals text exactly, or fails with the
     * description's whole text.
     */
    private static ClickableSpan link(Dialog sheet, String text) {
        TextView description = sheet.findViewById(R.id.descriptionView);
        Spanned spanned = (Spanned) description.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) return span;
        }
        throw new AssertionError("no link " + text + " in " + spanned);
    }

    @Test
    public void theSuiteLinkAddsTheStoreToTheSpaceAndTheChatLinkOpensItsAddress() {
        // Puts the three packages on the phone before the sheet opens; of them only Store then
        // shows in the grid.
        SpaceApps.onPhone("com.google.android.gms", "Play services");
        SpaceApps.onPhone("com.google.android.gsf", "Services Framework");
        SpaceApps.onPhone("com.android.vending", "Store");
        Dialog sheet = openSpaceSheet();
        TextView description = sheet.findViewById(R.id.descriptionView);
        // Calls the span's onClick directly, since Robolectric does not turn a tap on the TextView
        // into a span click.
        link(sheet, "ask us").onClick(description);
        AppDriver.idle(200);
        Intent chat = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(activity.getString(R.string.appsuite_chat_url), chat.getDataString());
        link(sheet, "app store in this space").onClick(description);
        // 800 ms lets the install finish before the toast is read.
        AppDriver.idle(800);
        assertEquals(activity.getString(R.string.work_space_install_success, 0), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.idleUntil(() -> grid(sheet).toString().equals("[Notes, Maps, Store]"), 3000));
    }

    @Test
    public void theSuiteLinkOfASpaceFromOneHundredOnNeedsAnUnlockOrATrial() {
        SpaceApps.onPhone("com.android.vending", "Store");
        // Space 100 is made directly in the database; the INSERT ... SELECT has no column list, so
        // its columns must keep app_info_tb's order, with the first value replaced by 100, copying
        // the Notes row of space 0.
        SpacesDriver.sql("INSERT INTO space_info_tb (space, hide, flags, spacePwd, countPkg) VALUES (?, 0, 0, 0, 0)", 100);
        SpacesDriver.sql("INSERT INTO app_info_tb SELECT ?, pkg, label, version, versionName, slavePkg, aliasLabel, icon, aliasIcon, launchMode,"
                + " installedTime, lastLaunchTime, score, safeLock, clone, valid, hold_i1, hold_i2, hold_str1, hold_str2, hold_long1, hold_long2"
                + " FROM app_info_tb WHERE space = 0 AND pkg = ?", 100, "com.example.notes");
        assertEquals("[[space: 0, Notes, Maps], [space: 100, Notes]]", SpacesDriver.awaitRows(activity, "[[space: 0, Notes, Maps], [space: 100, Notes]]"));
        RecyclerView spaces = activity.findViewById(R.id.machineRecyclerView);
        // Row 1 is space 100, as the rows above show.
        spaces.getChildAt(1).findViewById(R.id.header_view).performClick();
        AppDriver.idle(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        link(sheet, "app store in this space").onClick(sheet.findViewById(R.id.descriptionView));
        AppDriver.idle(800);
        // For space 100 the store link fails with install_failed_prepare and the grid stays as it
        // was.
        assertEquals(activity.getString(R.string.install_failed_prepare), ShadowToast.getTextOfLatestToast());
        assertEquals("[Notes]", grid(sheet).toString());
    }

    @Test
    public void removingAnAppTakesItOffTheList() {
        // The removal event shows a confirm dialog; button1 is its positive button, which removes
        // the app.
        activity.onPackageRemoved("com.example.notes", 0);
        AppDriver.idle(200);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        assertEquals("[[space: 0, Maps]]", SpacesDriver.awaitRows(activity, "[[space: 0, Maps]]"));
        assertFalse(confirm.isShowing());

        // removing what is no longer there fails with a toast
        activity.onPackageRemoved("com.example.notes", 0);
        AppDriver.idle(200);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppDriver.idle(800);
        assertEquals(activity.getString(R.string.app_remove_failed, -1), ShadowToast.getTextOfLatestToast());
    }
}

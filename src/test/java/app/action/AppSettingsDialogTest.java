/*
 * Exercises the per-app settings dialog against RemoteClient and the space-app database. Each test
 * opens the dialog from a cell and acts on one control. It then polls RemoteClient calls or
 * commands, or a column read through SpaceApps.column, until the expected effect shows. Setup
 * installs Notes into space 1 and opens the machine screen. Every test ends by checking that no
 * thread let an exception escape.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.activity.PrepareActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SpaceApps;
import org.mitetro.accounts.box.testing.SpacesDriver;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.remote.RemoteClient;

/** The per-app settings dialog, opened by a long press on the app on the machine screen. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsDialogTest {
    private static final String PKG = "com.example.notes";
    private LauncherActivity home;
    /** what reached an uncaught-exception handler, on any thread */
    private final List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void homeWithAnAppInSpaceOne() throws Exception {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before anything else starts, so exceptions escaping any thread are collected
        // and later reported by nothingWasThrown.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        AdsTestState.reset();
        // Registers two apps on the simulated phone; Camera serves only as an icon source in the
        // icon test.
        SpaceApps.onPhone(PKG, "Notes");
        SpaceApps.onPhone("com.example.camera", "Camera");
        home = AdsTestState.startWithConsent().get();
        // Installs Notes into space 1, and the wait below polls until its database row has a
        // label.
        home.startInstall(1, PKG, false, 0, null);
        assertTrue(AppDriver.idleUntil(() -> SpaceApps.column(1, PKG, "label") != null, 5000));
        SpaceApps.openMachine(home, "Notes");
    }

    @After
    public void nothingWasThrown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        // The printed list must be empty; any collected Throwable then shows in the failure
        // message.
        assertEquals("[]", uncaught.toString());
    }

    /** Long-presses the app's cell and waits for its settings dialog. */
    private Dialog open(String title) {
        return open(SpaceApps.cell(home, title));
    }

    private Dialog open(View cell) {
        // Cleared first so the wait sees the dialog made by this long press, not one left from an
        // earlier open.
        home.dialog = null;
        cell.performLongClick();
        assertTrue("the settings dialog shows", AppDriver.idleUntil(() -> home.dialog != null && home.dialog.isShowing(), 5000));
        // A short extra idle lets the dialog fill its fields before the test reads them.
        AppDriver.idle(200);
        return home.dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Every click is followed by a short idle so its posted work runs before the next step.
        AppDriver.idle(300);
    }

    @Test
    public void renamingSavesTheNameShownOnTheMachineScreenAndInTheDialog() {
        Dialog dialog = open("Notes");
        assertEquals(PKG, ((TextView) dialog.findViewById(R.id.app_settings_package)).getText().toString());
        ((TextView) dialog.findViewById(R.id.app_settings_name_input)).setText("My notes");
        click(dialog, R.id.app_settings_confirm_button);
        assertTrue(AppDriver.idleUntil(() -> "My notes".equals(SpaceApps.column(1, PKG, "aliasLabel")), 5000));
        dialog.dismiss();
        // Opening by the new title shows that the machine screen's cell now carries the alias.
        dialog = open("My notes");
        assertEquals("My notes", ((TextView) dialog.findViewById(R.id.app_settings_name_input)).getText().toString());
    }

    @Test
    public void theSwitchDisablesTheAppInItsSpace() {
        // from the space's sheet, which stays open under the dialog
        ((RecyclerView) home.findViewById(R.id.machineRecyclerView)).getChildAt(0).findViewById(R.id.header_view).performClick();
        assertTrue(AppDriver.idleUntil(() -> SpacesDriver.dialogRow(R.id.recyclerView, "Notes") != null, 5000));
        RecyclerView sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Dialog dialog = open(SpacesDriver.childWith(sheet, "Notes"));
        MaterialSwitch enabled = dialog.findViewById(R.id.app_settings_enabled_switch);
        assertTrue(enabled.isChecked());
        // Turning the switch off disables the app in space 1 and writes '0' into its clone column.
        enabled.performClick();
        assertTrue(AppDriver.idleUntil(() -> Boolean.FALSE.equals(RemoteClient.getInstance().call(RemoteClient.IS_ENABLED, 1, PKG)), 5000));
        assertTrue(AppDriver.idleUntil(() -> "0".equals(SpaceApps.column(1, PKG, "clone")), 5000));
        // The sheet's row is looked up again on each poll, since the list may rebind it.
        assertTrue("the open sheet dims the app", AppDriver.idleUntil(() -> {
            View row = SpacesDriver.childWith(sheet, "Notes");
            return row != null && row.findViewById(R.id.app_list_item_icon).getAlpha() < 1f;
        }, 5000));
        // Two more toggles check that both directions are written, ending in the disabled state.
        enabled.performClick();
        assertTrue(AppDriver.idleUntil(() -> "1".equals(SpaceApps.column(1, PKG, "clone")), 5000));
        enabled.performClick();
        assertTrue(AppDriver.idleUntil(() -> "0".equals(SpaceApps.column(1, PKG, "clone")), 5000));
        dialog.dismiss();
        dialog = open("Notes");
        // Reopened, the switch shows the stored disabled state, and the label still holds the
        // app's name.
        assertFalse(((MaterialSwitch) dialog.findViewById(R.id.app_settings_enabled_switch)).isChecked());
        assertEquals("Notes", ((TextView) dialog.findViewById(R.id.app_settings_label)).getText().toString());
    }

    @Test
    public void runThenForceStop() {
        Dialog dialog = open("Notes");
        // The running icon is INVISIBLE, not GONE, while the app is not running.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.app_settings_running_icon).getVisibility());
        click(dialog, R.id.app_settings_open_button);
        // startNext takes the next activity home started, which is expected to be PrepareActivity.
        PrepareActivity prepare = (PrepareActivity) SpaceApps.startNext(home, PrepareActivity.class);
        assertNotNull(prepare);
        // the interstitial before launch may show first (or be skipped): close it as the user would
        AppDriver.idleUntil(() -> AdsTestState.shownAd("Interstitial ad") != null || Boolean.TRUE.equals(RemoteClient.getInstance().call(RemoteClient.IS_RUNNING, 1, PKG)), 5000);
        Dialog ad = AdsTestState.shownAd("Interstitial ad");
        if (ad != null) AdsTestState.close(ad);
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(RemoteClient.getInstance().call(RemoteClient.IS_RUNNING, 1, PKG)), 5000));
        dialog.dismiss();
        dialog = open("Notes");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.app_settings_running_icon).getVisibility());
        click(dialog, R.id.app_settings_force_stop_button);
        // Force stop is checked three ways: the running state, the recorded command and a toast.
        assertTrue(AppDriver.idleUntil(() -> Boolean.FALSE.equals(RemoteClient.getInstance().call(RemoteClient.IS_RUNNING, 1, PKG)), 5000));
        assertTrue(RemoteClient.getInstance().commands.contains("force stop " + PKG + "@1"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        dialog.dismiss();
        dialog = open("Notes");
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.app_settings_running_icon).getVisibility());
        // "Run" checks the error flag and level first; this app has neither, so it opens too
        click(dialog, R.id.app_settings_run_button);
        // peek leaves the intent queued, so getNextStartedActivity below can still read it.
        assertTrue(AppDriver.idleUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null, 5000));
        assertEquals(PrepareActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cloningPutsTheAppIntoTheFirstFreeSpace() {
        Dialog dialog = open("Notes");
        click(dialog, R.id.app_settings_clone_button);
        // space 1 holds it already: the first free id is 0
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(RemoteClient.getInstance().call(RemoteClient.IS_INSTALLED, 0, PKG)), 5000));
        // The dialog closes itself after cloning.
        assertFalse(dialog.isShowing());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(home.getWindow().getDecorView()).contains("space: 0"), 5000));
        assertEquals(home.getString(R.string.toast_cloned_into_space, 0), ShadowToast.getTextOfLatestToast());
        // Both the original and the clone appear as cells titled Notes.
        assertEquals(2, SpaceApps.cells(home, "Notes"));
    }

    @Test
    public void iconFromAnotherAppAndTheReportMail() {
        Dialog dialog = open("Notes");
        click(dialog, R.id.app_settings_pick_app_icon_button);
        RecyclerView grid = dialog.findViewById(R.id.app_settings_icon_grid);
        assertTrue(AppDriver.idleUntil(() -> grid.isShown() && grid.getAdapter().getItemCount() > 0, 5000));
        List<?> apps = ((recycler.DiffListAdapter) grid.getAdapter()).differ.currentList;
        // Finds the camera app's position by walking the grid adapter's current list.
        int camera = 0;
        while (!((app.lib.AppInfo) apps.get(camera)).pkg.equals("com.example.camera")) camera++;
        // Scrolling first makes sure a view holder exists at that position before it is clicked.
        grid.scrollToPosition(camera);
        AppDriver.idle(200);
        grid.findViewHolderForAdapterPosition(camera).itemView.performClick();
        click(dialog, R.id.app_settings_confirm_button);
        assertTrue(AppDriver.idleUntil(() -> !"".equals(SpaceApps.column(1, PKG, "aliasIcon")), 5000));
        click(dialog, R.id.app_settings_hide_icons_view);
        // The hide control collapses the grid again.
        assertFalse(grid.isShown());

        click(dialog, R.id.app_settings_report_button);
        // The report goes through a chooser, and the mail intent is its EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail text names the app as label@package.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Notes@" + PKG));
    }

    @Test
    public void aCroppedImageBecomesTheIcon() throws Exception {
        Dialog dialog = open("Notes");
        click(dialog, R.id.app_settings_pick_image_button);
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The file is not created yet, so the first crop result points at a file that does not
        // exist.
        File picked = new File(home.getCacheDir(), "cropped.png");
        // a cropped image that can't be read leaves the icon as it is
        Shadows.shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, cropResult(picked));
        AppDriver.idle(200);
        click(dialog, R.id.app_settings_confirm_button);
        // With assertFalse around idleUntil, the alias icon must stay unset for the whole 2000
        // limit.
        assertFalse(AppDriver.idleUntil(() -> !"".equals(SpaceApps.column(1, PKG, "aliasIcon")), 2000));
        // the cropper hands back the cropped image
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        click(dialog, R.id.app_settings_pick_image_button);
        // Each pick starts its own crop activity for result, which is read off the shadow queue.
        crop = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, cropResult(picked));
        AppDriver.idle(200);
        click(dialog, R.id.app_settings_confirm_button);
        assertTrue(AppDriver.idleUntil(() -> !"".equals(SpaceApps.column(1, PKG, "aliasIcon")), 5000));
        File icon = new File(SpaceApps.column(1, PKG, "aliasIcon"));
        assertTrue(icon.getPath(), icon.exists());
        // The saved icon file holds as many bytes as were written above, 4.
        assertEquals(4, icon.length());
    }

    private static Intent cropResult(File picked) {
        // Both uris point at the picked file, and the other fields get fixed small values.
        return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked), null, new float[8], new android.graphics.Rect(0, 0, 2, 2), 0, new android.graphics.Rect(0, 0, 2, 2), 1));
    }

    @Test
    public void resettingTheErrorAsksTheEngine() {
        Dialog dialog = open("Notes");
        click(dialog, R.id.app_settings_reset_error_button);
        // The reset button sends the engine a reset for Notes in space 1, which is recorded in
        // commands.
        assertTrue(AppDriver.idleUntil(() -> RemoteClient.getInstance().commands.contains("reset " + PKG + "@1"), 5000));
    }
}

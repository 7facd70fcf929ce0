package org.mitetro.accounts.box.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.data.HipDatabase;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Drives the home and machine screens: the phone's apps, Launch, the system-app list, the space rows. */
public final class SpacesDriver {
    private SpacesDriver() {}

    public static NavController nav(LauncherActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /** Waits for the launch button to come on and taps it. */
    public static void tapLaunch(LauncherActivity activity) {
        if (!AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button).isEnabled(), 5000)) throw new AssertionError("Launch stays off");
        activity.findViewById(R.id.home_launch_button).performClick();
        AppDriver.idle(200);
    }

    /** Taps Launch and waits for the machine screen. */
    public static void openMachine(LauncherActivity activity) {
        tapLaunch(activity);
        if (!AppDriver.idleUntil(() -> nav(activity).getCurrentDestination().getId() == R.id.machineFragment, 7000)) {
            throw new AssertionError("no machine screen");
        }
        AppDriver.idle(300);
    }

    /** The row (a RecyclerView child) of the showing dialog's list that shows label, or null. */
    public static View dialogRow(int listId, String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        RecyclerView list = d.findViewById(listId);
        return list == null ? null : childWith(list, label);
    }

    /** Like dialogRow, scrolling the list through its items until the row shows. */
    public static View scrolledTo(int listId, String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d == null || !d.isShowing() ? null : d.findViewById(listId);
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = childWith(list, label);
            if (row != null) return row;
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        return childWith(list, label);
    }

    public static View childWith(ViewGroup list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps label's row in the system-app list on screen and lets the add run. */
    public static void tapSystemApp(String label) {
        if (!AppDriver.idleUntil(() -> scrolledTo(R.id.recyclerView, label) != null, 5000)) throw new AssertionError("no row " + label);
        scrolledTo(R.id.recyclerView, label).performClick();
        AppDriver.idle(800);
    }

    /** From the machine screen: opens the system-app list from the toolbar and adds label. */
    public static void addFromMachine(LauncherActivity activity, String label) {
        activity.findViewById(R.id.toolbarOverlay).performClick();
        tapSystemApp(label);
    }

    /** The machine screen's space rows: "space: N" followed by the labels of its apps. */
    public static List<List<String>> spaceRows(LauncherActivity activity) {
        RecyclerView spaces = activity.findViewById(R.id.machineRecyclerView);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < spaces.getChildCount(); i++) rows.add(AppDriver.texts(spaces.getChildAt(i)));
        return rows;
    }

    /** Waits until the rows read expected (as a string) or 5 s pass; returns the last rows. */
    public static String awaitRows(LauncherActivity activity, String expected) {
        AppDriver.idleUntil(() -> spaceRows(activity).toString().equals(expected), 5000);
        return spaceRows(activity).toString();
    }

    /** Runs SQL on the app's database off the main thread, as one Room transaction (Room's flows see it). */
    public static void sql(String sql, Object... args) {
        HipDatabase db = HipDatabase.getInstance(ApplicationProvider.getApplicationContext());
        CompletableFuture.runAsync(() -> db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(sql, args))).join();
    }
}

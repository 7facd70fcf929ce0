package org.mitetro.accounts.box.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.data.HipDatabase;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Host apps, the machine screen's app cells and the app rows, as the tests of running apps need them. */
public final class SpaceApps {
    private SpaceApps() {
    }

    /** An app installed on the phone (Robolectric's package manager) with the given label. */
    public static void onPhone(String pkg, String label) {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        // its launcher icon (a plain square)
        android.graphics.Bitmap icon = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xff000000 | pkg.hashCode());
        android.graphics.drawable.Drawable drawable = new android.graphics.drawable.BitmapDrawable(context.getResources(), icon);
        Shadows.shadowOf(context.getPackageManager()).setApplicationIcon(pkg, drawable);
        // ApplicationInfo.loadIcon reads the unbadged one
        Shadows.shadowOf(context.getPackageManager()).setUnbadgedApplicationIcon(pkg, drawable);
    }

    /** Opens the machine screen from home (its launch button) and waits for the app cell with that title. */
    public static View openMachine(Activity activity, String title) {
        AppDriver.idleUntil(() -> activity.findViewById(R.id.home_launch_button) != null && activity.findViewById(R.id.home_launch_button).isEnabled(), 5000);
        activity.findViewById(R.id.home_launch_button).performClick();
        return cell(activity, title);
    }

    /** The clickable cell whose title is the given text, waiting for it to show. */
    public static View cell(Activity activity, String title) {
        return cell(activity.getWindow().getDecorView(), title);
    }

    /** The clickable view under root whose title is the given text, waiting for it to show. */
    public static View cell(View root, String title) {
        View[] found = new View[1];
        AppDriver.idleUntil(() -> (found[0] = find(root, title)) != null, 5000);
        if (found[0] == null) throw new AssertionError("no app cell " + title + " in " + AppDriver.texts(root));
        return found[0];
    }

    /** How many visible views under the activity show exactly that text. */
    public static int cells(Activity activity, String title) {
        int n = 0;
        for (String text : AppDriver.texts(activity.getWindow().getDecorView())) if (text.equals(title)) n++;
        return n;
    }

    private static View find(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            View v = view;
            while (v != null && !v.isClickable()) v = (View) v.getParent();
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), title);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Starts the activity the given one asked for last (as Android would), or null. */
    public static Activity startNext(Activity from, Class<? extends Activity> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) return null;
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** One column of the app's row in app_info_tb (hold_i1 = progress, aliasLabel = custom name ...), or null. */
    public static String column(int space, String pkg, String column) {
        try (Cursor c = HipDatabase.INSTANCE.getOpenHelper().getReadableDatabase()
                .query("SELECT " + column + " FROM app_info_tb WHERE space = ? AND pkg = ?", new Object[]{space, pkg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}

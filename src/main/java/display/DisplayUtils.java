/*
 * Static helpers that read screen size, night mode, navigation mode and the animation setting, and
 * that set light system-bar flags; query is a thin Room cursor helper. The private screen method
 * is the shared size source: the real size comes from the default display and includes the system
 * bars, otherwise resource DisplayMetrics are used. Each call reads current state, and nothing is
 * cached.
 */
package display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.room.util.DBUtil;

/** Screen, theme and navigation-bar helpers; query runs a prepared Room statement. */
public final class DisplayUtils {

    public static Cursor query(A0.x_2 database, room.RoomStatement statement) {
        // false means the cursor is not copied into memory; the caller gets the live cursor. null
        // passes no cancellation signal.
        return DBUtil.query(database, statement, false, null);
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension returns a float and the cast truncates: 1.5 dp at density 2.625 is 3.9375
        // and becomes 3 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static Point screen(Context context, boolean real) {
        Point size = new Point();
        if (real) {
            // The real size spans the whole display, including the status and navigation bars.
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealSize(size);
        } else {
            // Resource metrics give the app's usable area, which can be smaller than the real
            // size.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    /** Screen height in pixels; real includes the system bars. */
    public static int getScreenHeight(Context context, boolean real) {
        return screen(context, real).y;
    }

    /** Screen width in pixels; real includes the system bars. */
    public static int getScreenWidth(Context context, boolean real) {
        return screen(context, real).x;
    }

    /** The usable screen width (true) or height (false) in pixels. */
    public static int getScreenSize(Context context, boolean width) {
        // Always uses the usable size; unlike getScreenWidth and getScreenHeight, this method has
        // no real flag.
        Point size = screen(context, false);
        return width ? size.x : size.y;
    }

    public static boolean isNightMode(Context context) {
        // Keeps only the night bits of uiMode, so an undefined night state counts as not night.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether the dark theme is on (then the bars keep light icons and no light-bar appearance is applied). */
    public static boolean isEdgeToEdge(Activity activity) {
        // Returns isNightMode for the activity; the window's own edge-to-edge setup is not
        // examined.
        return isNightMode(activity);
    }

    /** Gesture navigation (Settings.Secure navigation_mode 2). */
    public static boolean isGestureNavigation(Activity activity) {
        // If the setting is absent, the default 0 is used, so the device counts as not using
        // gesture navigation.
        return Settings.Secure.getInt(activity.getContentResolver(), "navigation_mode", 0) == 2;
    }

    /** The navigation bar lies along the bottom edge: portrait, or a large screen. */
    public static boolean isBottomNavigationMode(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // A landscape phone with smallestScreenWidthDp 411 gives false; a landscape tablet at 600
        // or more gives true; any portrait configuration gives true.
        return configuration.orientation != Configuration.ORIENTATION_LANDSCAPE || configuration.smallestScreenWidthDp >= 600;
    }

    /** Dark status-bar icons (for a light background). */
    public static void applyStatusBarAppearance(View decorView) {
        // ORs the flag in, so any system UI flags already set on the decor view are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark navigation-bar icons (for a light background). */
    public static void applyNavigationBarAppearance(View decorView) {
        // Same OR pattern; this flag takes effect only from API 26.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /** Whether window animations are on (animator duration scale not 0). */
    public static boolean shouldAnimate(Context context) {
        // Defaults to 1 when the setting is missing, so only an explicit scale of exactly 0 turns
        // animation off.
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}

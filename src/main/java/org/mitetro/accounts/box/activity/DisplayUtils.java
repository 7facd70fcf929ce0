package org.mitetro.accounts.box.activity;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.lang.reflect.Field;
import java.util.List;

/** Display and navigation helpers of the activities. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Object context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ((Context) context).getResources().getDisplayMetrics());
    }

    /** False when the user turned animations off (animator duration scale 0). */
    public static boolean isAnimationEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        return NavGraph.findStartDestination(graph);
    }

    /** Entries of the back stack that are destinations (graphs not counted). */
    public static int getDestinationCount(NavController controller) {
        int count = 0;
        List<NavBackStackEntry> entries = controller.getCurrentBackStack().getValue();
        for (NavBackStackEntry entry : entries) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    /** Whether the controller handled the deep link of the activity's intent. */
    public static boolean isDeepLinkHandled(NavController controller) {
        try {
            Field field = NavController.class.getDeclaredField("deepLinkHandled");
            field.setAccessible(true);
            return field.getBoolean(controller);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

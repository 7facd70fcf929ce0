package util;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import generated.FileExtension;

import kotlin.Pair;

import managers.ComponentProvider;

/** Entry-point and provision helpers of the dependency graph. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** A provision may not give null. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The component of the activity, seen through the given entry point. */
    public static Object getEntryPoint(Class<?> entryPoint, Activity activity) {
        Object component;
        if (activity instanceof ComponentProvider) {
            component = ((ComponentProvider) activity).getComponentManager();
        } else if (activity instanceof FileExtension) {
            component = ((FileExtension) activity).generatedComponent();
        } else {
            throw new IllegalStateException("Given component holder " + activity.getClass() + " does not implement " + ComponentProvider.class + " or " + FileExtension.class);
        }
        return entryPoint.cast(component);
    }

    public static Object fromApplication(Class<?> entryPoint, Activity activity) {
        return getEntryPoint(entryPoint, activity);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}

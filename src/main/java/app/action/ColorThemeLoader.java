/*
 * Builds a runtime color resource overlay for MainActivity and tracks a bottom window inset for
 * its floating button. On SDK 30 and later, applyColorResources reads each color attribute of the
 * activity theme and shifts its hue toward the theme's primary color. It maps the resulting ARGB
 * values to resource ids, writes that map as a table into an in-memory file and loads it through a
 * ResourcesLoader. A theme overlay is then applied; below SDK 30 the method does nothing.
 */
package app.action;

import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import color.ColorMath;
import color.ColorState;
import colortable.ColorResourceTables;
import compat.ColorCompat;
import intrinsics.Intrinsics;
import themes.ThemeUtils;
import viewcompat.ResourcesLoaderHelper;
import viewcompat.WindowInsetsHolder;
import viewcompat.WindowInsetsListener;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.mitetro.accounts.box.activity.MainActivity;

public final class ColorThemeLoader implements WindowInsetsListener {
    public final MainActivity activity;

    public ColorThemeLoader(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void applyColorResources() {
        MainActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity2);
        int[] iArr3 = ColorResourceTables.COLOR_ATTRS;
        int overlay = ColorResourceTables.themeOverlay;
        if (Build.VERSION.SDK_INT >= 30) {
            HashMap hashMap = new HashMap<>();
            TypedValue value = ThemeUtils.resolveOrThrow(2130903346, activity2, "f");
            int primaryResId = value.resourceId;
            // A resolved attribute that points at a resource is read through that resource; an
            // inline value is used directly as the color in data.
            int primaryColor = primaryResId != 0 ? ColorCompat.getColor(activity2, primaryResId) : value.data;
            TypedArray obtainStyledAttributes = activity2.obtainStyledAttributes(iArr3);
            TypedArray overlayAttributes = new ContextThemeWrapper(activity2, 2132017897).obtainStyledAttributes(iArr3);
            // Resource ids come from the overlay theme's attributes when those could be obtained,
            // while values and types always come from the activity theme; both arrays are read at
            // the same index.
            TypedArray obtainStyledAttributes2 = overlayAttributes != null ? overlayAttributes : obtainStyledAttributes;
            for (int i6 = 0; i6 < obtainStyledAttributes.getIndexCount(); i6++) {
                int resourceId = obtainStyledAttributes2.getResourceId(i6, 0);
                if (resourceId != 0 && obtainStyledAttributes.hasValue(i6)) {
                    int type = obtainStyledAttributes.getType(i6);
                    // Only color values are harmonized
                    if (28 <= type && type <= 31) {
                        int color = obtainStyledAttributes.getColor(i6, 0);
                        ColorState source = new ColorState(color);
                        ColorState primary = new ColorState(primaryColor);
                        // Rotate the hue toward the primary color, by at most 15 degrees
                        double rotation = Math.min((180.0d - Math.abs(Math.abs(source.hue - primary.hue) - 180.0d)) * 0.5d, 15.0d);
                        double hue = source.hue;
                        // Example: source hue 100 and primary hue 160 give a shortest distance of
                        // 60, half of it 30, capped to 15; the forward difference 60 is at most
                        // 180, so the sign is positive and the new hue is 115, with chroma and
                        // tone unchanged.
                        hashMap.put(resourceId,
                                ColorState.from(ColorMath.normalizeHue(rotation * (ColorMath.normalizeHue(primary.hue - hue) <= 180.0d ? 1.0d : -1.0d) + hue), source.chroma,
                                source.tone).argb);
                    }
                }
            }
            // Both arrays are recycled before the table is built; the map already holds plain
            // ints, so nothing later reads them.
            obtainStyledAttributes.recycle();
            if (overlayAttributes != null) {
                overlayAttributes.recycle();
            }
            ResourcesLoader resourcesLoader = null;
            try {
                byte[] table = ColorResourceTables.createTable(activity2, hashMap);
                Log.i("ColorResLoaderCreator", "Table created, length: " + table.length);
                // An empty table leaves resourcesLoader null, so neither loader nor overlay is
                // applied.
                if (table.length != 0) {
                    ResourcesLoader created = null;
                    FileDescriptor fileDescriptor = null;
                    try {
                        fileDescriptor = ResourcesLoaderHelper.createMemoryFd();
                        if (fileDescriptor != null) {
                            try (OutputStream fileOutputStream = new FileOutputStream(fileDescriptor)) {
                                fileOutputStream.write(table);
                                // The table bytes are written first, then a duplicate descriptor
                                // is handed to the provider; the duplicate and the original are
                                // each closed when their blocks exit.
                                try (ParcelFileDescriptor dup = ParcelFileDescriptor.dup(fileDescriptor)) {
                                    ResourcesLoaderHelper.prepareLoader();
                                    ResourcesLoader resourcesLoader2 = ResourcesLoaderHelper.newLoader();
                                    resourcesLoader2.addProvider(ResourcesLoaderHelper.providerFromTable(dup));
                                    created = resourcesLoader2;
                                }
                            }
                        } else {
                            Log.w("ColorResLoaderCreator", "Cannot create memory file descriptor.");
                        }
                    } finally {
                        if (fileDescriptor != null) {
                            Os.close(fileDescriptor);
                        }
                    }
                    resourcesLoader = created;
                }
            } catch (Exception e) {
                Log.e("ColorResLoaderCreator", "Failed to create the ColorResourcesTableCreator.", e);
            }
            if (resourcesLoader != null) {
                // The overlay is applied only after the loader has been added to the activity's
                // resources.
                activity2.getResources().addLoaders(resourcesLoader);
                ColorResourceTables.applyThemeOverlay(activity2, 2132017897);
            }
        }
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        MainActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity2);
        // Stores the bottom edge of the insets for type 7 and lets showFab place the button with
        // it; the insets are returned unchanged.
        activity2.fabOffset = insets.impl.getInsets(7).bottom;
        activity2.showFab();
        return insets;
    }
}

/*
 * Maps an elevation level to the Material surface colour of the context's theme.
 */
package elevation;

import android.content.Context;

import com.google.android.material.elevation.SurfaceColors;

/** The Material surface colour of an elevation level (0-5). */
public final class ElevationColors {

    public static int getColor(Context context, int level) {
        // Levels outside 0-5 throw ArrayIndexOutOfBoundsException; level 0 maps to SURFACE_0.
        return SurfaceColors.values()[level].getColor(context);
    }
}

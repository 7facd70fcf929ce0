/*
 * Static pass-through to ColorResourcesTableCreator.create that returns the built table bytes for
 * the given colorMapping; any IOException reaches the caller.
 */
package com.google.android.material.color;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/** Public door to Material's package-private resources-table writer (colortable.ColorResourceTables). */
public final class ColorTableAccess {
    private ColorTableAccess() {
    }

    public static byte[] create(Context context, Map<Integer, Integer> colorMapping) throws IOException {
        return ColorResourcesTableCreator.create(context, colorMapping);
    }
}

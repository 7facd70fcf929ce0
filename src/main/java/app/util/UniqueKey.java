/*
 * Coil transformation that crops images to a circle. Its cache key is the class name, so every
 * instance returns the same key.
 */
package app.util;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;

public final class UniqueKey implements Transformation {
    public final String className = UniqueKey.class.getName();

    @Override
    public final boolean equals(Object obj) {
        // Returns false even when compared with itself, while hashCode is the same for every
        // instance.
        return false;
    }

    @Override
    public final int hashCode() {
        return UniqueKey.class.hashCode();
    }

    @Override
    public final String getCacheKey() {
        return this.className;
    }

    /** Crops the icon to a circle (Coil's circle crop). */
    @Override
    public final Object transform(Bitmap input, Size size, Continuation continuation) {
        // Creates a new CircleCropTransformation on each call and returns its result.
        return new CircleCropTransformation().transform(input, size, continuation);
    }
}

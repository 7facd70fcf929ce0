/*
 * Copies the list and then wraps it, so later changes to the caller's list never reach the
 * request, and writes to the result throw UnsupportedOperationException.
 */
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import coil.transform.Transformation;

/** Freezes a list of Coil transformations for a request. */
public final class Transformations {
    private Transformations() {
    }

    public static List<Transformation> transformation(List<? extends Transformation> list) {
        return Collections.unmodifiableList(new ArrayList<Transformation>(list));
    }
}

/*
 * Owns one Loader whose b(name) appends to finished under its lock, keeping call order and
 * duplicates.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Holds the loader l, told by name which loads finished. */
public class Vm {
    public final Loader l = new Loader();

    public static final class Loader {
        public final List<String> finished = new ArrayList<>();

        public synchronized void b(String name) {
            finished.add(name);
        }
    }
}

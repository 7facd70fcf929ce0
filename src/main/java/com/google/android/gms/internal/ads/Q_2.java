/*
 * Keeps one k0_2 per track id in a SparseArray and returns that same instance on every later call
 * for the id.
 */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

/** An extractor output: s(id, type) gives the track output for an id. */
public class Q_2 {
    private final SparseArray<k0_2> tracks = new SparseArray<>();

    /**
     * type is not read: the first call for an id creates the track, and later calls with any type
     * get that same track.
     */
    public k0_2 s(int id, int type) {
        k0_2 track = tracks.get(id);
        if (track == null) {
            track = new k0_2();
            tracks.put(id, track);
        }
        return track;
    }
}

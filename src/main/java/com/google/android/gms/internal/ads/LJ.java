/*
 * Keeps a FIFO queue of waiting ms items and one current slot, m; e() moves the head of the queue
 * into m only when m is empty.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** A queue of items run one at a time: l the waiting items, m the running one, i the state (1 = running); e() starts the next. */
public class LJ {
    public final ArrayDeque<ms> l = new ArrayDeque<>();
    public Object m;
    public int i;

    public synchronized void e() {
        // Runs under the object's lock, so two callers cannot take the same head; if m is set or
        // the queue is empty, nothing changes.
        if (m == null && !l.isEmpty()) {
            m = l.pollFirst();
        }
    }
}

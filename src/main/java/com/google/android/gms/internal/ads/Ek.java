/*
 * Each Ek owns one Channel, and b appends to its list while holding the channel's monitor, so
 * concurrent posts are all kept.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A message bridge; b posts messages. */
public class Ek {
    public final Channel b = new Channel();

    public static final class Channel {
        public final List<Map<?, ?>> sent = new ArrayList<>();

        public synchronized void b(Map<?, ?> message) {
            sent.add(message);
        }
    }
}

package com.google.android.gms.internal.ads;

/** One queued item of an LJ queue. */
public class ms {
}

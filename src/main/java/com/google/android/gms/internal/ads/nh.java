package com.google.android.gms.internal.ads;

/** A loaded result. */
public class nh {
}

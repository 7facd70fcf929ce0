package com.google.android.gms.internal.ads;

/** The outcome sink of one mediation load. */
public class Aj extends hE {
}

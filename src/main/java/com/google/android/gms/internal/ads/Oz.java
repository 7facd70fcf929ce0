package com.google.android.gms.internal.ads;

import kotlin.collections.ArrayDeque;

/** A pool of char arrays: a the pooled char count, b the free arrays. */
public final class Oz {
    public int a;
    public final Object b = new ArrayDeque<Object>();
}

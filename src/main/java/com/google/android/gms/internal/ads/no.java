/*
 * Holds a Context in a public field, with no logic.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The offline ping store; i is its context. */
public class no {
    public Context i;
}

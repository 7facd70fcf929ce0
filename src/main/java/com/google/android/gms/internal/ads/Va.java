/*
 * Listener for load errors in three forms; each method is declared to throw RemoteException, so
 * callers must handle it.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** A mediation load listener: L0 the error, B2 the message and code, A the code. */
public interface Va {
    void L0(Object error) throws RemoteException;

    void B2(String message, int code) throws RemoteException;

    void A(int code) throws RemoteException;
}

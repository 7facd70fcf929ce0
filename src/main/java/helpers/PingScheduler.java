/*
 * Single-method contract that takes a wrapped context and may fail with RemoteException.
 */
package helpers;

import android.os.RemoteException;

import dynamic.WrappedObject;

/** Schedules the sending of buffered offline pings. */
public interface PingScheduler {
    void zze(WrappedObject context) throws RemoteException;
}

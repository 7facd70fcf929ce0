/*
 * A plain mutable holder with no checks; its fields start as null, false or 0 until the caller
 * fills them.
 */
package R0;

import androidx.work.NetworkType;

import java.util.Set;

/** WorkManager constraints as stored: network type, four requirement flags, trigger delays and trigger URIs. */
public final class d_2 {
    public NetworkType a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f;
    public long g;
    public Set h;
}

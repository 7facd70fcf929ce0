/*
 * A plain mutable record with no logic. e and f hold Data objects that R0.h_2.c can turn into
 * stored bytes, and j holds the constraints as an R0.d_2.
 */
package a1;

import androidx.work.Data;
import androidx.work.WorkInfo;

/** A WorkManager work spec row (WorkSpec table columns in binding order). */
public final class o_2 {
    public String a;
    public WorkInfo.State b;
    public String c;
    public String d;
    public Data e;
    public Data f;
    public long g;
    public long h;
    public long i;
    public R0.d_2 j;
    public int k;
    public int l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public int r;
    public int s;
    public int t;
}

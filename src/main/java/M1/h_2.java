package M1;

import android.content.Context;

/** A banner ad view (AdView): a() = destroy, c() = pause, d() = resume. */
public abstract class h_2 extends com.google.android.gms.ads.AdView {
    public h_2(Context context) {
        super(context);
    }

    public final void a() {
        destroy();
    }

    public final void c() {
        pause();
    }

    public final void d() {
        resume();
    }
}

package modules;

import android.content.Context;

/** Supplies the application context to the application component. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}

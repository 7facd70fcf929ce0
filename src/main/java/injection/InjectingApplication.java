/*
 * Both overrides only call the superclass. Declaring attachBaseContext public widens the protected
 * method inherited through ContextWrapper, so code outside a subclass can call it.
 */
package injection;

import android.app.Application;
import android.content.Context;

/** Base of the application delegates: an Application whose start-up calls can be made from outside. */
public abstract class InjectingApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

/*
 * Checks that installs and removals made through the RemoteClient engine reach the app's stored
 * list in app_info_tb. Setup puts one package on the phone through the shadow PackageManager and
 * starts the app past the privacy notice; the test then calls the engine and polls the database
 * with storedApps, because the rows are written after the call returns. Rows read as
 * "space:pkg:label" and are joined to space_info_tb, so an app only counts when its space exists.
 */
package org.mitetro.accounts.box.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.data.HipDatabase;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.remote.RemoteClient;

/** The engine's install and removal events reach the app's stored list of apps per space. */
@RunWith(RobolectricTestRunner.class)
public class PackageEventObserverTest {
    private static final String PKG = "com.example.notes";

    @Before
    public void startApp() throws Exception {
        AdsTestState.reset();
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        AdsTestState.startAgreed();
    }

    /** "space:pkg:label" of every stored app, polled until it equals expected or 5 s pass. */
    private static List<String> storedApps(String... expected) throws InterruptedException {
        // Up to 100 rounds, each an idle of the main looper plus 50 ms sleep, which is about 5 s;
        // each read runs on another thread and is joined, and the last rows read are returned even
        // on timeout, so the assertion shows what was stored.
        HipDatabase db = HipDatabase.getInstance(ApplicationProvider.getApplicationContext());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            rows = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
                List<String> read = new ArrayList<>();
                try (Cursor c = db.query("SELECT a.space, a.pkg, a.label FROM app_info_tb a JOIN space_info_tb s ON s.space = a.space ORDER BY a.space", null)) {
                    while (c.moveToNext()) read.add(c.getInt(0) + ":" + c.getString(1) + ":" + c.getString(2));
                }
                return read;
            }).join();
            // Stops as soon as the rows equal the expected ones in order; ORDER BY space makes the
            // order fixed, for example "3:..." before "5:...".
            if (rows.equals(List.of(expected))) break;
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return rows;
    }

    @Test
    public void installsAndRemovalsInTheEngineFollowInTheList() throws Exception {
        RemoteClient engine = RemoteClient.getInstance();
        // INSTALL of the package into space 3 returns 1 on success.
        assertEquals(1, engine.call(RemoteClient.INSTALL, 3, PKG, false, 0));
        assertEquals(List.of("3:" + PKG + ":Notes"), storedApps("3:" + PKG + ":Notes"));

        // a package the host does not have is refused by the engine and stored nowhere
        assertEquals(-1, engine.call(RemoteClient.INSTALL, 4, "com.example.absent", false, 0));
        assertEquals(1, engine.call(RemoteClient.INSTALL, 5, PKG, false, 0));
        assertEquals(List.of("3:" + PKG + ":Notes", "5:" + PKG + ":Notes"), storedApps("3:" + PKG + ":Notes", "5:" + PKG + ":Notes"));

        // Removing the package from space 3 leaves only the space 5 row.
        assertEquals(1, engine.call(RemoteClient.UNINSTALL, 3, PKG));
        assertEquals(List.of("5:" + PKG + ":Notes"), storedApps("5:" + PKG + ":Notes"));
    }
}

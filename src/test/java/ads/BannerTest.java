package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.robolectric.RobolectricTestRunner;

/** With consent given, the machine screen shows its banner under the space list. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Before
    public void clearAds() throws ReflectiveOperationException {
        AdsTestState.reset();
    }

    @Test
    public void theMachineScreenShowsItsBanner() throws Exception {
        LauncherActivity home = AdsTestState.startWithConsent().get();
        AppDriver.idle(2500);
        home.findViewById(R.id.home_launch_button).performClick();
        AppDriver.idle(3000);
        ViewGroup frame = home.findViewById(R.id.machineFrameLayout);
        AdView banner = (AdView) frame.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
        assertTrue(AppDriver.texts(banner).contains("Ad"));
    }
}

/*
 * Drives the app through Robolectric with consent already given and checks where AdView banners
 * appear. It also checks that a banner is made again whenever its screen's view is rebuilt. Each
 * test reaches the machine screen through home's launch button and moves between destinations with
 * the toolbar menu and Back. The AppDriver idles between steps let posted work run before the
 * assertions.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.LauncherActivity;
import org.mitetro.accounts.box.testing.AdsTestState;
import org.mitetro.accounts.box.testing.AppDriver;
import org.mitetro.accounts.box.testing.SpacesDriver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** With consent given, the machine screen shows its banner under the space list, and home its two banners. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * Runs before every test so ad state left by another test does not carry over.
     */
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
        // The banner is expected as the frame's first child; any other view in that position fails
        // the cast.
        AdView banner = (AdView) frame.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner.getAdUnitId());
        assertTrue(AppDriver.texts(banner).contains("Ad"));

        // about and back: the screen's view is made again with a new banner, and the old one is gone
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The decor's last child is drawn above everything else, and it gets a touch-up before the
        // toolbar menu is used.
        decor.getChildAt(decor.getChildCount() - 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar2)).getMenu().performIdentifierAction(R.id.menu_license, 0);
        AppDriver.idle(1000);
        // Confirms that navigation really left the machine screen, so the checks below follow a
        // real rebuild of its view.
        assertEquals(R.id.aboutFragment, SpacesDriver.nav(home).getCurrentDestination().getId());
        home.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle(3000);
        AdView again = (AdView) ((ViewGroup) home.findViewById(R.id.machineFrameLayout)).getChildAt(0);
        // This is an identity check: the rebuilt screen must create its own AdView instead of
        // reattaching the old one.
        assertTrue(again != banner && AppDriver.texts(again).contains("Ad"));
        // The old banner's text list prints as [], which shows it no longer holds any content.
        assertEquals("[]", AppDriver.texts(banner).toString());
    }

    /** Home builds its banners only once the machine's guide was seen: Back from the guided visit, a later start shows both, and so does home's next view. */
    @Test
    public void homeShowsItsBannersAfterTheGuidedVisit() throws Exception {
        // The controller is kept, not just the activity, so this first activity can be destroyed
        // before the second start.
        ActivityController<LauncherActivity> first = AdsTestState.startWithConsent();
        AppDriver.idle(2500);
        first.get().findViewById(R.id.home_launch_button).performClick();
        AppDriver.idle(3000);
        ViewGroup decor = (ViewGroup) first.get().getWindow().getDecorView();
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        // A full down-up pair goes to the view on top; this is what marks the machine's guide as
        // seen, which the home banners below depend on.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        first.get().getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle(1000);
        // Back from the guided visit must land on launcherFragment before the app is started
        // again.
        assertEquals(R.id.launcherFragment, SpacesDriver.nav(first.get()).getCurrentDestination().getId());
        first.pause().stop().destroy();
        // A fresh LauncherActivity, set up after the first one was destroyed, is the later start
        // whose banners are checked.
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idle(1500);
        // Both containers are checked the same way: an AdView as first child with 'Ad' among its
        // texts.
        for (int id : new int[]{R.id.launcher_banner_above, R.id.launcher_banner_below}) {
            AdView banner = (AdView) ((ViewGroup) home.findViewById(id)).getChildAt(0);
            assertTrue(AppDriver.texts(banner).contains("Ad"));
        }
        // about and back: home's view is made again with both banners
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.menu_license, 0);
        AppDriver.idle(1000);
        home.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idle(1500);
        for (int id : new int[]{R.id.launcher_banner_above, R.id.launcher_banner_below}) {
            AdView banner = (AdView) ((ViewGroup) home.findViewById(id)).getChildAt(0);
            // A null first child fails this assertion instead of throwing, since the null check
            // comes before texts is called.
            assertTrue(banner != null && AppDriver.texts(banner).contains("Ad"));
        }
    }
}

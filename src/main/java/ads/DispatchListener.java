/*
 * Routes consent updates and toolbar clicks, choosing its behaviour by kind and by how target and
 * payload are cast. requestConsent asks the consent platform about the activity and hands the
 * outcome to a ResultCallback. That callback calls updateMenu on the payload listener. updateMenu
 * starts ads and banners once ads may be requested, and it hides the privacy item unless privacy
 * options are required. onMenuItemClick consumes clicks while a fragment is busy and otherwise
 * delegates, or it handles the info item of a text sheet.
 */
package ads;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import binding.LauncherBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import listeners.ConsentUpdateListener;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.fragment.MachineFragment;
import org.mitetro.accounts.box.fragment.dialog.TextBottomSheetDialogFragment;

import delay.DelayedTask;

import runtime.NullChecks;

public final class DispatchListener  implements ConsentUpdateListener, Toolbar.OnMenuItemClickListener {


    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * target and payload are untyped, and each method casts them to the types its path needs, so a
     * pair that does not match fails with ClassCastException at the first cast.
     */
    public DispatchListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Here target must be a ConsentManager and payload a LauncherFragment.
     */
    public void updateMenu() {
        ConsentManager manager = (ConsentManager) target;
        if (manager.consentInfo.canRequestAds() ) {
            final var configuration = AdsInitializer.lock.getInstance();
            configuration.initialize();//if still not initialized, initialize MobileAds
            LauncherFragment fragment = (LauncherFragment) payload;
            //show the banner ad only when consent info say we can.
            if (fragment.initStarted.get() && fragment.bannerAbove == null) {
                // Each banner is created at most once, because the null check keeps a later
                // consent update from adding a second one; when there is no binding, null is
                // passed to createBanner.
                fragment.bannerAbove = fragment.createBanner(fragment.binding != null ? (FrameLayout) fragment.binding.launcherBannerAbove : null);
            }

            if (fragment.adsStarted.get() && fragment.bannerBelow == null) {
                fragment.bannerBelow = fragment.createBanner(fragment.binding != null ? (FrameLayout) fragment.binding.launcherBannerBelow : null);
            }

        }
        // The privacy item is hidden for any status except REQUIRED.
        if (manager.consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            return;// a required privacy options form keeps the item visible
        }
        LauncherBinding h = ((LauncherFragment) payload).binding;
        Toolbar toolbar = h != null ? (MaterialToolbar) h.toolbar : null;
        MenuItem item;
        // The item is hidden only if the toolbar, its menu and the item all exist; otherwise
        // nothing changes.
        if (toolbar != null && toolbar.getMenu() != null
                && (item = toolbar.getMenu().findItem(R.id.privacy_option_menu_id)) != null) {
            item.setVisible(false);
        }
    }

    //*******************************************************************************************************************
    @Override
    public void requestConsent() {
        // In this path target is the activity, and payload is the listener whose updateMenu runs
        // once consent is settled.
        Activity activity = (Activity) target;
        NullChecks.checkParameter("$activity", activity);
        var listener = (DispatchListener) payload;
        NullChecks.checkParameter("$onConsentGatheringCompleteListener", listener);
        //the listener is called at once when ads can already be requested, otherwise after the consent form.
        ResultCallback cb = new ResultCallback( 0, listener);
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            // A null FormError means no error, so updateMenu runs directly.
            cb.onResult(null);
        } else {
            // Loads the consent form and shows it if consent is required; a form that cannot be
            // built is reported to the callback as an error.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, cb);

        }
    }

    //*******************************************************************************************************************
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kinds 1 and 3 wrap an earlier toolbar listener and return true without calling it while
        // the fragment is busy, that is, while loadingTask or timer is set. Any other kind treats
        // target as a text bottom sheet.
        return switch (kind) {
            case 1 -> {
                LauncherFragment launcherPrivacyFragment = (LauncherFragment) this.target;
                var listener = (Toolbar.OnMenuItemClickListener) payload;
                NullChecks.checkParameter("this$0", launcherPrivacyFragment);
                NullChecks.checkParameter("$originMenuItemClickListener", listener);
                yield launcherPrivacyFragment.loadingTask != null ? true : listener.onMenuItemClick(item);
            }
            case 3 -> {
                MachineFragment fragment = (MachineFragment) this.target;
                var listener = (Toolbar.OnMenuItemClickListener) payload;
                NullChecks.checkParameter("this$0", fragment);
                NullChecks.checkParameter("$originMenuItemClickListener", listener);
                yield fragment.timer != null ? true : listener.onMenuItemClick(item);
            }
            default -> {
                var launcherFragment = (TextBottomSheetDialogFragment) this.target;
                // getClass() throws NullPointerException here if target is null, before the item
                // is handled.
                launcherFragment.getClass();
                yield alterConfiguratorListener4(launcherFragment, item);
            }
        };
    }

    // ******************************************************************************************************************

    /**
     * Handles the info menu item of the text sheet.
     *
     * @return whether the item was handled
     */
    boolean alterConfiguratorListener4(TextBottomSheetDialogFragment pathFragment, MenuItem menuItem) {

        final int menuItemId = menuItem.getItemId();
        // Only the info item is handled, and only when insetHelper does not block its id; any
        // other item, or a blocked one, returns false.
        if (menuItemId == R.id.info_menu_id) {
            if (!pathFragment.insetHelper.isBlocked(menuItemId)) {
                pathFragment.activity.onInfoClicked();
                Drawable drawable = menuItem.getIcon();
                if (drawable != null) {
                    // The cast throws ClassCastException for an icon that is not Animatable, and
                    // catching it lets the click go on.
                    try {

                        ((Animatable) drawable).start();
                    } catch (ClassCastException exception) {
                    }
                }

                // payload must be a String on this path; the DelayedTask runs on the main looper
                // 500 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedTask(pathFragment, 5,
                                (String) payload), 500);
                return true;
            }
        }

        return false;
    }

}

package ads;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.bridge.ObjectBridge;

import com.google.android.material.appbar.MaterialToolbar;

import consent.ConsentFactory;
import consent.ConsentFormCallback;
import consent.ConsentFormException;
import consent.ConsentFormHolder;
import consent.ConsentFormManager;
import consent.ConsentFormRequest;
import consent.ConsentRequestBuilder;
import consent.ConsentState;
import consent.FormCallbackTask;
import consent.FormHolder;
import consent.FormLoadTask;
import consent.FormResource;
import consent.InstalledStateCallback;
import consent.LauncherBinding;
import consent.PrepareFinishCoroutine;
import consent.Provider;

import consentui.ConsentFormShower;

import errors.ConsentError;

import listeners.ConsentUpdateListener;

import menu.MenuItemClickListener;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.fragment.MachineFragment;
import org.mitetro.accounts.box.fragment.dialog.TextBottomSheetDialogFragment;

import runnables.DelayedTask;

import runtime.NullChecks;

/**
 * Behavior depends on kind and on the types stored in target and payload. Each method casts them
 * to what it expects, so a mismatched pair throws ClassCastException.
 */
public final class DispatchListener  implements ConsentUpdateListener, MenuItemClickListener {


    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Expects a ConsentManager as target and a LauncherFragment as payload. Each banner is created
     * at most once, guarded by its null field. The top banner waits for preferencesChecked and the
     * bottom one for bannerLoaded. A null binding passes null as the container.
     */
    public void updateMenu() {
        ConsentManager manager = (ConsentManager) target;
        if (manager.consentInfo.canRequestAds() ) {
            final var configuration = AdsInitializer.lock.getInstance();
            configuration.initialize();//if still not initialized, initialize MobileAds
            LauncherFragment fragment = (LauncherFragment) payload;
            //show the banner ad only when consent info say we can.
            if (fragment.preferencesChecked.get() && fragment.topBannerAd == null) {
                fragment.topBannerAd = fragment.showBannerAd(fragment.binding != null ? (FrameLayout) fragment.binding.topBannerContainer : null);
            }

            if (fragment.bannerLoaded.get() && fragment.bottomBannerAd == null) {
                fragment.bottomBannerAd = fragment.showBannerAd(fragment.binding != null ? (FrameLayout) fragment.binding.bottomBannerContainer : null);
            }

        }
        if (manager.consentInfo.privacyOptionsStatus() == 3) {
            return;// status 3 keeps the privacy options item visible
        }
        LauncherBinding h = ((LauncherFragment) payload).binding;
        Toolbar toolbar = h != null ? (MaterialToolbar) h.toolbar : null;
        MenuItem item;
        // The item is hidden only if the toolbar, its menu and the item all exist. A missing one
        // is skipped silently.
        if (toolbar != null && toolbar.getMenu() != null
                && (item = toolbar.getMenu().findItem(R.id.privacy_option_menu_id)) != null) {
            item.setVisible(false);
        }
    }

    //*******************************************************************************************************************
    @Override
    public void requestConsent() {
        // Expects an Activity as target and a DispatchListener as payload. Both success and
        // failure end in that listener's updateMenu through ResultCallback kind 0.
        Activity activity = (Activity) target;
        NullChecks.checkParameter("$activity", activity);
        var listener = (DispatchListener) payload;
        NullChecks.checkParameter("$onConsentGatheringCompleteListener", listener);
        //the listener is called at once when ads can already be requested, otherwise after the consent form.
        ConsentError formError;
        ResultCallback cb = new ResultCallback( 0, listener);
        // When ads may already be requested, the callback runs synchronously with a null error and
        // no form is loaded.
        if (((ConsentState) ((Provider) ConsentFactory.get(activity).consentStateProvider).get()).canRequestAds()) {
            cb.onResult(null);
        } else {
            var consentForm = (ConsentFormManager) ((Provider) ConsentFactory.get(activity).formManagerProvider).get();
            PrepareFinishCoroutine.check();
            ConsentFormShower onConsentFormDismissedListener = new ConsentFormShower(activity, 1, cb);

            ObjectBridge consentRequestParameters = new ObjectBridge(cb);
            consentForm.getClass();
            PrepareFinishCoroutine.check();
            FormResource consentForm2 = (FormResource) consentForm.formReference.get();
            // A missing form is reported through the bridge as an error with code 3, not thrown.
            if (consentForm2 == null) {
                formError = new ConsentFormException("No available form can be built.", 3).toError();
                consentRequestParameters.deliver(formError);
            } else {
                ConsentFormHolder formHolder = (ConsentFormHolder) consentForm.holderProvider.get();
                formHolder.getClass();
                Object obj = formHolder.factory;
                // The same provider object is passed to the request, the loader and the task, so
                // they all share one builder.
                Provider provider = Provider.memoize(new ConsentRequestBuilder((FormHolder) ((ConsentFactory) obj).appHolder, 1));

                FormHolder provider2 = new FormHolder(consentForm2);
                ConsentRequestBuilder build = new ConsentRequestBuilder();
                FormHolder provider3 = (FormHolder) ((ConsentFactory) obj).appHolder;
                ConsentFormRequest consentFormRequest = new ConsentFormRequest(
                 provider3
                 , provider
                        , (Provider) ((ConsentFactory) obj).requestProvider, (ConsentFormCallback) ((ConsentFactory) obj).formCallback
                        , build
                        ,  (Provider) ((ConsentFactory) obj).handlerProvider);


                FormCallbackTask formCallbackTask = new FormCallbackTask(provider, consentFormRequest);
                var formLoader = new InstalledStateCallback(
                        provider3, (Provider) ((ConsentFactory) obj).loaderProvider, provider
                        , (Provider) ((ConsentFactory) obj).handlerProvider, provider2
                        , formCallbackTask, 0);
                Provider provider4 = Provider.memoize(formLoader);
                // The builder's provider may be assigned only once before build(); a second
                // assignment throws.
                if (build.provider != null) {
                    throw new IllegalStateException();
                }
                build.provider = provider4;
                FormLoadTask loadTask = (FormLoadTask) build.build();
                loadTask.start(onConsentFormDismissedListener, consentRequestParameters);
            }

        }
    }

    //*******************************************************************************************************************
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kinds 1 and 3 consume the click (return true) while loadingTask or timer is set, and
        // otherwise delegate to the original listener. Every other kind goes to the text sheet
        // handler.
        return switch (kind) {
            case 1 -> {
                LauncherFragment launcherPrivacyFragment = (LauncherFragment) this.target;
                var listener = (MenuItemClickListener) payload;
                NullChecks.checkParameter("this$0", launcherPrivacyFragment);
                NullChecks.checkParameter("$originMenuItemClickListener", listener);
                yield launcherPrivacyFragment.loadingTask != null ? true : listener.onMenuItemClick(item);
            }
            case 3 -> {
                MachineFragment fragment = (MachineFragment) this.target;
                var listener = (MenuItemClickListener) payload;
                NullChecks.checkParameter("this$0", fragment);
                NullChecks.checkParameter("$originMenuItemClickListener", listener);
                yield fragment.timer != null ? true : listener.onMenuItemClick(item);
            }
            default -> {
                var launcherFragment = (TextBottomSheetDialogFragment) this.target;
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

        // Only the info item is handled, and only when insetHelper does not block it. Icons that
        // are not Animatable are left still, because the ClassCastException is swallowed. The
        // payload string goes to a task run on the main looper after 500 ms.
        final int menuItemId = menuItem.getItemId();
        if (menuItemId == R.id.info_menu_id) {
            if (!pathFragment.insetHelper.isBlocked(menuItemId)) {
                pathFragment.activity.onInfoClicked();
                Drawable drawable = menuItem.getIcon();
                if (drawable != null) {
                    try {

                        ((Animatable) drawable).start();
                    } catch (ClassCastException exception) {
                    }
                }

                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedTask(pathFragment, 5,
                                (String) payload), 500);
                return true;
            }
        }

        return false;
    }

}

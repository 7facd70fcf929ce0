/*
 * Global-layout callback that runs its setup at most once per container. The fragment's flag for
 * that container is set first, and every later callback returns early. The listener then removes
 * itself and creates a banner only when ConsentManager.instance exists and already allows ad
 * requests, and only when the fragment has no banner in that slot yet.
 */
package launcher;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.ConsentManager;

import binding.LauncherBinding;

import org.mitetro.accounts.box.fragment.LauncherFragment;

/**
 * First layout of a home-screen banner container (kind 0 the upper, 1 the lower): marks the
 * container as laid out (initStarted / adsStarted) and, when consent already allows ads, builds
 * its banner. Otherwise the banner is built once consent is gathered (ads.DispatchListener).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LauncherFragment fragment;
    public final int kind;

    public LayoutListener(LauncherFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        LauncherBinding binding = fragment.binding;
        // A null binding returns before the flag is set, so a later callback can still run the
        // setup.
        if (binding == null) {
            return;
        }
        FrameLayout container = kind == 0 ? binding.launcherBannerAbove : binding.launcherBannerBelow;
        AtomicBoolean laidOut = kind == 0 ? fragment.initStarted : fragment.adsStarted;
        // getAndSet checks and sets the flag in one atomic step, so even two listeners on the same
        // container let only one through.
        if (laidOut.getAndSet(true)) {
            return;
        }
        // Removal comes before the consent check, so a container whose banner is not created here
        // still stops receiving layout callbacks.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ConsentManager manager = ConsentManager.instance;
        if (manager == null || !manager.consentInfo.canRequestAds()) {
            return;
        }
        if (kind == 0) {
            // The null check keeps an existing banner in place instead of creating a second one.
            if (fragment.bannerAbove == null) {
                fragment.bannerAbove = fragment.createBanner(container);
            }
        } else if (fragment.bannerBelow == null) {
            fragment.bannerBelow = fragment.createBanner(container);
        }
    }
}

/*
 * Registered on the banner frame's layout observer. On the first layout after the binding exists,
 * it removes itself. Then, if the fragment has a banner and ConsentManager allows ad requests, it
 * sets an adaptive size and unit id and loads one ad.
 */
package screens;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ads.ConsentManager;

import app.bridge.ObjectBridge;

import banner.AdRequest;
import banner.AdSizes;

import org.mitetro.accounts.box.fragment.MachineFragment;

/**
 * First layout of the machine screen's banner frame: sizes the banner to the frame's width and
 * loads it, once, when consent allows ads.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MachineFragment fragment;
    /**
     * Stored only; onGlobalLayout does not read it.
     */
    public final int kind;

    public GlobalLayoutListener(MachineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        // A null binding leaves ready untouched, so a later layout can still go ahead.
        // getAndSet(true) lets only the first caller through, even across several listeners that
        // share the fragment.
        if (fragment.binding == null || fragment.ready.getAndSet(true)) {
            return;
        }
        FrameLayout frame = fragment.binding.bannerLayout;
        // Removed before the consent check, so a refusal is not retried on later layouts.
        frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        M1.h_2 banner = fragment.banner;
        ConsentManager manager = ConsentManager.instance;
        if (banner == null || manager == null || !manager.consentInfo.canRequestAds()) {
            return;
        }
        Context context = frame.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // A frame that is not yet measured (width 0) falls back to the screen width. For example,
        // 1080 px at density 2.75 gives 392.7, which the int cast below turns into 392 dp.
        int widthPx = frame.getWidth() > 0 ? frame.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        banner.setAdSize(AdSizes.getAdaptiveSize(context, (int) (widthPx / density)));
        banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        banner.loadAd(new AdRequest(new ObjectBridge(10)));
    }
}

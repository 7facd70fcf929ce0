/*
 * Splash screen exit handler for LauncherActivity that fades the splash view and its icon out
 * together. Both alpha animations go to 0 over 400 ms after a 550 ms delay, so the fade ends 950
 * ms after the callback starts it; a ViewAnimatorListener of kind 4 holding the splash view is
 * attached to the set.
 */
package app.action;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import animators.ViewAnimatorListener;

import org.mitetro.accounts.box.activity.LauncherActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final LauncherActivity activity;

    public SplashExitListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.getClass();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(splashScreenView, "alpha", new float[]{0.0f}),
                ObjectAnimator.ofFloat(splashScreenView.getIconView(), "alpha", new float[]{0.0f}));
        animatorSet.setDuration(400L);
        animatorSet.setStartDelay(550L);
        animatorSet.addListener(new ViewAnimatorListener(4, splashScreenView));
        animatorSet.start();
    }
}

/*
 * Acts only when an animation ends; every other animator callback keeps the adapter's empty
 * default.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.window.SplashScreenView;

/** Animation end actions; kind 4 removes the splash screen view. */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ViewAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The kind 4 cast is unchecked, so a target that is not a SplashScreenView throws here;
        // for other kinds a target that is not a View is left alone.
        if (kind == 4) {
            ((SplashScreenView) target).remove();
        } else if (target instanceof View) {
            ((View) target).setVisibility(View.GONE);
        }
    }
}

/*
 * Holds either the feedback sheet's views or a permission helper, never both: each constructor
 * fills one group and sets the other to null. The view fields are only usable on an instance from
 * the seven-argument constructor. requestPermission only works on an instance built from a
 * fragment, because permissions is null otherwise. Both requestPermission overloads pass their
 * callbacks to the same PermissionHelper.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Two things share this name: the views of the feedback sheet (feedback_bottom_sheet), and a
 * screen's runtime-permission helper (constructor with the fragment, host), which hands on to
 * app.permission.PermissionHelper.
 */
public class FeedbackBottomSheetBinding {
    /**
     * The sheet's root layout; the other five view fields are the image and the four rows inside
     * it.
     */
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final LinearLayout feedbackLayout;
    public final LinearLayout linkLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout shareLayout;

    /** The fragment the permission helper works for. */
    public final Object host;
    public final app.permission.PermissionHelper permissions;

    public FeedbackBottomSheetBinding(LinearLayout rootView, ImageView imageView, LinearLayout feedbackLayout, LinearLayout linkLayout,
                                      LinearLayout rateLayout, LinearLayout shareLayout, int unused) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.feedbackLayout = feedbackLayout;
        this.linkLayout = linkLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        // The view form has neither host nor helper.
        this.host = null;
        this.permissions = null;
    }

    /** Must be made before the fragment is created (it registers for the permission result). */
    public FeedbackBottomSheetBinding(Fragment fragment) {
        this.rootView = null;
        this.imageView = null;
        this.feedbackLayout = null;
        this.linkLayout = null;
        this.rateLayout = null;
        this.shareLayout = null;
        this.host = fragment;
        this.permissions = new app.permission.PermissionHelper(fragment);
    }

    /**
     * Runs granted when the permission is held; otherwise asks for it, first handing showUi the
     * deferred request when the user should be told why.
     */
    public final void requestPermission(String permission, W3.a_2 granted, W3.l_2 showUi, W3.a_2 denied) {
        // The arguments are passed through unchanged, with granted, showUi and denied kept in the
        // same order.
        this.permissions.requestPermissionWithUi(permission, granted, showUi, denied);
    }

    public final void requestPermission(String permission, W3.a_2 granted, W3.a_2 denied) {
        // Same as the four-argument form, but no showUi callback reaches the helper.
        this.permissions.requestPermission(permission, granted, denied);
    }
}

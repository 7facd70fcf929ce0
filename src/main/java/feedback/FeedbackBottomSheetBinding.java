/*
 * Subclass that adds nothing: it only passes the fragment on to the
 * binding.FeedbackBottomSheetBinding constructor.
 */
package feedback;

import androidx.fragment.app.Fragment;

/** The settings screen's runtime-permission helper (see binding.FeedbackBottomSheetBinding). */
public final class FeedbackBottomSheetBinding extends binding.FeedbackBottomSheetBinding {
    public FeedbackBottomSheetBinding(Fragment fragment) {
        super(fragment);
    }
}

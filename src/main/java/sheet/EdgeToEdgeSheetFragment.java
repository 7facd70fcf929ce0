/*
 * Base for bottom-sheet dialog fragments that draw their content edge to edge. It creates the
 * BottomSheetDialog, keeps the dialog and its decor view, and registers a global layout listener
 * that targets this fragment. applyCornerRadii is shared with the sheet callbacks and shrinks the
 * top corners as the sheet nears the top inset.
 */
package sheet;

import android.app.Dialog;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.View;

import app.ui.scroll.LayoutListener;

import org.mitetro.accounts.box.activity.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sheets.SheetDialogFragment;

import views.ViewUtils;

public class EdgeToEdgeSheetFragment extends SheetDialogFragment {
    public MainActivity activity;
    public int backgroundColor;
    public BottomSheetDialog dialog;
    public View decorView;
    public ViewUtils insetHelper;
    public boolean navBarVisible;

    // Rounds the top corners in proportion to how far the sheet still is below the top inset.
    public static void applyCornerRadii(EdgeToEdgeSheetFragment edgeToEdgeSheetFragment, View view, int topInset, boolean applyCorners, int cornerRadius, PaintDrawable paintDrawable) {
        edgeToEdgeSheetFragment.getClass();
        // Example: cornerRadius 32, topInset 48 and a top of 24 give 32 × 24 / 48 = 16 for each of
        // the four top radius values. The last four values stay 0, so only the top corners are
        // rounded.
        if (view.getTop() < topInset && applyCorners) {
            float top = cornerRadius * ((float) view.getTop() / topInset);
            paintDrawable.setCornerRadii(new float[]{top, top, top, top, 0.0f, 0.0f, 0.0f, 0.0f});
        } else if (view.getTop() != 0 && applyCorners) {
            float radius = cornerRadius;
            paintDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
        }
    }

    @Override
    public final void K(Bundle bundle) {
        super.K(bundle);
        this.activity = (MainActivity) b0();
        this.insetHelper = new ViewUtils(9, (byte) 0);
    }

    @Override
    public final Dialog l0() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(d0(), 0);
        // The dialog is kept on the fragment because InsetsListener later reads the window through
        // fragment.dialog.
        this.dialog = sheetDialog;
        View decorView = sheetDialog.getWindow().getDecorView();
        this.decorView = decorView;
        // Without a decor view, no layout listener is added and the dialog is returned as is.
        if (decorView == null) {
            return this.dialog;
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(2, this));
        return this.dialog;
    }

    /**
     * Does nothing here. InsetsListener calls it with the bottom inset, so a subclass can override
     * it to use that value.
     */
    public void setBottomMargin(int bottomMargin) {
    }

    /**
     * Configures the sheet (background, corners, peek height and insets) again once its current
     * content is laid out.
     */
    public void configureSheet() {
        if (this.decorView != null) {
            this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(2, this));
        }
    }
}

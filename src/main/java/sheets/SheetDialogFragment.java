/*
 * Routes the fragment's framework callbacks through overridable short hooks whose defaults call
 * the superclass. A subclass changes behaviour by overriding a hook and must call that hook's
 * super version if it still wants the framework's work done. Attaching is chained:
 * onAttach(Context) runs J, whose super call makes the library invoke onAttach(Activity) when
 * there is a host activity; that in turn runs I, which sets M.
 */
package sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom-sheet dialog fragment under the short names the sheets use: K = onCreate,
 * l0 = onCreateDialog, I / J = onAttach(Activity / Context), P = onGetLayoutInflater,
 * g = getDefaultViewModelProviderFactory, v = getContext, b0 = requireActivity,
 * d0 = requireContext, y / z = getString. Each framework callback hands on to its short hook, whose default is the
 * framework's own behaviour. M is the "called" flag set by the attach hook.
 */
public class SheetDialogFragment extends BottomSheetDialogFragment {
    public boolean M;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        K(savedInstanceState);
    }

    public void K(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // savedInstanceState is dropped here, because l0 always builds the dialog from a null
        // state.
        return l0();
    }

    public Dialog l0() {
        return super.onCreateDialog(null);
    }

    @Override
    public void onAttach(Context context) {
        J(context);
    }

    public void J(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        // super runs before I, so the library's attach work is finished by the time M is set.
        super.onAttach(activity);
        I(activity);
    }

    public void I(Activity activity) {
        this.M = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return P(savedInstanceState);
    }

    public LayoutInflater P(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    public ViewModelProvider.Factory g() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Every getContext call, including the ones the superclasses make, goes through v, so
        // overriding v changes them all.
        return v();
    }

    public Context v() {
        return super.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved state is not passed on; the two-argument form alone decides the content view.
        return onCreateView(inflater, container);
    }

    /** The sheet's content view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final String y(int resId) {
        return getString(resId);
    }

    public final String z(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, and
     * requireContext below does the same.
     */
    public final FragmentActivity b0() {
        return requireActivity();
    }

    public final Context d0() {
        return requireContext();
    }
}

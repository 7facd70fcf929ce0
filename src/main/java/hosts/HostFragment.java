/*
 * Base fragment that keeps a typed reference to its MainActivity while attached and narrows the
 * framework's view callbacks to simpler forms. The final onCreateView and onViewCreated call the
 * shorter overloads, so subclasses override those. Other members read settings, close toolbar
 * menus and wrap fragment getters under short names.
 */
package hosts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Base of the app's screens. Subclasses build their view in onCreateView(inflater, container) and
 * set it up in onViewCreated(view); the short names (A, b0, t, c0, d0, v, y, z, i0) are the
 * fragment getters as the screens call them.
 */
public abstract class HostFragment extends Z4.AccountTask {
    /** The host MainActivity while attached. */
    public MainActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references stay null when the host is any other kind of context.
        if (context instanceof MainActivity) {
            this.activity = (MainActivity) context;
            this.mainActivity = this.activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach, so no activity reference outlives the attachment.
        this.activity = null;
        this.mainActivity = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final, so the saved state never reaches subclasses; they build their views from the
        // inflater and container alone.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Returning null gives a fragment with no UI.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    /** The app's settings (the default preferences file), or null when not attached. */
    public final SharedPreferences getPreferences() {
        Context context = getContext();
        // The file name is the package name plus "_preferences", opened with mode 0 (private);
        // package a.b reads a.b_preferences. All three accessors share this file.
        return context == null ? null : context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public final SharedPreferences preferences() {
        return getPreferences();
    }

    public final SharedPreferences sharedPreferences() {
        return getPreferences();
    }

    /** Closes any open toolbar overflow menu of this screen's view. */
    public final void closeToolbarMenus() {
        View view = getView();
        // A null view, or a view that is not a ViewGroup, cannot hold a Toolbar, so nothing
        // happens.
        if (view instanceof ViewGroup) {
            closeMenus((ViewGroup) view);
        }
    }

    private static void closeMenus(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The search is depth-first over ViewGroups but stops at a Toolbar, so nothing nested
            // inside a toolbar is searched.
            if (child instanceof androidx.appcompat.widget.Toolbar) {
                ((androidx.appcompat.widget.Toolbar) child).dismissPopupMenus();
            } else if (child instanceof ViewGroup) {
                closeMenus((ViewGroup) child);
            }
        }
    }

    /** getViewLifecycleOwner */
    public final i0.X_2 A() {
        // Builds a new wrapper on each call; getViewLifecycleOwner throws IllegalStateException
        // when the fragment has no view.
        return new i0.X_2(getViewLifecycleOwner());
    }

    /** getActivity */
    public final h.f t() {
        // Returns null when detached; a host activity that is not an h.f makes the cast throw
        // ClassCastException.
        return (h.f) getActivity();
    }

    /** requireActivity */
    public final h.f b0() {
        // Throws IllegalStateException when the fragment is not attached, instead of returning
        // null.
        return (h.f) requireActivity();
    }

    /** requireArguments */
    public final Bundle c0() {
        return requireArguments();
    }

    /** getContext */
    public final Context v() {
        return getContext();
    }

    /** getString */
    public final String y(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String z(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** startActivity */
    public final void i0(Intent intent) {
        startActivity(intent);
    }
}

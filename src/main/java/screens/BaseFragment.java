/*
 * Routes the HostFragment lifecycle through short-named hooks that subclasses override. onCreate
 * and onCreateView both refresh n from getArguments() before calling their hook, so the hook reads
 * the current bundle. The default destroy-view, destroy, pause and resume hooks only set M to
 * true. A subclass that overrides one of them and still needs the flag must call super.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the screens written with the short lifecycle names: K = onCreate, L = onCreateView,
 * W = onViewCreated, N = onDestroyView, M() = onDestroy, R = onPause, S = onResume. The
 * framework callbacks call super first and then these hooks. M (field) is the screens' "called"
 * flag; n holds the fragment's arguments bundle.
 */
public abstract class BaseFragment extends hosts.HostFragment {
    /**
     * Set by every default hook except K, L and W; nothing here clears it.
     */
    public boolean M;
    public Bundle n;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before K runs, so the hook already sees the arguments.
        this.n = getArguments();
        K(savedInstanceState);
    }

    public void K(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.n = getArguments();
        // Whatever L returns becomes the fragment's view; the default returns null, which gives no
        // view.
        return L(inflater, container);
    }

    public View L(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        W(view);
    }

    public void W(View view) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        N();
    }

    public void N() {
        this.M = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        M();
    }

    public void M() {
        this.M = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        R();
    }

    public void R() {
        this.M = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        S();
    }

    public void S() {
        this.M = true;
    }

    /** The view-model factory of the app's dependency graph, falling back to the default one. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return utils.CursorUtil.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

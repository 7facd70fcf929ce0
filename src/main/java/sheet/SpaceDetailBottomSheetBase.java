package sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Conditions;

import compat.ContextFix;

import components.ComponentSource;

import injection.FragmentComponents;
import injection.InjectedContext;

import org.mitetro.accounts.box.fragment.dialog.SpaceDetailBottomSheetDialogFragment;

import utils.CursorUtil;

/**
 * Injection base for the space detail sheet. It wraps the context, builds the component once and
 * injects on the first attach.
 */
public abstract class SpaceDetailBottomSheetBase extends EdgeToEdgeSheetFragment implements ComponentSource {
    public volatile FragmentComponents generatedComponent;
    public InjectedContext componentManager;
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void I(Activity activity) {
        this.M = true;
        InjectedContext injectedContext = this.componentManager;
        // A repeat attach must come from the activity the existing wrapper was built for,
        // otherwise this check throws.
        Conditions.checkState(injectedContext == null || FragmentComponents.activityOf(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Injection runs only on the first attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            SpaceDetailSheetInjector injector = (SpaceDetailSheetInjector) component();
            SpaceDetailBottomSheetDialogFragment spaceDetailBottomSheetDialogFragment = (SpaceDetailBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();
        // Shares injectionDone with the other attach path, so injection runs once whichever path
        // comes first.
        if (!this.injectionDone) {
            this.injectionDone = true;
            SpaceDetailSheetInjector injector = (SpaceDetailSheetInjector) component();
            SpaceDetailBottomSheetDialogFragment spaceDetailBottomSheetDialogFragment = (SpaceDetailBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // The inflater is cloned onto an InjectedContext tied to this fragment, so inflated views
        // receive that wrapper.
        return inflater.cloneInContext(new InjectedContext(inflater, this));
    }

    @Override // components.ComponentSource
    public final Object component() {
        // Double-checked locking: the volatile read skips the lock once the components exist, and
        // the lock prevents two builds.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponents(this);
                }
            }
        }
        return this.generatedComponent.component();
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return CursorUtil.fragmentFactory(this, super.g());
    }

    public final void ensureComponentManager() {
        // Built on first need. isHiltContext is set from ContextFix for the base context at that
        // moment and is not updated afterwards.
        if (this.componentManager == null) {
            this.componentManager = new InjectedContext(super.v(), this);
            this.isHiltContext = ContextFix.isDisabled(super.v());
        }
    }

    @Override
    public final Context v() {
        // With no base context and isHiltContext false the result is null. In every other case the
        // wrapper is returned, created first if absent.
        if (super.v() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}

/*
 * Base for the system app list sheet that attaches a fragment-scoped dependency component and
 * hands out a wrapped context. Whichever attach callback fires first, Activity or Context, builds
 * the wrapper and sets injectionDone, so the injection step is not repeated. The component is
 * built lazily under a lock. v() and the inflater both expose the wrapper instead of the raw host
 * context.
 */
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

import org.mitetro.accounts.box.fragment.dialog.SystemAppListBottomSheetDialogFragment;

import utils.CursorUtil;

public abstract class SystemAppListBottomSheetBase extends EdgeToEdgeSheetFragment implements ComponentSource {
    public volatile FragmentComponents generatedComponent;
    public InjectedContext componentManager;
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void I(Activity activity) {
        this.M = true;
        InjectedContext injectedContext = this.componentManager;
        // The wrapper remembers the activity it was made for, so a later attach to another
        // activity fails this state check.
        Conditions.checkState(injectedContext == null || FragmentComponents.activityOf(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Injection runs only on the first attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            SystemAppListSheetInjector injector = (SystemAppListSheetInjector) component();
            SystemAppListBottomSheetDialogFragment systemAppListBottomSheetDialogFragment = (SystemAppListBottomSheetDialogFragment) this;
            // The injector is only null-checked through getClass; nothing is assigned to this
            // fragment.
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SystemAppListSheetInjector injector = (SystemAppListSheetInjector) component();
            SystemAppListBottomSheetDialogFragment systemAppListBottomSheetDialogFragment = (SystemAppListBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // Inflating through this clone gives the sheet's views the wrapped context.
        return inflater.cloneInContext(new InjectedContext(inflater, this));
    }

    @Override // components.ComponentSource
    public final Object component() {
        // The volatile read avoids locking once the component exists, and the repeated check under
        // the lock keeps to a single component when threads race.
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
        // CursorUtil wraps the default factory, and the result is used to create this fragment's
        // view models.
        return CursorUtil.fragmentFactory(this, super.g());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new InjectedContext(super.v(), this);
            // Captured together with the wrapper. While set, v() keeps returning the wrapper even
            // once the host context is null.
            this.isHiltContext = ContextFix.isDisabled(super.v());
        }
    }

    @Override
    public final Context v() {
        // Null comes back only when there is no host context and the flag is unset. Every other
        // case builds the wrapper if it is missing and returns it.
        if (super.v() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}

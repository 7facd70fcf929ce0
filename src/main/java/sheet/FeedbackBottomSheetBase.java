/*
 * Base for the feedback sheet that gives the fragment its own dependency component and a wrapped
 * context. The first attach, through either the Activity or the Context callback, builds the
 * wrapper and marks injection done, so that step runs once. component() builds the component
 * lazily under a lock. The context and layout inflater handed out both go through the wrapper.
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

import org.mitetro.accounts.box.fragment.dialog.FeedbackBottomSheetDialogFragment;

import utils.CursorUtil;

public abstract class FeedbackBottomSheetBase extends EdgeToEdgeSheetFragment implements ComponentSource {
    public volatile FragmentComponents generatedComponent;
    public InjectedContext componentManager;
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void I(Activity activity) {
        this.M = true;
        InjectedContext injectedContext = this.componentManager;
        // Attaching again to a different activity from the one the wrapper was built on fails this
        // check, since the wrapper keeps its first context.
        Conditions.checkState(injectedContext == null || FragmentComponents.activityOf(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Injection runs only on the first attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            FeedbackSheetInjector injector = (FeedbackSheetInjector) component();
            FeedbackBottomSheetDialogFragment feedbackBottomSheetDialogFragment = (FeedbackBottomSheetDialogFragment) this;
            // getClass here only acts as a null check on the injector; no member of this fragment
            // is set.
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FeedbackSheetInjector injector = (FeedbackSheetInjector) component();
            FeedbackBottomSheetDialogFragment feedbackBottomSheetDialogFragment = (FeedbackBottomSheetDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // Cloning the inflater with the wrapper means views inflated for this sheet see the
        // wrapped context rather than the bare host context.
        return inflater.cloneInContext(new InjectedContext(inflater, this));
    }

    @Override // components.ComponentSource
    public final Object component() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads from building separate components.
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
        // View models of this fragment are created by the factory that CursorUtil builds around
        // the default one.
        return CursorUtil.fragmentFactory(this, super.g());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new InjectedContext(super.v(), this);
            // The flag is read once, when the wrapper is made. It lets v() keep returning the
            // wrapper after the host context is gone.
            this.isHiltContext = ContextFix.isDisabled(super.v());
        }
    }

    @Override
    public final Context v() {
        // With no host context and the flag unset, the result is null. Otherwise the wrapper is
        // created if needed and returned.
        if (super.v() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}

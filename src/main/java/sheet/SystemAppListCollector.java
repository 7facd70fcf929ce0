/*
 * Coroutine body that, when run, observes the view model's app list with the view lifecycle owner.
 * Each list it sees goes to a kind-2 SystemAppListCallback. It also sets the swipe-to-refresh
 * listener when the binding and its layout exist. invoke makes a fresh copy bound to the given
 * continuation and resumes it once, and resume does all its work in a single pass without
 * suspending.
 */
package sheet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.CallbackDispatcher;

import continuations.Resumable;

import databinding.AppListBinding;

import functions.Coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import observers.ObserverWrapper;

import org.mitetro.accounts.box.fragment.dialog.SystemAppListBottomSheetDialogFragment;

import suspend.SuspendBlock;


public final class SystemAppListCollector extends SuspendBlock implements Coroutine {
    public final SystemAppListBottomSheetDialogFragment fragment;

    public SystemAppListCollector(SystemAppListBottomSheetDialogFragment systemAppListBottomSheetDialogFragment, Resumable resumable) {
        super(resumable);
        this.fragment = systemAppListBottomSheetDialogFragment;
    }

    @Override // functions.Coroutine
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each run gets a new instance, so every launch keeps its own continuation.
        SystemAppListCollector collector = (SystemAppListCollector) create((Resumable) obj2, scope);
        Unit voidResult = Unit.INSTANCE;
        collector.resume(voidResult);
        return voidResult;
    }

    @Override // suspend.SuspendBlock
    public final Resumable create(Resumable resumable, Object obj) {
        return new SystemAppListCollector(this.fragment, resumable);
    }

    @Override // suspend.SuspendBlock
    public final Object resume(Object obj) {
        // A failed result passed in is rethrown before any observer is registered.
        ResultKt.throwOnFailure(obj);
        LiveData appList = this.fragment.getViewModel().appList;
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        SystemAppListCallback systemAppListCallback = new SystemAppListCallback(this.fragment, 2);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        appList.observe(owner, new ObserverWrapper(3, systemAppListCallback));
        AppListBinding appListBinding = this.fragment.binding;
        // Without a binding, the list is still observed, but pull-to-refresh gets no listener.
        if (appListBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = appListBinding.swipeRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(6, this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}

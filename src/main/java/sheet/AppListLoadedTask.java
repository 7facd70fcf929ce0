/*
 * Suspend block that, when resumed, stops the app list's refresh spinner if the fragment still has
 * a binding. invoke builds a fresh copy through create, tied to the given continuation, and
 * resumes it at once with Unit. create copies only the fragment reference.
 */
package sheet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import continuations.Resumable;

import databinding.AppListBinding;

import functions.Coroutine;

import kotlin.ResultKt;
import kotlin.Unit;

import org.mitetro.accounts.box.fragment.dialog.SystemAppListBottomSheetDialogFragment;

import suspend.SuspendBlock;

/** Runs on the main thread once a non-empty app list is shown: the pull-to-refresh spinner stops. */
public final class AppListLoadedTask extends SuspendBlock implements Coroutine {
    public final SystemAppListBottomSheetDialogFragment fragment;

    public AppListLoadedTask(SystemAppListBottomSheetDialogFragment fragment, Resumable resumable) {
        super(resumable);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on its own instance, so the fragment is the only state the copies
        // share.
        AppListLoadedTask task = (AppListLoadedTask) create((Resumable) continuation, scope);
        task.resume(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Resumable resumable, Object receiver) {
        return new AppListLoadedTask(this.fragment, resumable);
    }

    @Override
    public final Object resume(Object result) {
        ResultKt.throwOnFailure(result);
        AppListBinding binding = this.fragment.binding;
        // A null binding means there is no view to update, so the step is skipped.
        if (binding != null) {
            SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
            swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}

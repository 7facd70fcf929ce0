package org.mitetro.accounts.box.fragment.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.install.AppInstaller;
import app.lib.AppInfo;
import app.sync.AppListController;

import core.AppContextHolder;

import databinding.AppListBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.ViewModelLazy;

import org.mitetro.accounts.box.R;

import providers.LazyProvider;

import app.account.tasks.TypedAppListAdapter;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sheet.SystemAppListArgs;
import sheet.SystemAppListBottomSheetBase;
import sheet.SystemAppListCallback;
import sheet.SystemAppListCollector;

import tasks.FragmentProvider;
import tasks.ViewModelFactory;
import tasks.ViewModelStoreProvider;

/**
 * Bottom sheet listing the phone's installed apps (label, 64/32-bit, icon). Tapping one adds it
 * to the space of the arguments (SystemAppListCallback kind 0); pulling down reloads the list.
 */
public final class SystemAppListBottomSheetDialogFragment extends SystemAppListBottomSheetBase {

    /** Set in onCreateView and cleared in onDestroyView. */
    public AppListBinding binding;
    /** The sheet's arguments ("space", -1 when not given). */
    public SystemAppListArgs args;
    public TypedAppListAdapter appListAdapter;
    public final ViewModelLazy viewModel;

    public SystemAppListBottomSheetDialogFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(3, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProducer, 4));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppListController.class),
                new ViewModelStoreProvider(ownerLazy, 6), new ViewModelFactory(this, ownerLazy, 3),
                new ViewModelStoreProvider(ownerLazy, 7));
    }

    public final AppListController getViewModel() {
        return (AppListController) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_bottomsheet_system_applist, container, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) AppContextHolder.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) AppContextHolder.findChildViewById(view, R.id.swipeRefresh);
            if (swipeRefresh != null) {
                i = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) AppContextHolder.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    this.binding = new AppListBinding((LinearLayout) view, toolbar, swipeRefresh, recyclerView);
                    this.args = SystemAppListArgs.fromBundle(requireArguments());
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                    this.appListAdapter = new TypedAppListAdapter(new SystemAppListCallback(this, 0));
                    recyclerView.setAdapter(this.appListAdapter);
                    // The list observer and the pull-to-refresh listener live as long as the view.
                    h4.x_2.q(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                            new SystemAppListCollector(this, null), 3);
                    refresh();
                    return view;
                }
            }
        }
        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    /** Reads the installed apps off the main thread and hands them to the list. */
    public final void refresh() {
        AppListBinding b = this.binding;
        if (b == null) {
            return;
        }
        b.swipeRefresh.setRefreshing(true);
        AppListController model = getViewModel();
        h4.x_2.q(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, (scope, continuation) ->
                BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
                    List<AppInfo> apps = AppInstaller.loadInstalledApps(false);
                    model.appList.postValue(apps);
                    AppListBinding current = this.binding;
                    if (current != null) {
                        current.swipeRefresh.post(() -> current.swipeRefresh.setRefreshing(false));
                    }
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation<? super Object>) continuation), 3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        AppListBinding b = this.binding;
        if (b != null) {
            RecyclerView list = b.recyclerView;
            list.setClipToPadding(false);
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottomMargin);
        }
    }

    @Override
    public String toString() {
        return "SystemAppListBottomSheet";
    }
}

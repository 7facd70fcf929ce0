/*
 * Shows one row per space, and each row holds a horizontal list of that space's apps. The adapter
 * observes viewModel.packages for the life of the lifecycle owner. Each change launches
 * FilteredPackageSync in the view model's scope with the new list, this adapter and an empty
 * output list. On bind, a row gets a session for its space from the shared sessionCache and,
 * through c0_2.a, a LiveData stored in holder.owner; the holder observes that LiveData until
 * onViewRecycled unregisters it. Taps and long presses inside a row go to the MachineActions
 * listener.
 */
package app.account.tasks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.PrepareCallback;
import intrinsics.Intrinsics;
import app.lib.SpaceInfo;
import recycler.DiffListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import scope.Builders;
import stream.Session;
import stream.SessionImpl;
import sync.SyncViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SpaceListAdapter extends DiffListAdapter implements Observer {
    /**
     * One diff callback instance is shared by every SpaceListAdapter.
     */
    public static final AppDiffCallback DIFF_CALLBACK = new AppDiffCallback(2);
    public final SyncViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final MachineActions listener;

    public SpaceListAdapter(SyncViewModel syncViewModel, LifecycleOwner viewLifecycleOwner, MachineActions appSelectionCallback) {
        super(DIFF_CALLBACK);
        Intrinsics.checkParameter("viewModel", syncViewModel);
        this.viewModel = syncViewModel;
        this.lifecycleOwner = viewLifecycleOwner;
        this.listener = appSelectionCallback;
        // Registration happens in the constructor, so updates start as soon as the adapter exists.
        // The lifecycle owner ends the observation, which is never removed here.
        syncViewModel.packages.observe(viewLifecycleOwner, this);
    }

    @Override
    public final void onChanged(Object obj) {
        List value = (List) obj;
        // Incoming values must be a non-null List.
        Intrinsics.checkParameter("value", value);
        ArrayList arrayList = new ArrayList();
        // The observer callback only starts the work, and FilteredPackageSync runs in the view
        // model's scope.
        Builders.launch(c0_2.i(this.viewModel), null, new FilteredPackageSync(value, this, arrayList, null), 3);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        PackageListHolder packageListHolder = (PackageListHolder) viewHolder;
        SpaceInfo spaceInfo = (SpaceInfo) this.differ.currentList.get(i);
        Intrinsics.checkNotNull(spaceInfo);
        SyncViewModel syncViewModel = this.viewModel;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        MachineActions appSelectionCallback = this.listener;
        Intrinsics.checkParameter("viewModel", syncViewModel);
        Intrinsics.checkParameter("viewLifecycleOwner", lifecycleOwner);
        Intrinsics.checkParameter("listener", appSelectionCallback);
        int i2 = spaceInfo.space;
        Session session;
        // Reuse the cached session of this space, or open and cache a new one.
        synchronized (syncViewModel.sessionCache) {
            Integer key = i2;
            // containsKey and get happen under the same lock as put, so two binds for one space
            // cannot both open and cache a session.
            if (syncViewModel.sessionCache.containsKey(key)) {
                Object cached = syncViewModel.sessionCache.get(i2);
                Intrinsics.checkNotNull(cached);
                session = (Session) cached;
            } else {
                // A miss opens the session and stores it before the lock is released. For example,
                // the first bind of space 10 opens it and later binds of space 10 reuse it.
                SessionImpl sessionImpl = syncViewModel.sessionSource.openSession(i2);
                Integer newKey = i2;
                syncViewModel.sessionCache.put(newKey, sessionImpl);
                session = sessionImpl;
            }
        }
        // owner is rebuilt from the session on every bind and read back as a LiveData below.
        packageListHolder.owner = c0_2.a(session);
        // For example, space 10 is titled "space: 10".
        String title = "space: " + spaceInfo.space;
        packageListHolder.titleView.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(packageListHolder.recyclerView.getContext());
        // The nested list scrolls sideways.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        packageListHolder.recyclerView.setLayoutManager(linearLayoutManager);
        // Taps inside a row reach the listener's onAppItemClicked through this reference.
        PrepareCallback prepareCallback = new PrepareCallback(2, appSelectionCallback, MachineActions.class, "onAppItemClicked", "onAppItemClicked(ILjava/lang/String;)V", 0, 1);
        // Variant 0 makes invoke call launchPackage on the listener, whatever method name is
        // passed here.
        AppLongClickFunction appLongClickFunction = new AppLongClickFunction(3, appSelectionCallback, MachineActions.class, "onAppItemLongClicked", "onAppItemLongClicked(Ljava/lang/String;ILjava/lang/String;)V", 0, 0);
        // Each bind creates a new child adapter, so a reused holder starts with an empty app list
        // until its LiveData delivers data.
        AppListAdapter appListAdapter = packageListHolder.adapter = new AppListAdapter(prepareCallback, appLongClickFunction);
        packageListHolder.recyclerView.setAdapter(appListAdapter);
        LiveData liveData = packageListHolder.owner;
        Intrinsics.checkNotNull(liveData);
        // The holder is the observer and is tied to the fragment's lifecycle owner.
        liveData.observe(lifecycleOwner, packageListHolder);
        View view = packageListHolder.headerView;
        Intrinsics.checkNotNull(view);
        // A header tap sends this row's space to onSpaceSelected.
        view.setOnClickListener(new SpaceClickListener(appSelectionCallback, 0, spaceInfo));
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkParameter("parent", recyclerView);
        // Inflated with attachToRoot false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492935, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new PackageListHolder(inflate);
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        PackageListHolder packageListHolder = (PackageListHolder) viewHolder;
        Intrinsics.checkParameter("holder", packageListHolder);
        LiveData liveData = packageListHolder.owner;
        Intrinsics.checkNotNull(liveData);
        // Without this, a recycled holder would stay registered on the old space's LiveData.
        // checkNotNull assumes the holder was bound before it was recycled.
        liveData.removeObserver(packageListHolder);
    }
}

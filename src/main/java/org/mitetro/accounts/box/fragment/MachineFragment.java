/*
 * The fragment's view state is spread across L, W and N. L inflates the layout into binding and
 * rebuilds guideStore from c0(); in guide mode it also turns the first-use preference off. W wires
 * insets, the toolbar, a space list adapter fed by a lazily resolved view model, an overlay and
 * the bottom banner, and in guide mode starts an init job on the main scope. N undoes the
 * view-bound parts. R and S pause and resume the banner. The timer is torn down both in N and when
 * the toolbar overlay is clicked.
 */
package org.mitetro.accounts.box.fragment;

import launcher.LauncherBinding;

import providers.LazyProvider;

import J3.a_2;
import J3.e_2;

import M1.h_2;

import clicks.ClickHandler;

import holders.OtpBinding;

import callbacks.PredictiveBackCallback;
import app.action.SwitchCallback;

import app.ui.scroll.EdgeToEdgeHelper;
import app.ui.scroll.ScrollAppBarController;

import X3.g_2;

import views.ViewUtils;

import screens.BaseFragment;
import screens.FactoryProvider;
import screens.GlobalLayoutListener;
import screens.GuideStore;
import screens.LiveDataObserver;
import app.account.tasks.MachineActions;
import app.account.tasks.MachineInitJob;
import screens.NavigationRequest;
import screens.OwnerProvider;
import app.account.tasks.SpaceListAdapter;
import screens.StoreProvider;

import ads.DispatchListener;

import scopes.AppDispatchers;

import app.listeners.CallbackDispatcher;

import spaces.SpaceViewModel;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import timing.Timer;

import h4.x_2;

import i0.X_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

import y4.b_2;

/**
 * Launcher screen with the space list, a banner in the bottom frame and an optional timer.
 * Fields that depend on the view are cleared in N.
 */
public final class MachineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built in the constructor from the view model class plus store, factory and extras providers;
     * W casts its getValue result to SpaceViewModel.
     */
    public final OtpBinding viewModelLazy;
    /**
     * Starts false and is set back to false in N, so each new view begins with it false.
     */
    public final AtomicBoolean ready;
    /**
     * Detached in N, and in onClick when a timer exists.
     */
    public final PredictiveBackCallback backCallback;
    public LauncherBinding binding;
    public SpaceListAdapter adapter;
    public Timer timer;
    public h_2 banner;
    public GuideStore guideStore;

    public MachineFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(0, this);
        e_2 lazy = a_2.c(J3.f.NONE, new LazyProvider(ownerProvider, 1));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(sync.SpaceListViewModel.class);
        // The store, extras and factory providers all wrap the same lazy owner rather than each
        // resolving their own.
        StoreProvider storeProvider = new StoreProvider(lazy, 0);
        StoreProvider extrasProvider = new StoreProvider(lazy, 1);
        FactoryProvider factoryProvider = new FactoryProvider(this, lazy, 0);
        this.viewModelLazy = new OtpBinding(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        this.ready = new AtomicBoolean(false);
        this.backCallback = new PredictiveBackCallback(2, this);
    }

    // Inflates the launcher layout, binds its views and reads the fragment arguments.
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container) {
        g_2.f("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_launcher, container, false);
        // i tracks the current lookup id so the exception at the end names the first missing view.
        int i = R.id.appBarLayout2;
        AppBarLayout appBarLayout = (AppBarLayout) b_2.i(view, R.id.appBarLayout2);
        if ((appBarLayout) != null) {
            i = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) b_2.i(view, R.id.contentLayout);
            if (contentLayout != null) {
                i = R.id.imageView;
                ImageView imageView = (ImageView) b_2.i(view, R.id.imageView);
                if ((imageView) != null) {
                    i = R.id.machineFrameLayout;
                    FrameLayout frameLayout = (FrameLayout) b_2.i(view, R.id.machineFrameLayout);
                    if ((frameLayout) != null) {
                        i = R.id.machineRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) b_2.i(view, R.id.machineRecyclerView);
                        if ((recyclerView) != null) {
                            i = R.id.materialTextView3;
                            NestedScrollView nestedScrollView = (NestedScrollView) b_2.i(view, R.id.materialTextView3);
                            if ((nestedScrollView) != null) {
                                i = R.id.toolbar2;
                                MaterialToolbar materialToolbar = (MaterialToolbar) b_2.i(view, R.id.toolbar2);
                                if ((materialToolbar) != null) {
                                    i = R.id.toolbarOverlay;
                                    FrameLayout frameLayout2 = (FrameLayout) b_2.i(view, R.id.toolbarOverlay);
                                    if ((frameLayout2) != null) {
                                        this.binding = new LauncherBinding((CoordinatorLayout) view, appBarLayout, contentLayout, imageView, frameLayout, recyclerView, nestedScrollView, materialToolbar, frameLayout2);
                                        // guideStore is rebuilt from c0() on each inflation, so it
                                        // reflects the arguments as they are at that moment.
                                        this.guideStore = GuideStore.fromBundle(c0());
                                        // the first, guided visit of the machine has begun: home shows no more guide
                                        android.content.SharedPreferences preferences = getPreferences();
                                        // The preference is written only in guide mode and only
                                        // when getPreferences returns non-null; apply writes it
                                        // asynchronously.
                                        if (this.guideStore.getGuide() && preferences != null) preferences.edit().putBoolean("first_use_vmachine", false).apply();
                                        LauncherBinding launcherBinding = this.binding;
                                        g_2.c(launcherBinding);
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) launcherBinding.root;
                                        g_2.e("getRoot(...)", coordinatorLayout);
                                        return coordinatorLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Clears the guide flag, stops the timer and drops the view references.
    @Override
    public final void N() {
        this.M = true;
        // The back callback is detached whether or not a timer exists.
        this.backCallback.detach();
        GuideStore guideStore = this.guideStore;
        // After a guided view, the "guide" argument in this.n is set to false so the stored
        // arguments no longer request guide mode; nothing happens when there are no arguments.
        if (guideStore != null && guideStore.getGuide()) {
            BaseBundle arguments = this.n;
            if (arguments != null) {
                arguments.putBoolean("guide", false);
            }
        }
        Timer timer = this.timer;
        // The timer is stopped before it is released, and the field is then nulled so onClick's
        // timer teardown is skipped afterwards.
        if (timer != null) {
            if (timer != null) {
                timer.stop();
            }
            Timer timer2 = this.timer;
            if (timer2 != null) {
                timer2.release();
            }
            this.timer = null;
        }
        // The view's banner goes with it, and the reference is cleared after its teardown call;
        // W makes a new one for the next view, loaded at its first layout.
        h_2 banner = this.banner;
        if (banner != null) {
            banner.destroy();
        }
        this.banner = null;
        this.ready.set(false);
        // binding and adapter are cleared last; R, S and onClick only touch banner, timer,
        // backCallback and mainActivity, and null-check banner and timer.
        this.binding = null;
        this.adapter = null;
    }

    @Override
    public final void R() {
        this.M = true;
        h_2 banner = this.banner;
        // banner exists only between W and N, so both R and S check it for null.
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public final void S() {
        this.M = true;
        h_2 banner = this.banner;
        if (banner != null) {
            banner.resume();
        }
    }

    // Sets up insets, toolbar, the space list and the view added to the bottom frame.
    @Override
    public final void W(View view) {
        // Every binding and mainActivity read below relies on L having stored binding and on an
        // attached activity.
        g_2.f("view", view);
        MainActivity mainActivity = this.mainActivity;
        g_2.c(mainActivity);
        EdgeToEdgeHelper edgeToEdgeHelper = new EdgeToEdgeHelper(mainActivity);
        LauncherBinding launcherBinding = this.binding;
        g_2.c(launcherBinding);
        edgeToEdgeHelper.appBarLayout = (AppBarLayout) launcherBinding.appBarLayout;
        LauncherBinding launcherBinding2 = this.binding;
        g_2.c(launcherBinding2);
        LauncherBinding launcherBinding3 = this.binding;
        g_2.c(launcherBinding3);
        ConstraintLayout constraintLayout = (ConstraintLayout) launcherBinding3.contentLayout;
        edgeToEdgeHelper.setScrollTargets((NestedScrollView) launcherBinding2.scrollView, constraintLayout);
        MainActivity mainActivity2 = this.mainActivity;
        g_2.c(mainActivity2);
        // Set before applyInsets so the FAB offset is included in the applied insets.
        edgeToEdgeHelper.extraBottomPadding = mainActivity2.computeFabOffset();
        edgeToEdgeHelper.applyInsets();
        ScrollAppBarController scrollAppBarControllerAttach = new ScrollAppBarController();
        LauncherBinding launcherBinding4 = this.binding;
        g_2.c(launcherBinding4);
        LauncherBinding launcherBinding5 = this.binding;
        g_2.c(launcherBinding5);
        NestedScrollView scrollView = (NestedScrollView) launcherBinding5.scrollView;
        scrollAppBarControllerAttach.attach((AppBarLayout) launcherBinding4.appBarLayout, scrollView);
        LauncherBinding launcherBinding6 = this.binding;
        g_2.c(launcherBinding6);
        ((MaterialToolbar) launcherBinding6.toolbar).setNavigationOnClickListener(new ClickHandler(1, this));
        DispatchListener dispatchListener = new DispatchListener(this, 3, new CallbackDispatcher(5, this));
        LauncherBinding launcherBinding7 = this.binding;
        g_2.c(launcherBinding7);
        ((MaterialToolbar) launcherBinding7.toolbar).setOnMenuItemClickListener(dispatchListener);
        t();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(d0());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LauncherBinding launcherBinding8 = this.binding;
        g_2.c(launcherBinding8);
        ((RecyclerView) launcherBinding8.recyclerView).setLayoutManager(linearLayoutManager);
        // The adapter gets the view model, A() and a MachineActions callback bound to this
        // fragment, and stays in adapter until N clears it.
        SpaceListAdapter spaceListAdapter = new SpaceListAdapter((SpaceViewModel) this.viewModelLazy.getValue(), A(), new MachineActions(0, this));
        this.adapter = spaceListAdapter;
        LauncherBinding launcherBinding9 = this.binding;
        g_2.c(launcherBinding9);
        ((RecyclerView) launcherBinding9.recyclerView).setAdapter(spaceListAdapter);
        SpaceViewModel spaceViewModel = (SpaceViewModel) this.viewModelLazy.getValue();
        X_2 lifecycleOwner = A();
        SwitchCallback switchCallback = new SwitchCallback(3);
        LiveDataObserver liveDataObserver = new LiveDataObserver(0, switchCallback);
        // The observer is tied to A() as lifecycle owner, so LiveData stops delivering to it when
        // that owner is destroyed.
        spaceViewModel.spaces.observe(lifecycleOwner, liveDataObserver);
        LauncherBinding launcherBinding10 = this.binding;
        g_2.c(launcherBinding10);
        ViewUtils.bindOverlay(this, (FrameLayout) launcherBinding10.overlayLayout);
        Context context = d0();
        // A new banner is created for each view and kept in a field so N, R and S can reach it.
        h_2 banner = new h_2(context);
        this.banner = banner;
        LauncherBinding launcherBinding11 = this.binding;
        g_2.c(launcherBinding11);
        ((FrameLayout) launcherBinding11.bannerLayout).addView(banner);
        // The global layout listener is added after the banner is in the frame, so its callback
        // finds the banner in place.
        LauncherBinding launcherBinding12 = this.binding;
        g_2.c(launcherBinding12);
        ((FrameLayout) launcherBinding12.bannerLayout).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 2));
        // MachineInitJob runs only when guideStore exists and its guide flag is set, and it is
        // launched again each time W runs in guide mode.
        GuideStore guideStore = this.guideStore;
        if (guideStore != null) {
            if (guideStore.getGuide()) {
                x_2.q(AppDispatchers.mainScope(), null, new MachineInitJob(this, null), 3);
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        g_2.c(view);
        // Only clicks on the toolbar overlay act; the navigation request carries space -1 in its
        // arguments.
        if (view.getId() == R.id.toolbarOverlay) {
            NavigationRequest navigationRequest = new NavigationRequest();
            navigationRequest.arguments.put("space", -1);
            MainActivity mainActivity = this.mainActivity;
            // Navigation is skipped when mainActivity is null, but the timer teardown below still
            // runs.
            if (mainActivity != null) {
                mainActivity.navigate(navigationRequest);
            }
            // Leaving via the overlay performs the same back callback and timer teardown as N, so
            // the timer does not keep running after navigation.
            if (this.timer != null) {
                this.backCallback.detach();
                Timer timer = this.timer;
                if (timer != null) {
                    timer.stop();
                }
                Timer timer2 = this.timer;
                if (timer2 != null) {
                    timer2.release();
                }
                this.timer = null;
            }
        }
    }
}

/*
 * Drives a launcher home screen: it inflates and binds the view, sets up edge-to-edge insets, the
 * collapsing app bar, toolbar menu and click handling, and hosts two adaptive banner ads whose
 * lifecycle follows the fragment's pause, resume and view teardown. State shared across the
 * lifecycle lives in fields: the binding, both banners, a dialog, a loading task and two
 * AtomicBoolean flags, which onDestroyView resets so the next view starts fresh. A launch click
 * first tears down any running task, then decides whether the installed-app list may be read,
 * using a platform permission, a secure setting or, on MIUI, an app op, and either proceeds
 * through a callback or asks for the permission. The settings and account entries navigate through
 * the host activity.
 */
package org.mitetro.accounts.box.fragment;

import binding.FeedbackBottomSheetBinding;
import binding.LauncherBinding;

import utils.ViewUtils;

import banner.AdBanner;
import banner.AdRequest;
import banner.AdSizes;
import banner.BannerAdLifecycle;

import app.action.AppListObserverCallback;
import callbacks.BackCallback;
import app.account.tasks.AdsInitCoroutine;
import app.account.tasks.AppDetailCallback;
import launcher.AppListFragment;
import app.account.tasks.LauncherInitJob;
import app.account.tasks.LauncherNoticeCoroutine;
import launcher.LayoutListener;
import launcher.ResultCallback;
import app.bridge.ObjectBridge;
import scopes.InstallDispatchers;
import app.listeners.CallbackDispatcher;
import app.ui.scroll.EdgeToEdgeHelper;
import app.ui.scroll.ScrollAppBarController;

import ads.AdsInitializer;
import ads.ConsentManager;
import ads.ToolbarMenuListener;

import display.DisplayUtils;

import checks.Intrinsics;

import locks.SyncLock;

import core.AppContextHolder;

import loading.LoadingTask;

import dialogs.LauncherDialog;
import dialogs.LauncherDialogBase;

import coroutines.CoroutineBuilders;

import hosts.HostFragment;

import navigation.NavigationTarget;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * The fragment is its own click listener: bindClicks in onViewCreated registers it on both entries
 * and the launch button, and onClick dispatches by view id.
 */
public final class LauncherFragment extends AppListFragment implements View.OnClickListener
{
    /**
     * Non-null only between onCreateView and onDestroyView; every method here that reads it checks
     * it first, so calling one after the view is gone fails that check.
     */
    public LauncherBinding binding;
    /**
     * Null until a banner is built for the current view and again after onDestroyView; onPause and
     * onResume skip it while null.
     */
    public AdBanner bannerAbove;
    public AdBanner bannerBelow;
    /**
     * Dismissed and cleared in onDestroyView so no dialog outlives the view it was shown over.
     */
    public LauncherDialog dialog;
    /**
     * Cleared together with adsStarted in onDestroyView, so each new view begins with both flags
     * false.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Created in onAttach with this fragment as its host; onClick takes its context from that host
     * and asks it for the installed-apps permission when needed.
     */
    public FeedbackBottomSheetBinding permissionChecker;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * While non-null, onClick ignores every view but the launch button; both the launch click and
     * onDestroyView stop it, release it and set it back to null.
     */
    public LoadingTask loadingTask;
    /**
     * Disabled whenever the loading task is torn down, both in onDestroyView and on a launch
     * click.
     */
    public final BackCallback backPressCallback = new BackCallback(1, this);

    @Override
    public final void onAttach(Context context)
    {
        Intrinsics.checkParameterValue("context", context);
        super.onAttach(context);
        // Built here, before any view exists, so it is ready for the first launch click; no method
        // in this class clears it.
        permissionChecker = new FeedbackBottomSheetBinding(this);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The notice coroutine runs only while the context holder is not yet initialized; when it
        // already is, onViewCreated launches the init jobs directly instead.
        if (!AppContextHolder.initialized) {
            CoroutineBuilders.launch(InstallDispatchers.scope(), null, new LauncherNoticeCoroutine(this, null), 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View view;
        Intrinsics.checkParameterValue("inflater", inflater);
        // Inflated without attaching to the container; the container only supplies layout
        // parameters.
        view = inflater.inflate(2131492923, container, false);

        // Each required child is looked up in turn, and id keeps the last one tried, so on failure
        // the message names the first missing view; for example, with the app bar present and the
        // launch button absent, id still holds the launch button's id when the throw is reached.
        int id = 2131296361;
        View appBar = AppContextHolder.findChildViewById(view, id);
        if (appBar != null)
        {
            id = 2131296395;
            View launchButton = AppContextHolder.findChildViewById(view, id);
            if (launchButton != null)
            {
                id = 2131296431;
                View content = AppContextHolder.findChildViewById(view, id);
                if (content != null)
                {
                    id = 2131296432;
                    View linearLayout = AppContextHolder.findChildViewById(view, id);
                    if (linearLayout != null)
                    {
                        id = 2131296570;
                        View image1 = AppContextHolder.findChildViewById(view, id);
                        if (image1 != null)
                        {
                            id = 2131296571;
                            View image2 = AppContextHolder.findChildViewById(view, id);
                            if (image2 != null)
                            {
                                id = 2131296572;
                                View image3 = AppContextHolder.findChildViewById(view, id);
                                if (image3 != null)
                                {
                                    id = 2131296595;
                                    View bannerAboveView = AppContextHolder.findChildViewById(view, id);
                                    if (bannerAboveView != null)
                                    {
                                        id = 2131296596;
                                        View bannerBelowView = AppContextHolder.findChildViewById(view, id);
                                        if (bannerBelowView != null)
                                        {
                                            id = 2131296616;
                                            View firstEntry = AppContextHolder.findChildViewById(view, id);
                                            if (firstEntry != null)
                                            {
                                                id = 2131296617;
                                                View secondEntry = AppContextHolder.findChildViewById(view, id);
                                                if (secondEntry != null)
                                                {
                                                    id = 2131296618;
                                                    View linearLayout2 = AppContextHolder.findChildViewById(view, id);
                                                    if (linearLayout2 != null)
                                                    {
                                                        id = 2131296823;
                                                        View scrollView = AppContextHolder.findChildViewById(view, id);
                                                        if (scrollView != null)
                                                        {
                                                            id = 2131296990;
                                                            View toolbar = AppContextHolder.findChildViewById(view, id);
                                                            if (toolbar != null)
                                                            {
                                                                // The root is cast to CoordinatorLayout; the three
                                                                // image views and both plain linear layouts are only
                                                                // checked for presence and are not stored in the
                                                                // binding.
                                                                CoordinatorLayout root = (CoordinatorLayout)view;
                                                                LauncherBinding launcherBinding = new LauncherBinding(0);
                                                                launcherBinding.appBar = (AppBarLayout)appBar;
                                                                launcherBinding.launchButton = (MaterialButton)launchButton;
                                                                launcherBinding.content = (ConstraintLayout)content;
                                                                launcherBinding.launcherBannerAbove = (FrameLayout)bannerAboveView;
                                                                launcherBinding.launcherBannerBelow = (FrameLayout)bannerBelowView;
                                                                launcherBinding.firstEntry = (LinearLayout)firstEntry;
                                                                launcherBinding.secondEntry = (LinearLayout)secondEntry;
                                                                launcherBinding.scrollView = (NestedScrollView)scrollView;
                                                                launcherBinding.toolbar = (MaterialToolbar)toolbar;
                                                                this.binding = launcherBinding;
                                                                Intrinsics.checkExpressionValue("getRoot(...)", root);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into its resource name, so
        // inflating a layout without one of these children fails here with a readable message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The loading-task teardown repeats the launch-button path in onClick: disable the back
        // callback, stop, release, then drop the reference.
        backPressCallback.setEnabled(false);
        LoadingTask myLoadingTask = this.loadingTask;
        if (myLoadingTask != null)
        {
            if (myLoadingTask != null)
            {
                myLoadingTask.stop();
            }
            LoadingTask myLoadingTask2 = this.loadingTask;
            if (myLoadingTask2 != null)
            {
                myLoadingTask2.release();
            }
            this.loadingTask = null;
        }

        // The dialog is dismissed if present and the field is cleared in either case.
        LauncherDialogBase myDialog = this.dialog;
        if (myDialog != null)
        {
            myDialog.dismiss();
        }

        this.dialog = null;
        // The view's banners go with it and both fields are cleared, so onPause and onResume
        // after this do nothing; the next view's first layout builds new ones.
        BannerAdLifecycle banner = this.bannerAbove;
        if (banner != null) {
            banner.destroy();
        }
        BannerAdLifecycle banner2 = this.bannerBelow;
        if (banner2 != null) {
            banner2.destroy();
        }
        this.bannerAbove = null;
        this.bannerBelow = null;
        // Both flags go back to false so that work guarded by them can run again for the next
        // view.
        initStarted.set(false);
        adsStarted.set(false);
        // Cleared last because the earlier steps do not read it; later calls that need the
        // binding, such as createBanner, fail their non-null checks until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Each banner is paused on its own, since either may be null if its container has not been
        // laid out yet.
        BannerAdLifecycle banner = this.bannerAbove;
        if (banner != null) {
            banner.pause();
        }
        BannerAdLifecycle banner2 = this.bannerBelow;
        if (banner2 != null) {
            banner2.pause();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Resumes whichever banners exist, mirroring onPause.
        BannerAdLifecycle banner = this.bannerAbove;
        if (banner != null) {
            banner.resume();
        }
        BannerAdLifecycle banner2 = this.bannerBelow;
        if (banner2 != null) {
            banner2.resume();
        }
    }

    @Override
    public final void onViewCreated(View view)
    {
        Intrinsics.checkParameterValue("view", view);
        new ViewUtils(0);
        // The host activity must already be set here; the check throws if it is not.
        org.mitetro.accounts.box.activity.MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNull(mainActivity);
        // The helper needs the app bar, the scroll content and the activity's bottom padding
        // before applyInsets() is called.
        EdgeToEdgeHelper edgeToEdgeHelper = new EdgeToEdgeHelper(mainActivity);
        LauncherBinding myBinding = this.binding;
        Intrinsics.checkNotNull(myBinding);
        edgeToEdgeHelper.appBarLayout = (AppBarLayout) myBinding.appBar;
        LauncherBinding myBinding2 = this.binding;
        Intrinsics.checkNotNull(myBinding2);
        NestedScrollView myScrollView = (NestedScrollView) myBinding2.scrollView;
        LauncherBinding myBinding3 = this.binding;
        Intrinsics.checkNotNull(myBinding3);
        edgeToEdgeHelper.setScrollTargets(myScrollView, myBinding3.content);
        org.mitetro.accounts.box.activity.MainActivity mainActivity2 = this.activity;
        Intrinsics.checkNotNull(mainActivity2);
        edgeToEdgeHelper.extraBottomPadding = mainActivity2.computeFabOffset();
        edgeToEdgeHelper.applyInsets();

        // Links the app bar to the scroll view so scrolling the content drives the app bar.
        ScrollAppBarController scrollAppBarController = new ScrollAppBarController();
        LauncherBinding myBinding4 = this.binding;
        Intrinsics.checkNotNull(myBinding4);
        AppBarLayout appBarLayout = (AppBarLayout) myBinding4.appBar;
        LauncherBinding myBinding5 = this.binding;
        Intrinsics.checkNotNull(myBinding5);
        scrollAppBarController.attach(appBarLayout, (NestedScrollView) myBinding5.scrollView);

        // Toolbar menu clicks go through a ToolbarMenuListener that carries a CallbackDispatcher
        // bound to this fragment.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, this);
        LauncherBinding myBinding6 = this.binding;
        Intrinsics.checkNotNull(myBinding6);
        ((MaterialToolbar) myBinding6.toolbar).setOnMenuItemClickListener(new ToolbarMenuListener(this, 1, callbackDispatcher));

        SyncLock syncLock = ConsentManager.lock;
        Context context = AppContextHolder.applicationContext;
        // applicationContext must be set before this view is created; otherwise the
        // uninitialized-property exception is thrown, and the throw null after it is reached only
        // if that call returns.
        if (context == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }

        // Only a consent status of 3 shows the privacy option; any other status leaves the item as
        // the menu defines it, and a menu without the item is skipped because findItem returns
        // null.
        int status = syncLock.get(context).consentInfo.getConsentStatus();
        if (status == 3)
        {
            LauncherBinding myBinding7 = this.binding;
            Intrinsics.checkNotNull(myBinding7);
            MenuItem findItem = ((MaterialToolbar) myBinding7.toolbar).getMenu().findItem(R.id.privacy_option_menu_id);
            if (findItem != null)
            {
                findItem.setVisible(true);
            }
        }

        LauncherBinding myBinding8 = this.binding;
        Intrinsics.checkNotNull(myBinding8);
        ((MaterialButton) myBinding8.launchButton).setEnabled(false);
        Intrinsics.checkNotNull(this.activity);

        LauncherBinding myBinding9 = this.binding;
        Intrinsics.checkNotNull(myBinding9);
        LinearLayout linearLayout = (LinearLayout) myBinding9.firstEntry;
        LauncherBinding myBinding10 = this.binding;
        Intrinsics.checkNotNull(myBinding10);
        MaterialButton materialButton = (MaterialButton) myBinding10.launchButton;
        LauncherBinding myBinding11 = this.binding;
        Intrinsics.checkNotNull(myBinding11);
        // Registers this fragment as the click listener for the first entry, the launch button and
        // the second entry.
        ViewUtils.bindClicks(this, linearLayout, materialButton, (LinearLayout) myBinding11.secondEntry);

        // Complements onCreate: with the context holder already initialized, the init jobs start
        // here; otherwise the notice coroutine from onCreate ran instead.
        if (AppContextHolder.initialized) {
            launchInitJobs();
        }


        Context context2 = AppContextHolder.applicationContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        // The ads SDK is initialized only when the consent information says ads may be requested;
        // the banners are still wired below either way.
        if (syncLock.get(context2).consentInfo.canRequestAds()) {
            AdsInitializer.lock.getInstance().initialize();
        }
        LauncherBinding myBinding12 = this.binding;
        Intrinsics.checkNotNull(myBinding12);
        ((FrameLayout) myBinding12.launcherBannerAbove).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
        LauncherBinding myBinding13 = this.binding;
        Intrinsics.checkNotNull(myBinding13);
        ((FrameLayout) myBinding13.launcherBannerBelow).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 1));
    }

    /**
     * Both coroutines are launched into the same install scope independently; nothing here waits
     * for either or orders them.
     */
    public final void launchInitJobs() {
        CoroutineBuilders.launch(InstallDispatchers.scope(), null, new AdsInitCoroutine(this, null), 3);
        CoroutineBuilders.launch(InstallDispatchers.scope(), null, new LauncherInitJob(this, null), 3);
    }

    /**
     * Returns null when the container is null, when there are no preferences, or while the
     * first-use flag is true; otherwise it builds a banner sized to the available width, puts it
     * in the container, starts loading it and returns it.
     */
    public final AdBanner createBanner(FrameLayout myContainer)
    {
        if (myContainer != null)
        {
            SharedPreferences sharedPreferences = getPreferences();
            if (sharedPreferences != null)
            {
                // The default of true means a missing key counts as first use, so no banner is
                // built until the preference has been stored as false.
                if (!sharedPreferences.getBoolean("first_use_vmachine", true))
                {
                    AdBanner adBanner = new AdBanner(myContainer.getContext());
                    LauncherBinding lb = this.binding;
                    Intrinsics.checkNotNull(lb);
                    View frameLayout = (FrameLayout) lb.launcherBannerAbove;
                    Intrinsics.checkExpressionValue("launcherBannerAbove", frameLayout);
                    // The width is in pixels; a width of 0 means the container has not been
                    // measured yet, so the full screen width from DisplayUtils is used instead.
                    float width = frameLayout.getWidth();
                    if (width == 0.0f)
                    {
                        Context context;
                        context = AppContextHolder.applicationContext;
                        if (context == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            throw null;
                        }

                        width = DisplayUtils.getScreenWidth(context, true);
                    }
                    Context context2 = AppContextHolder.applicationContext;
                    if (context2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }

                    // Converts pixels to dp by dividing by the display density and truncating; for
                    // example, 1080 px at density 2.625 gives 411.43, stored as 411.
                    int widthDp = (int) (width / context2.getResources().getDisplayMetrics().density);
                    Context context3 = AppContextHolder.applicationContext;
                    if (context3 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }

                    // The adaptive size is computed from that dp width, so the banner height
                    // follows the width.
                    adBanner.setAdSize(AdSizes.getAdaptiveSize(context3, widthDp));
                    adBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    // Clearing the container first means repeated calls leave only the newest
                    // banner in it.
                    myContainer.removeAllViews();
                    myContainer.addView(adBanner);
                    ObjectBridge bridge = new ObjectBridge(10);
                    AdRequest adRequest;
                    adRequest = new AdRequest(bridge);
                    // Loading starts before the banner is returned; the caller keeps it, and
                    // onDestroyView destroys whatever is held in the two banner fields.
                    adBanner.loadAd(adRequest);
                    return adBanner;
                }
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v)
    {
        Intrinsics.checkNotNull(v);
        int id = v.getId();

        ViewUtils myViewUtils = this.viewUtils;
        Intrinsics.checkNotNull(myViewUtils);
        // A click that viewUtils reports as repeated for this id is dropped before any other
        // handling.
        if (myViewUtils.isRepeatedClick(id)) {
            return;
        }

        // While a task is running only the launch button reacts
        if (this.loadingTask != null && id != R.id.home_launch_button) {
            return;
        }
        // Runs for every click that passes both filters above, whichever view it came from.
        prepareClick();
        if (id == R.id.home_launch_button) {
            // A running task is torn down with the same steps as in onDestroyView, so a launch
            // click during a task cancels that task before the permission check starts again.
            LoadingTask myLoadingTask = this.loadingTask;
            if (myLoadingTask != null) {
                backPressCallback.setEnabled(false);
                LoadingTask myLoadingTask2 = this.loadingTask;
                if (myLoadingTask2 != null) {
                    myLoadingTask2.stop();
                }
                LoadingTask myLoadingTask3 = this.loadingTask;
                if (myLoadingTask3 != null) {
                    myLoadingTask3.release();
                }

                this.loadingTask = null;
            }

            FeedbackBottomSheetBinding checker = permissionChecker;
            if (checker != null)
            {
                AppDetailCallback detailCallback = new AppDetailCallback(0, this);
                ResultCallback resultCallback = new ResultCallback(0);
                AppListObserverCallback observer = new AppListObserverCallback(1, this);
                // The context comes from the checker's host, which onAttach set to this fragment.
                Context context = ((HostFragment) checker.host).requireContext();

                // Find out whether reading the installed apps is guarded by a runtime permission
                Integer protection = null;
                try
                {
                    // getPermissionInfo throws NameNotFoundException when the platform does not
                    // define this permission; protection then stays null and the secure setting
                    // below decides.
                    PermissionInfo permissionInfo = context.getPackageManager()
                            .getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
                    if (permissionInfo != null)
                    {
                        protection = permissionInfo.getProtection();
                    }
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    e.printStackTrace();
                }

                boolean runtimePermission;
                if (protection != null)
                {
                    // A protection value of 1 is treated as a runtime permission; any other value
                    // is not.
                    runtimePermission = protection == 1;
                }
                else
                {
                    try
                    {
                        // A missing setting counts as no runtime permission, which moves the check
                        // to the MIUI path.
                        runtimePermission = Settings.Secure.getInt(context.getContentResolver(),
                                "oem_installed_apps_runtime_permission_enable") == 1;
                    }
                    catch (Settings.SettingNotFoundException e)
                    {
                        runtimePermission = false;
                    }
                }

                // Starts as granted; only the runtime-permission check or the MIUI app-op check
                // can clear it, so devices where neither applies go straight to the callback.
                boolean granted = true;
                if (runtimePermission)
                {
                    // checkSelfPermission returns 0 when the permission is granted, so only that
                    // result counts.
                    granted = context.checkSelfPermission("com.android.permission.GET_INSTALLED_APPS") == 0;
                }
                else
                {
                    // Detect MIUI by its version property
                    String version;
                    if (!TextUtils.isEmpty("ro.miui.ui.version.name"))
                    {
                        version = null;
                        BufferedReader reader = null;
                        Process process = null;
                        try
                        {
                            // Runs getprop and takes the first output line as the version; the
                            // finally block closes the reader and destroys the process even when
                            // reading fails.
                            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
                            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                            version = reader.readLine();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        finally
                        {
                            if (reader != null)
                            {
                                try
                                {
                                    reader.close();
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            if (process != null)
                            {
                                process.destroy();
                            }
                        }
                        // A failed exec or empty output leaves null, which becomes an empty string
                        // so the checks below only deal with text.
                        if (version == null)
                        {
                            version = "";
                        }

                        // With no version from getprop, the property is read from build.prop in
                        // the system root directory; any failure to read it leaves the version
                        // empty, which means MIUI is not assumed.
                        if (TextUtils.isEmpty(version))
                        {
                            try
                            {
                                Properties properties = new Properties();
                                try (FileInputStream buildProp = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")))
                                {
                                    properties.load(buildProp);
                                }
                                version = properties.getProperty("ro.miui.ui.version.name", "");
                            }
                            catch (FileNotFoundException e)
                            {
                                e.printStackTrace();
                                version = "";
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                                version = "";
                            }
                            TextUtils.isEmpty(version);
                        }
                    }
                    else
                    {
                        version = "";
                    }

                    // MIUI guards the app list with its own app op unless its optimization is off
                    if (!TextUtils.isEmpty(version))
                    {
                        try
                        {
                            Class.forName(AppOpsManager.class.getName()).getDeclaredField("OP_GET_INSTALLED_APPS");
                        }
                        catch (ClassNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                        catch (NoSuchFieldException e)
                        {
                            e.printStackTrace();
                        }

                        // Defaults to true, so any reflection failure keeps the app-op check on.
                        // The default handed to getBoolean is true unless ro.miui.cts is "1"; for
                        // example, with ro.miui.cts "1" and the optimization property unset, the
                        // result is false, the app-op check is skipped and granted stays true.
                        boolean optimizationEnabled = true;
                        try
                        {
                            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                            String cts = String.valueOf(systemProperties.getMethod("get", String.class, String.class)
                                    .invoke(systemProperties, "ro.miui.cts", ""));
                            Method method = systemProperties.getMethod("getBoolean", String.class, boolean.class);
                            optimizationEnabled = Boolean.parseBoolean(String.valueOf(method.invoke(systemProperties,
                                    "persist.sys.miui_optimization", !"1".equals(cts))));
                        }
                        catch (ClassNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                        catch (InvocationTargetException e)
                        {
                            e.printStackTrace();
                        }
                        catch (NoSuchMethodException e)
                        {
                            e.printStackTrace();
                        }
                        catch (IllegalAccessException e)
                        {
                            e.printStackTrace();
                        }

                        if (optimizationEnabled)
                        {
                            // The app op is checked for this app's uid and package; its op number
                            // is read from AppOpsManager by reflection, with a fixed fallback when
                            // that field does not exist.
                            AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            String packageName = context.getApplicationContext().getPackageName();
                            int uid = applicationInfo.uid;
                            try
                            {
                                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                                int intValue;
                                try
                                {
                                    intValue = (Integer) appOpsClass.getDeclaredField("OP_GET_INSTALLED_APPS").get(Integer.class);
                                }
                                catch (NoSuchFieldException e)
                                {
                                    e.printStackTrace();
                                    intValue = 10022;
                                }
                                Method method = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                                int mode = ((Integer) method.invoke(appOps, Integer.valueOf(intValue), Integer.valueOf(uid),
                                        packageName)).intValue();
                                // Only mode 0 counts as allowed; any other mode leads to a
                                // permission request.
                                granted = mode == 0;
                            }
                            catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | RuntimeException e)
                            {
                                // Any reflection or runtime failure while checking the op is
                                // treated as granted, so the launch is not blocked by it.
                                granted = true;
                            }
                        }
                    }
                }

                // When granted, the detail callback runs immediately; otherwise the checker
                // requests the permission and is given the detail callback, the observer and the
                // result callback to use with the outcome.
                if (granted)
                {
                    detailCallback.invoke();
                }
                else
                {
                    checker.requestPermission("com.android.permission.GET_INSTALLED_APPS",
                            detailCallback, observer, resultCallback);
                }
            }
        }
        else if (id == R.id.home_settings_entry)
        {
            // Navigation happens only while the fragment has its activity; without one, the click
            // has no effect.
            NavigationTarget navigationTarget = new NavigationTarget(R.id.action_launcher_to_settings);
            org.mitetro.accounts.box.activity.MainActivity mainActivity = this.activity;
            if (mainActivity != null) {
                mainActivity.navigateWithAnimation(navigationTarget);
            }
        }
        else if (id == R.id.home_account_entry)
        {
            // Same as the settings entry, but with the account destination; it is skipped when
            // there is no activity.
            NavigationTarget navigationTarget = new NavigationTarget(R.id.action_launcher_to_user_info);
            org.mitetro.accounts.box.activity.MainActivity mainActivity2 = this.activity;
            if (mainActivity2 != null) {
                mainActivity2.navigateWithAnimation(navigationTarget);
            }
        }
    }
}

/*
 * Hosts the app's main screen and its shared actions. Before onCreate, attachBaseContext reads the
 * package's default preferences, rewrites underscore language tags with hyphens, and forces the
 * night bits of uiMode from "mode". onCreate repeats that on the activity's resources, picks a
 * theme from "app_theme", inflates the layout, and wires the nav controller, FAB, crop launcher
 * and haptics. Install, force-stop, prepare-space and save requests each run in a coroutine on an
 * IO, main or limited dispatcher. The navigation helpers wrap NavController and log failures, and
 * navigateUp rebuilds a task stack when the activity was opened from a deep link.
 */
package org.mitetro.accounts.box.activity;

import app.action.AppInfoSaveTask;
import app.action.CheckInstallCoroutine;
import app.action.ColorThemeLoader;
import app.action.ContextReadyListener;
import app.action.ErrorToastCoroutine;
import app.action.ForceStopCoroutine;
import actions.InjectedComponent;
import app.action.MainActivityTask;
import app.action.MainClickListener;
import app.action.PackageClickListener;
import app.action.PrepareSpaceCoroutine;
import actions.ViewModelLambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import base.HostActivity;

import androidx.lifecycle.ViewModelLazy;

import builders.ComponentBuilder;

import kotlin.collections.CollectionsKt;

import colors.ColorHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.DeepLinkBuilder;
import common.SharedState;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.DialogParams;

import components.ActivityComponent;
import components.HolderViewModel;

import coroutines.Coroutines;
import coroutines.TaskScope;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView.Guidelines;

import app.account.tasks.AppDetailCallback;

import dialogs.MaterialDialogBuilder;

import extras.CreationData;

import factories.FactoryEntryPoint;
import factories.ViewModelFactory;

import haptics.HapticHelper;

import util.CursorUtil;
import helpers.DialogUtils;

import app.adwatch.AppViewModelHelper;
import app.adwatch.WatchAdManager;

import app.accountui.IconChangeHandler;

import app.ui.scroll.FabMarginInsetsListener;

import install.InstallDispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import app.listeners.CallbackDispatcher;

import core.AppContextHolder;

import managers.ComponentProvider;

import maps.MapHelper;

import factories.ViewModelFactoryHolder;

import nav.DestinationEntry;

import org.mitetro.accounts.box.R;

import kotlin.jvm.internal.Reflection;

import app.ActionGlobalTextDialog;
import app.HomeEntryProvider;

import app.lib.AdWatchDao;
import app.lib.CustomAppInfo;
import shared.ValueHolder;

import theming.DynamicTheme;
import theming.ThemeApplier;

import threads.MainHandler;

import utils.ViewUtils;

import app.sync.AppListViewModel;

import views.InsetsHelper;
import views.ViewRegistry;

public class MainActivity extends CompatActivity implements AppViewModelHelper, ComponentProvider
{
	/**
	 * Passed as the second argument to MainActivityTask and MainClickListener; the other
	 * MainActivityTask in onCreate gets 1 instead.
	 */
	public static final int FLAG_NONE = 0;

	/**
	 * Set in onCreate from the NavHostFragment, so it is null before that; every navigate helper
	 * checks it and logs rather than throwing.
	 */
	public NavController navController;

	public ViewUtils helper;

	public android.app.Dialog dialog;

	public ValueHolder binding;

	/**
	 * Pixel distance set in onCreate (40dp + 32dp + 16sp). showFab adds fabOffset to it for the
	 * FAB's translationY, and computeFabOffset returns it only while the FAB sits untranslated.
	 */
	public int fabTranslation;

	public int fabOffset;

	public SharedPreferences preferences;

	public HapticHelper hapticHelper;

	/**
	 * Holds this activity, the crop launcher registered in onCreate and the handler that pickIcon
	 * stores; it stays null until onCreate has found both required views.
	 */
	public AdWatchDao cropHelper;

	/**
	 * Taken from HolderViewModel in setupComponent; its extras are filled there when empty and
	 * cleared in releaseViewModel.
	 */
	public SharedState sharedState;

	/**
	 * Volatile, so the instance published inside the lock in getActivityComponent is seen fully
	 * built by threads that read it without locking.
	 */
	public volatile ActivityComponent activityComponent;

	public final Object lock = new Object();

	/**
	 * Set before the component check in inject, so the lookup runs at most once per instance.
	 */
	public boolean injected = false;

	/**
	 * Read from the saved "run_as_super_class" flag in onCreate. When true, onCreate only runs
	 * setupComponent, and onResume skips the haptic refresh.
	 */
	public boolean runAsSuperClass;

	/**
	 * Built in the constructor; viewModelOf reads its value and casts it to AppListViewModel.
	 */
	@NonNull public final ViewModelLazy viewModelHolder;

	public static final AppListViewModel viewModelOf(@NonNull final MainActivity activity)
	{
		return (AppListViewModel)activity.viewModelHolder.getValue();
	}

	@NonNull
	public final ActivityComponent getActivityComponent()
	{
		// The unlocked first check avoids synchronizing once the component exists. The second
		// check inside the lock stops two threads that both saw null from each creating a
		// component.
		if (activityComponent == null)
		{
			synchronized (lock)
			{
				if (activityComponent == null)
				{
					activityComponent = new ActivityComponent((Activity)this);
				}
			}
		}
		return activityComponent;
	}

	/**
	 * Example: after showFab has set a non-zero translationY, or while the FAB is hidden, the
	 * result is 0; a visible FAB at translation 0 yields fabTranslation.
	 */
	public final int computeFabOffset()
	{
		if (((FloatingActionButton)binding.third).getTranslationY() == 0 && ((FloatingActionButton)binding.third).getVisibility() == View.VISIBLE)
		{ return fabTranslation; }
		return 0;
	}

	public MainActivity()
	{
		// Registered in the constructor because context-available listeners run before onCreate.
		addOnContextAvailableListener(new ContextReadyListener(this, 1));
		final ViewModelLambda r = new ViewModelLambda(this, 0);
		// The three lambdas fill ViewModelLazy's store, factory and extras producer slots in that
		// order, so the lambda tagged 0 supplies the factory.
		viewModelHolder = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppListViewModel.class), new ViewModelLambda(this, 1), r, new ViewModelLambda(this, 2));
	}

	@Override
	public final void startInstall(final int userId, @NonNull final String pkg, final boolean forceStop, final int result, @Nullable final W3.l_2 listener)
	{
		// Only user ids of 100 or more are gated: without an unlock or an active trial, an error
		// coroutine runs on the main dispatcher and the install is dropped. Example: userId 0 goes
		// straight to the check below; userId 150 with neither unlock nor trial shows the error.
		if (userId >= 100)
		{
			final WatchAdManager manager = WatchAdManager.INSTANCE;
			if (!WatchAdManager.isUnlocked() && !WatchAdManager.isTrialActive())
			{
				Coroutines.launch(InstallDispatchers.main(), null, new ErrorToastCoroutine(this, listener, null), 3);
				return;
			}
		}

		// The install check itself, with every argument passed through, runs on the IO dispatcher.
		Coroutines.launch(InstallDispatchers.io(), null, new CheckInstallCoroutine(pkg, forceStop, this, userId, result, listener, null), 3);
	}

	@Override
	public final void forceStop(final int userId, @NonNull final String pkg, @NonNull final String label, @NonNull final AppDetailCallback callback)
	{
		// The force stop runs off the main thread in ForceStopCoroutine.
		Coroutines.launch(InstallDispatchers.io(), null, new ForceStopCoroutine(userId, pkg, this, label, callback, null), 3);
	}

	@Override
	public final Object getComponentManager()
	{
		// Goes through getActivityComponent, so the first caller creates the component.
		return getActivityComponent().getComponentManager();
	}

	@Override
	public void onDestroy()
	{
		// releaseViewModel runs super.onDestroy first, then clears the shared extras. The dialog
		// is then dismissed, and binding is dropped so no view is reached after destruction.
		releaseViewModel();
		if (dialog != null)
		{
			dialog.dismiss();
		}
		dialog = null;
		binding = null;
	}

	/**
	 * Both extras must be present: a missing EXTRA_USER returns early, and a null or empty package
	 * name is rejected. Only then is the package passed to startPackage, with the same keys that
	 * startPackage writes.
	 */
	public final void handleIntentExtras(@Nullable Intent intent)
	{
		if (intent == null || !intent.hasExtra(Intent.EXTRA_USER)) return;

		// The default of -1 fails the userId >= 0 test, so a user extra of the wrong type is
		// ignored.
		final int userId = intent.getIntExtra(Intent.EXTRA_USER, -1);
		final String pkg = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);

		if (userId >= 0 && !TextUtils.isEmpty(pkg))
		{
			startPackage(pkg, userId);
		}
	}

	public void inject()
	{
		if (!injected)
		{
			injected = true;
			// Fails when the generated component is not the expected injector type
			((InjectedComponent)getComponentManager()).getClass();
		}
	}

	/**
	 * The injection hook; LauncherActivity gives its own.
	 */
	public void ensureComponentInjected()
	{
		inject();
	}

	/**
	 * Called once a context is available, before onCreate.
	 */
	public void onReady()
	{
		ensureComponentInjected();
	}

	/**
	 * The bar at the bottom of the screen that content must keep clear of: the FAB.
	 */
	public final View getBottomBar()
	{
		// binding.third is the FAB, as the casts elsewhere show. This returns null before onCreate
		// sets binding and after onDestroy clears it.
		return binding != null ? (View)binding.third : null;
	}

	public android.app.Dialog loadingDialog;

	/**
	 * A non-cancelable progress dialog while a long operation runs; hideLoading closes it.
	 */
	public final void showLoading()
	{
		// The early return keeps a single dialog when showLoading is called twice in a row.
		if (loadingDialog != null && loadingDialog.isShowing()) return;
		final com.google.android.material.progressindicator.CircularProgressIndicator indicator = new com.google.android.material.progressindicator.CircularProgressIndicator(this);
		indicator.setIndeterminate(true);
		final int padding = DisplayUtils.dpToPx(this, 24f);
		indicator.setPadding(padding, padding, padding, padding);
		// setCancelable(false) blocks back presses and outside touches, so only hideLoading closes
		// the dialog.
		loadingDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setView(indicator).setCancelable(false).create();
		loadingDialog.show();
	}

	public final void hideLoading()
	{
		// With no dialog showing, this only clears the field; the next showLoading then builds a
		// new dialog.
		if (loadingDialog != null) loadingDialog.dismiss();
		loadingDialog = null;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		// Only the framework state is saved here; no keys of this class are written.
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onNewIntent(@NonNull final Intent intent)
	{
		super.onNewIntent(intent);
		// The new intent is passed in directly, because getIntent() still returns the intent the
		// activity was started with.
		handleIntentExtras(intent);
	}

	/**
	 * Navigates with no NavOptions. An IllegalArgumentException, which NavController throws for an
	 * action it cannot resolve from the current destination, is logged and not rethrown.
	 */
	public final void navigate(@NonNull NavDirections action)
	{
		if (navController != null)
		{
			try
			{
				navController.navigate(action.getActionId(), action.getArguments(), null);
			}
			catch (IllegalArgumentException e)
			{
				Log.e("MainActivity", "navigate: " + action, e);
			}
		}
		else Log.e("MainActivity", "navigate: controller or direction is null");
	}

	public final void navigateWithAnimation(@NonNull NavDirections action)
	{
		if (navController != null)
		{
			try
			{
				// -1 means no animation in NavOptions, so these values stay in place when system
				// animations are disabled.
				int enterAnim = -1;
				int exitAnim = -1;
				int popEnterAnim = -1;
				int popExitAnim = -1;
				if (DisplayUtils.isAnimationEnabled(this))
				{
					// A missing preference counts as true, but a null preferences field counts as
					// false. So before onCreate sets preferences, the enter/exit animations are
					// used instead of the slide ones.
					boolean useSliding = preferences != null && preferences.getBoolean("use_sliding_transition", true);
					enterAnim = useSliding ? R.anim.slide_in_right : R.anim.enter_from_right;
					exitAnim = useSliding ? R.anim.slide_out_left : R.anim.exit_to_left;
					popEnterAnim = useSliding ? R.anim.slide_in_left : R.anim.enter_from_left;
					popExitAnim = useSliding ? R.anim.slide_out_right : R.anim.exit_to_right;
				}
				if (navController != null)
				{
					// In order: not singleTop, no state restore, no popUpTo (-1), not inclusive,
					// no state save, then the four animations.
					final NavOptions opt = new NavOptions(false, false, -1, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
					navController.navigate(action.getActionId(), action.getArguments(), opt);
				}
			}
			catch (IllegalArgumentException e)
			{
				Log.e("MainActivity", "navigate: " + action, e);
			}
		}
		else Log.e("MainActivity", "navigate: controller or direction is null");
	}

	public final void navigateUp()
	{
		if (navController != null)
		{
			// With one destination on the stack, leaving it means rebuilding a task. Otherwise the
			// branch at the end pops the current destination.
			if (DisplayUtils.getDestinationCount(navController) == 1)
			{
				Activity activity = this;
				Intent activityIntent = activity != null ? activity.getIntent() : null;
				Bundle extras = activityIntent != null ? activityIntent.getExtras() : null;
				// With no deep-link ids stored in the launch intent, the code walks up the parent
				// graphs from the current destination.
				if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null)
				{
					NavDestination currentDestination = navController.getCurrentDestination();
					int destId = currentDestination.getId();
					// Walks upward until a graph's start destination differs from the id below it.
					// Example: D is the start of G1 and G1 is not the start of root G0; G1 matches
					// D, destId becomes G1, and G0 is picked. If no graph qualifies, nothing
					// happens.
					for (NavGraph currentGraph = currentDestination.getParent(); currentGraph != null; currentGraph = currentGraph.getParent())
					{
						if (currentGraph.getStartDestinationId() != destId)
						{
							Bundle args = new Bundle();
							// Deep-link arguments are carried over only when the launch intent has
							// data; they are matched against the graph and merged in with their
							// defaults.
							if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null)
							{
								args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
								NavGraph graph = navController.getGraph();
								Intent intent = activity.getIntent();
								NavDestination.DeepLinkMatch matchingDeepLink = graph.matchDeepLink(new NavDeepLinkRequest(intent));
								if ((matchingDeepLink != null ? matchingDeepLink.getMatchingArgs() : null) != null)
								{
									Bundle matchingArgs = matchingDeepLink.getDestination().addInDefaultArgs(matchingDeepLink.getMatchingArgs());
									args.putAll(matchingArgs);
								}
							}
							DeepLinkBuilder deepLink = new DeepLinkBuilder(this.navController);
							int graphId = currentGraph.getId();
							((ArrayList)deepLink.destinations).clear();
							((ArrayList)deepLink.destinations).add(new DestinationEntry(graphId, null));
							if (deepLink.graph != null) deepLink.validate();
							((Intent)deepLink.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
							// The synthesized back stack is started, and this activity finishes so
							// it does not stay under the new task.
							deepLink.buildTaskStack().startActivities();
							if (activity != null) activity.finish();
							break;
						}
						destId = currentGraph.getId();
					}
				}
				else if (DisplayUtils.isDeepLinkHandled(navController))
				{
					Intent activityIntent2 = activity.getIntent();
					Bundle extras2 = activityIntent2.getExtras();
					// The stored ids and their argument list run in parallel, from the outermost
					// to the innermost destination.
					int[] deepLinkIds = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
					ArrayList<Integer> deepLinkIdList = new ArrayList<Integer>(deepLinkIds.length);
					for (int id : deepLinkIds)
					{
						deepLinkIdList.add(id);
					}
					ArrayList<Bundle> parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
					// The leaf is taken off, so the rebuilt stack ends one level above it.
					int leafId = deepLinkIdList.remove(deepLinkIdList.size() - 1);
					Bundle args = parcelableArrayList != null ? parcelableArrayList.remove(parcelableArrayList.size() - 1) : null;
					// A deep link of a single id leaves nothing above the leaf, so there is no
					// stack to rebuild.
					if (deepLinkIdList.isEmpty())
					{
						return;
					}

					// When the leaf id is a graph, its start destination is the one that would be
					// current, so that id is compared instead.
					NavDestination destination = navController.findDestination(leafId);
					if (destination instanceof NavGraph)
					{
						leafId = DisplayUtils.findStartDestination((NavGraph)destination).getId();
					}
					NavDestination currentDestination = navController.getCurrentDestination();
					// The rebuild goes ahead only when the leaf deep-link id (or the start
					// destination of that graph) is the current destination. Otherwise nothing
					// happens.
					if (currentDestination == null || leafId != currentDestination.getId())
					{
						return;
					}

					DeepLinkBuilder deepLink2 = new DeepLinkBuilder(navController);
					// The original launch intent travels in the new extras, along with any earlier
					// deep-link extras, which are merged on top.
					Bundle bundle = CursorUtil.bundleOf(new kotlin.Pair<>("android-support-nav:controller:deepLinkIntent", activityIntent2));
					Bundle deepLinkExtras = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
					if (deepLinkExtras != null)
					{
						bundle.putAll(deepLinkExtras);
					}
					((Intent)deepLink2.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
					// The index pairs each remaining id with the argument bundle at the same
					// position; both lists lost their last entry, so they stay aligned. Example:
					// ids [A,B,C] with args [a,b,c] become entries (A,a) and (B,b).
					int index = 0;
					for (Object item : deepLinkIdList)
					{
						final int nextIndex = index + 1;
						if (index < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
						int resId = ((Number)item).intValue();
						Bundle arguments = parcelableArrayList != null ? (Bundle)parcelableArrayList.get(index) : null;
						((ArrayList)deepLink2.destinations).add(new DestinationEntry(resId, arguments));
						if (deepLink2.graph != null) deepLink2.validate();
						index = nextIndex;
					}
					deepLink2.buildTaskStack().startActivities();
					activity.finish();
				}
			}
			else if (!navController.getCurrentBackStack().getValue().isEmpty())
			{
				NavDestination currentDestination = navController.getCurrentDestination();
				navController.popBackStack(currentDestination.getId(), true, false);
			}
		}
		else Log.e("MainActivity", "navigateUp: controller is null");
	}

	public final void setupComponent(@Nullable Bundle savedInstanceState)
	{
		// super.onCreate is reached only here, and each onCreate path calls this method once.
		super.onCreate(savedInstanceState);

		// Only an Application that implements ComponentProvider gets the HolderViewModel lookup.
		// Otherwise sharedState stays null, and releaseViewModel checks for that.
		if (getApplication() instanceof ComponentProvider)
		{
			ActivityComponent retained = (ActivityComponent)this.getActivityComponent().delegate;
			HostActivity owner = (HostActivity)retained.owner;
			HolderViewModel vm = new ViewModelProvider(owner, new ViewModelFactory(1, (HostActivity)retained.delegate)).get(HolderViewModel.class);
			sharedState = vm.state;
			// The creation data is filled only when empty, so an existing value is kept.
			if ((CreationData)this.sharedState.extras == null)
			{
				sharedState.extras = this.getCreationData();
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		boolean b = false;

		// A recreated activity has handled its intent already.
		if (savedInstanceState == null) handleIntentExtras(this.getIntent());

		// The saved flag decides the path: when true, only setupComponent runs, and the theme,
		// layout and navigation setup below are skipped.
		if (savedInstanceState != null)
		{
			b = savedInstanceState.getBoolean("run_as_super_class", false);
		}

		runAsSuperClass = b;
		if (b)
		{
			this.setupComponent(savedInstanceState);
			return;
		}

		// The default preferences file is the package name plus "_preferences"; mode 0 is
		// MODE_PRIVATE.
		final String preference = this.getPackageName() + "_preferences";
		SharedPreferences sp = this.getSharedPreferences(preference, 0);

		if (sp.contains("language"))
		{
			String languageTag = sp.getString("language", null);
			// Example: "en_US" becomes "en-US" and is written back, so later reads see the hyphen
			// form.
			if (languageTag != null && languageTag.contains("_"))
			{
				languageTag = languageTag.replace("_", "-");
				sp.edit().putString("language", languageTag).apply();
			}
		}

		preferences = sp;
		final int mode = sp.getInt("mode", -1);
		final int base = this.getResources().getConfiguration().uiMode;

		int newMode;
		// Mode 1 forces light and mode 2 forces dark, in the night bits alone. Any other value,
		// including the missing default -1, keeps the current system uiMode.
		if (mode == 1)
		{
			// Example: a base uiMode of 0x21 (normal type, night yes) with mode 1 gives (0x21 &
			// ~0x30) | 0x10 = 0x11.
			newMode = (base & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
		}
		else if (mode == 2)
		{
			newMode = (base & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
		}
		else newMode = base;

		CompatDelegate.setNightMode(mode);
		Resources baseResources = this.getBaseContext().getResources();
		Configuration config = baseResources.getConfiguration();
		config.uiMode = newMode;
		// The adjusted uiMode is written into the base context's resources, so this activity's
		// resources see the forced night bits.
		baseResources.updateConfiguration(config, baseResources.getDisplayMetrics());
		Resources appResources = this.getApplicationContext().getResources();
		appResources.updateConfiguration(appResources.getConfiguration(), this.getResources().getDisplayMetrics());
		// The default is "green" when the key is missing. A null value falls to the empty string
		// and so reaches the default branch, as does any unknown name.
		String style = preferences.getString("app_theme", "green");
		switch (style != null ? style : "")
		{
			case "amoled":
				this.setTheme(R.style.Theme_App_AMOLED);
				break;
			case "blue":
				this.setTheme(R.style.Theme_App_Blue);
				break;
			case "green":
				this.setTheme(R.style.Theme_App_Green);
				break;
			case "lime":
				this.setTheme(R.style.Theme_App_Lime);
				break;
			case "purple":
				this.setTheme(R.style.Theme_App_Purple);
				break;
			case "red":
				this.setTheme(R.style.Theme_App_Red);
				break;
			case "teal":
				this.setTheme(R.style.Theme_App_Teal);
				break;
			case "turquoise":
				this.setTheme(R.style.Theme_App_Turquoise);
				break;
			case "yellow":
				this.setTheme(R.style.Theme_App_Yellow);
				break;
			default:
				// In the default branch, a theme resource id is read from DynamicTheme.ATTRS and
				// applied when dynamic theming is available; otherwise the yellow theme is used.
				if (DynamicTheme.isAvailable())
				{
					final ColorThemeLoader c = new ColorThemeLoader(this);
					if (DynamicTheme.isAvailable())
					{
						TypedArray attrs = this.obtainStyledAttributes(DynamicTheme.ATTRS);
						int theme = attrs.getResourceId(0, 0);
						// The TypedArray is recycled right after its one read, as its contract
						// requires.
						attrs.recycle();
						ThemeApplier.apply(this, theme);
						c.applyColorResources();
					}
				}
				else this.setTheme(R.style.Theme_App_Yellow);
		}
		final Intent intent = this.getIntent();
		// An "instance_state" bundle in the launch intent takes precedence over savedInstanceState
		// for setupComponent.
		final Bundle extras = intent.getBundleExtra("instance_state");
		setupComponent(extras != null ? extras : savedInstanceState);

		final View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);

		// i names the required view being looked for, fab first and then nav_host_fragment, so the
		// exception at the end names whichever one was missing.
		int i = R.id.fab;
		CoordinatorLayout coordinator = (CoordinatorLayout)root;
		FloatingActionButton fab = (FloatingActionButton)AppContextHolder.findChild(root, R.id.fab);
		if (fab != null)
		{
			i = R.id.nav_host_fragment;
			FragmentContainerView fragment = (FragmentContainerView)AppContextHolder.findChild(root, R.id.nav_host_fragment);
			if (fragment != null)
			{
				// Only first (the coordinator) and third (the FAB) are read elsewhere in this
				// class.
				this.binding = new ValueHolder(coordinator, coordinator, fab, 6);
				this.setContentView(coordinator);
				final AdWatchDao cropHelper = new AdWatchDao();
				cropHelper.activity = this;
				// The crop launcher is registered during onCreate and kept on cropHelper, so
				// pickIcon can launch it later.
				cropHelper.launcher = registerForResult(new CropImageContract(), new CallbackDispatcher(7, cropHelper));
				this.cropHelper = cropHelper;
				helper = new ViewUtils(9, (byte)0);
				hapticHelper = new HapticHelper(this);

				// Reads the current locale; the result is not used
				if (AppCompatDelegate.getApplicationLocales().isEmpty())
				{
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					{
						Locale.getDefault();
					}
					else
					{
						Resources.getSystem().getConfiguration().getLocales().get(0);
					}
				}
				else if (AppCompatDelegate.getApplicationLocales().get(0) == null)
				{
					Locale.getDefault();
				}
				final int textSize = DisplayUtils.dpToPx(this, 32f) + (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, this.getResources().getDisplayMetrics());
				// Example: at density 3 with font scale 1, 32dp + 16sp is 96 + 48 = 144, and
				// adding 40dp (120) gives 264 px.
				this.fabTranslation = DisplayUtils.dpToPx(this, 40f) + textSize;
				final NavHostFragment nav = (NavHostFragment)getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
				navController = nav.getNavController();
				final FloatingActionButton fabView = (FloatingActionButton)binding.third;
				final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)fabView.getLayoutParams();
				// The listener receives the FAB's layout bottom margin as read here, before any
				// insets are applied.
				final FabMarginInsetsListener insetsListener = new FabMarginInsetsListener(layoutParams, layoutParams.bottomMargin, fabView);
				final WeakHashMap registry = ViewRegistry.VIEWS;
				InsetsHelper.setInsetsListener(fabView, insetsListener);

				if (getIntent() != null && getIntent().getBooleanExtra("show_force_stop_request", false))
				{
					// A launch extra requests the force-stop flow, posted 200 ms later on the main
					// looper.
					new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(this, FLAG_NONE), 200L);
				}
				InsetsHelper.setInsetsListener((CoordinatorLayout)binding.first, new ColorThemeLoader(this));
				int highlight = DialogUtils.resolveColor(this, R.attr.colorControlHighlight);
				// (int)17.85F truncates to 17, the alpha that setAlpha applies to the highlight
				// color used for the FAB ripple.
				int alpha = (int)17.85F;
				final ColorStateList c = ColorStateList.valueOf(ColorHelper.setAlpha(highlight, alpha));

				((FloatingActionButton)binding.third).setRippleColor(c);
				((FloatingActionButton)binding.third).setOnClickListener(new MainClickListener(this, FLAG_NONE));

				// Recreated instances, and launches that carry an "instance_state" bundle, stop
				// here. Only a fresh start posts the task tagged 1.
				if (savedInstanceState != null || extras != null)
				{
					return;
				}

				// The delay is 950 ms on Android 12 (S) and later, and none below.
				MainHandler.handler.postDelayed(new MainActivityTask(this, 1), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 950L : 0L);
				return;
			}
		}
		String str = "Missing required view with ID: ";
		str = str.concat(root.getResources().getResourceName(i));
		// This is reached when either required view is absent, with i naming the missing resource.
		throw new NullPointerException(str);
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		final ViewModelProvider.Factory original = super.getDefaultViewModelProviderFactory();
		final ViewModelFactoryHolder entries = ((HomeEntryProvider)CursorUtil.getEntryPoint(FactoryEntryPoint.class, this)).createViewModelFactory();
		// The entry point's key map and component builder are combined with the framework's
		// default factory into one ViewModelFactory.
		return new ViewModelFactory((Map)entries.keyMap, original, (ComponentBuilder)entries.componentBuilder);
	}

	public final void releaseViewModel()
	{
		// Called from onDestroy, so the framework's destroy runs before the shared extras are
		// cleared.
		super.onDestroy();
		if (sharedState != null)
		{
			sharedState.extras = null;
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (runAsSuperClass) return;

		if (hapticHelper != null)
		{
			// Re-read on every resume, so a changed system setting takes effect. Haptics are on
			// only when HAPTIC_FEEDBACK_ENABLED is non-zero (0 when unset) and the device has a
			// vibrator.
			hapticHelper.enabled = Settings.System.getInt(getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0 && ((android.os.Vibrator)hapticHelper.vibrator).hasVibrator();
		}
	}

	@Override
	public void attachBaseContext(@NonNull Context base)
	{
		// When the flag is set, the base context is attached unchanged.
		if (runAsSuperClass)
		{ super.attachBaseContext(base); }
		else
		{
			final SharedPreferences sharedPreferences = base.getSharedPreferences(base.getPackageName() + "_preferences", 0);

			if (sharedPreferences.contains("language"))
			{
				String languageTag = sharedPreferences.getString("language", null);
				if (languageTag != null && languageTag.contains("_"))
				{
					languageTag = languageTag.replace("_", "-");
					sharedPreferences.edit().putString("language", languageTag).apply();
				}
			}

			// The same "mode" rule as in onCreate: 1 forces light and 2 forces dark in the night
			// bits, and any other value keeps the system value.
			final int darkMode = sharedPreferences.getInt("mode", -1);
			Resources baseResources = base.getResources();
			int baseUiMode = baseResources.getConfiguration().uiMode;

			switch (darkMode)
			{
				// only the night bits change; the UI type bits stay
				case 1:
					baseUiMode = (baseUiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
					break;
				case 2:
					baseUiMode = (baseUiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
					break;
				default:
					break;
			}

			CompatDelegate.setNightMode(darkMode);
			Resources resources = base.getResources();
			Configuration config = resources.getConfiguration();
			config.uiMode = baseUiMode;
			resources.updateConfiguration(config, resources.getDisplayMetrics());

			// Wrapping the base in a configuration context means the activity's resources already
			// carry the forced night mode when onCreate starts.
			super.attachBaseContext(base.createConfigurationContext(config));
		}
	}


	public final void vibrateShort()
	{
		if (hapticHelper != null)
		{
			final int sdkInt = Build.VERSION.SDK_INT;
			final android.os.Vibrator v = (android.os.Vibrator)hapticHelper.vibrator;
			// From API 29 a predefined click effect is played; below that, a 20 ms one-shot. Both
			// play only when hapticHelper.enabled, as set in onResume.
			if (sdkInt >= 29)
			{
				if (hapticHelper.enabled && sdkInt >= 29)
				{
					v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
				}
			}
			else if (hapticHelper.enabled) v.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE));
		}
	}

	/** A click of a sheet's info item: a short haptic click. */
	public final void onInfoClicked()
	{
		vibrateShort();
	}

	/**
	 * Same gating as vibrateShort, with a heavy click from API 29 and a 50 ms one-shot below.
	 */
	public final void vibrateLong()
	{
		if (hapticHelper != null)
		{
			final int sdkInt = Build.VERSION.SDK_INT;
			final android.os.Vibrator v = (android.os.Vibrator)hapticHelper.vibrator;
			if (sdkInt >= 29)
			{
				if (hapticHelper.enabled && sdkInt >= 29)
				{
					v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
				}
			}
			else if (hapticHelper.enabled)
			{
				v.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
			}
		}
	}

	@Override
	public final void prepareSpace(int id, int operationType, @NonNull String packageName)
	{
		// Runs on the IO dispatcher; note that the coroutine takes the package name before the
		// operation type.
		Coroutines.launch(InstallDispatchers.io(), null, new PrepareSpaceCoroutine(this, id, packageName, operationType, null), 3);
	}

	/**
	 * Does nothing until onCreate has created cropHelper. The handler is stored first, so it
	 * receives the crop result. The crop asks for 256 x 256 dp with guidelines on.
	 */
	@Override
	public final void pickIcon(@NonNull final IconChangeHandler handler)
	{
		AdWatchDao l = cropHelper;
		if (l != null)
		{
			l.callback = handler;

			final CropImageOptions options = new CropImageOptions();
			options.guidelines = Guidelines.ON;
			final HostActivity context = (HostActivity)l.activity;
			options.outputRequestWidth = DisplayUtils.dpToPx(context, 256.0F);
			options.outputRequestHeight = DisplayUtils.dpToPx(context, 256.0F);
			final CropImageContractOptions cropOptions = new CropImageContractOptions(null, options);
			final ActivityResultLauncher launcher = (ActivityResultLauncher)l.launcher;
			// The crop result arrives through the CallbackDispatcher registered with this launcher
			// in onCreate.
			launcher.launch(cropOptions);
		}

	}

	public final void showFab()
	{
		// Does nothing after onDestroy has cleared binding. Once the FAB is translated,
		// computeFabOffset returns 0.
		if (binding == null) return;
		((FloatingActionButton)binding.third).setVisibility(View.VISIBLE);
		((FloatingActionButton)binding.third).setTranslationY(fabTranslation + fabOffset);
	}

	public final void showFileDetails(final int titleRes, final int linkRes)
	{
		ActionGlobalTextDialog action = new ActionGlobalTextDialog();
		HashMap arguments = action.arguments;
		MapHelper.putPair(titleRes, arguments, "title", R.raw.links, "file");

		// A linkRes of 0 means no link, so the "link" key is left out of the dialog arguments.
		if (linkRes != 0) arguments.put("link", Integer.valueOf(linkRes));
		navigate(action);
	}

	@Override
	public final void startPackage(@NonNull String packageName, int userId)
	{
		Intent intent = new Intent(this, PrepareActivity.class);
		// The package and user are passed under the same extra keys that handleIntentExtras reads.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(Intent.EXTRA_PACKAGE_NAME, packageName);
		intent.putExtra(Intent.EXTRA_USER, userId);
		startActivity(intent);
	}

	@Override
	public final void saveAppInfo(@NonNull CustomAppInfo result, @NonNull W3.a_2 listener)
	{
		// The save runs on the limited dispatcher, taken from its lazy holder.
		Coroutines.launch((TaskScope)InstallDispatchers.limited.getValue(), null, new AppInfoSaveTask(this, result, listener, null), 3);
	}

	@Override
	public final void onPackageRemoved(@NonNull String packageName, int userId)
	{
		final MaterialDialogBuilder b = new MaterialDialogBuilder(this);
		final DialogParams params = (DialogParams)b.params;
		// The dialog gets only a message and a positive button; that button's listener receives
		// the package name and user id.
		params.message = params.context.getText(R.string.dialog_text_force_stop);
		b.positiveButton(R.string.dialog_button_positive_force_stop, new PackageClickListener(packageName, this, userId));
		b.build().show();
	}
}

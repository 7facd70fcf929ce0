/*
 * Shows a preparation screen with an app icon while a package is loaded for a user, or forwards
 * launcher requests to LauncherActivity. onCreate first registers the activity with
 * AdsInitializer's shared state, then sets up view-model injection, inflates and checks the
 * layout, and passes the start intent to handleIntent, which onNewIntent also calls. loadPackage
 * stores its job in loadJob. While loadJob is set, handleIntent ignores new intents, and onPause
 * cancels and clears it along with any progress dialog. onDestroy releases the view-model icon
 * holder, the back callbacks, the ads state reference and the binding.
 */
package org.mitetro.accounts.box.activity;

import ads.AdsInitializer;

import builders.ComponentBuilder;

import compat.CompatActivity;

import component.ResourceSource;

import coroutines.Coroutines;
import coroutines.ExceptionHandlerKey;
import coroutines.LaunchJob;

import app.lib.CustomAppInfoRepository;

import app.install.AppDispatchers;

import factories.FactoryEntryPoint;
import factories.ViewModelFactory;

import generated.GeneratedComponentManager;

import factories.ViewModelFactoryHolder;
import holders.PrepareBinding;

import app.HomeEntryProvider;

import util.CursorUtil;

import managers.ComponentManager;
import managers.PrepareViewModel;

import app.action.ContextReadyListener;
import app.action.PredictiveBackCallback;
import app.action.LaunchDelayedCoroutine;
import app.action.LoadIconCoroutine;
import app.action.StackTracePrinter;

import views.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Map;

public final class PrepareActivity extends CompatActivity implements GeneratedComponentManager {

	/**
	 * Zero flag passed both to the back callback and to the exception handler in loadPackage.
	 */
	public static final int FLAG_NONE = 0x00000000;

	/**
	 * Views bound in onCreate; null before onCreate finishes and after onDestroy, which
	 * handleIntent checks before loading the icon.
	 */
	public PrepareBinding binding;

	/**
	 * Job from loadPackage; while it is non-null handleIntent does nothing, until onPause cancels
	 * and clears it.
	 */
	public LaunchJob loadJob;
	public androidx.appcompat.app.AlertDialog progressDialog;

	/**
	 * Binding kept in PrepareViewModel, so it outlives recreation of the activity; only its icon
	 * is touched here, in setUpInjection and releaseHolder.
	 */
	public PrepareBinding holder;

	public CustomAppInfoRepository customAppInfoRepository;

	public final PredictiveBackCallback backCallback = new PredictiveBackCallback(FLAG_NONE, this);

	/**
	 * Created lazily by getComponentManager; volatile so the unlocked first check sees a fully
	 * built instance.
	 */
	public volatile ComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public volatile boolean ready = true;

	{
		this.addOnContextAvailableListener(new ContextReadyListener(this, 2));
	}

	@Override
	public final Object generatedComponent() {
		return ((ComponentManager) this.getComponentManager()).generatedComponent();
	}

	/**
	 * Double-checked locking: the first null test skips the lock once the manager exists, and the
	 * second, inside componentLock, keeps two threads from each building one.
	 */
	public final ComponentManager getComponentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if ((this.componentManager == null)) {
					this.componentManager = new ComponentManager((Activity) this);
				}
			}
		}
		return this.componentManager;
	}

	/**
	 * Null intents, and intents arriving while loadJob is set, are ignored.
	 */
	public final void handleIntent(Intent intent) {
		if (intent != null) {
			if (loadJob == null) {
				if (TextUtils.equals("hip.intent.action.launcher", intent.getAction())) {
					Intent launcher = new Intent(this, LauncherActivity.class);
					// Clearing the task leaves LauncherActivity as the only activity, and this one
					// finishes right after starting it.
					launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					launcher.putExtra(Intent.EXTRA_PACKAGE_NAME, intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
					// A missing user extra is passed on as -1.
					launcher.putExtra(Intent.EXTRA_USER, intent.getIntExtra(Intent.EXTRA_USER, -1));
					startActivity(launcher);
					finish();
				}
				else {
					String packageName = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
					int user = intent.getIntExtra(Intent.EXTRA_USER, -1);
					// An empty package name, or a user below 0 (the default when the extra is
					// absent), loads nothing.
					if (packageName != null && packageName.length() != 0 && user >= 0) {
						// Before onCreate binds the views, or after onDestroy, no icon load
						// starts; the coroutine runs on the main dispatcher and draws into the
						// bound image view.
						if (binding != null && binding.icon != null) {
							Coroutines.launch(AppDispatchers.main(), null, new LoadIconCoroutine((AppCompatImageView) binding.icon, this, user, packageName, null), 3);
						}
					}
				}
			}
		}
	}

	/**
	 * Starts loading the given package for the given user unless the activity is finishing.
	 *
	 * @param packageName the app entry name (package name)
	 */
	public final void loadPackage(String packageName, int userSerial) {
		// Once the activity is finishing, nothing is launched and loadJob keeps its old value;
		// otherwise the job runs on the main dispatcher with StackTracePrinter registered under
		// ExceptionHandlerKey.
		if (!isFinishing()){
			loadJob = Coroutines.launch(
				AppDispatchers.main(),
				new StackTracePrinter(ExceptionHandlerKey.INSTANCE, FLAG_NONE),
				new LaunchDelayedCoroutine(userSerial, null, packageName, this),
				2
			);
		}
	}

	/**
	 * Performs the superclass onCreate call, so onCreate must run it before inflating the layout.
	 */
	public final void setUpInjection(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Injection only applies when the application is a GeneratedComponentManager; otherwise
		// holder stays null.
		if (this.getApplication() instanceof GeneratedComponentManager) {

			ComponentManager retained = (ComponentManager) this.getComponentManager().source;
			ViewModelProvider provider = new ViewModelProvider((ResourceSource)retained.owner,new ViewModelFactory(1, (ResourceSource)retained.source));

			// The view model is scoped to the retained component's owner, so the same holder
			// returns after recreation, and an icon holder is created only when it has none.
			this.holder = ((PrepareViewModel)provider.get(PrepareViewModel.class)).holder;
			if (holder.icon == null) {
				holder.icon = createIconHolder();
			}
		}
	}

	/**
	 * Runs the superclass onDestroy, then drops the icon held by the retained holder so the view
	 * model no longer references it.
	 */
	public final void releaseHolder() {
		super.onDestroy();
		if (holder != null) {
			holder.icon = null;
		}
	}

	//
	// LIFECYCLE
	//

	@Override
	public final void onCreate(Bundle savedInstanceState){
		// Set before anything else, so the ads state already points at this activity during setup;
		// onResume sets it again and onDestroy clears it.
		AdsInitializer.lock.getState().activity=this;
		setUpInjection(savedInstanceState);
		// inflate the layout and make sure all required views are present
		View view = getLayoutInflater().inflate(2131492893, null, false);
		CoordinatorLayout root = (CoordinatorLayout) view;
		// missingId is advanced just before each lookup, so on failure it names the first view not
		// found; for example, with the icon present but the progress indicator absent, it holds
		// the second ID.
		int missingId = 2131296787;
		AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131296787);
		if (icon != null) {
			missingId = 2131296788;
			if ((LinearProgressIndicator) ViewFinder.findChildViewById(view, 2131296788) != null) {
				missingId = 2131296789;
				if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296789) != null) {
					binding = new PrepareBinding(root, icon);
					setContentView(root);
					// The back callback is added only after the content is set, and the start
					// intent is handled last, once binding exists for the icon load.
					getOnBackPressedDispatcher().addCallback(backCallback);
					handleIntent(getIntent());
					return;
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	public final void onResume() {
		super.onResume();
		AdsInitializer.lock.getState().activity = this;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Leaving the screen dismisses any progress dialog and cancels the pending load; clearing
		// loadJob lets the next intent be handled again.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = null;

		if (loadJob != null) {
			Coroutines.cancel(loadJob);
		}
		loadJob = null;
	}

	@Override
	public final void onDestroy() {
		// releaseHolder already performs the superclass onDestroy, so it is not called again here.
		this.releaseHolder();
		this.backCallback.cancelAll();
		AdsInitializer.lock.getState().activity = null;
		this.binding = null;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
		// The entries come from the application-level entry point; the returned factory combines
		// their key map and component builder, with the default factory as delegate.
		ViewModelFactoryHolder entries = ((HomeEntryProvider) CursorUtil.fromApplication(FactoryEntryPoint.class, this)).createViewModelFactory();
		return new ViewModelFactory(
			(Map) entries.keyMap,
			delegate,
			(ComponentBuilder) entries.componentBuilder
		);
	}
}

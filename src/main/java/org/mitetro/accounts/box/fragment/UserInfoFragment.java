/*
 * Builds and runs a user-info screen: it inflates a layout into a binding, wires the toolbar,
 * scrolling, insets and eight buttons, and keeps the screen in step with two view-model flows. L
 * creates the binding, W reads it to attach handlers and observers, and N cancels the countdown,
 * dismisses any dialog and drops the binding. The binding, timer, dialog and profile are shared
 * mutable fields that the helper objects built here receive through `this`. startTimer runs a
 * 20-second countdown and an invite-stats refresh for the current profile. It is gated by
 * timerReady, which it clears, so later calls do nothing until that flag is true again. resetViews
 * returns the result area to its idle look and works even when the binding is gone.
 */
package org.mitetro.accounts.box.fragment;

import providers.LazyProvider;

import J3.a_2;
import J3.f;

import clicks.ClickHandler;

import S1.n_2;

import app.action.AppListObserverCallback;
import app.action.SwitchCallback;

import app.ui.scroll.EdgeToEdgeHelper;
import app.ui.scroll.ScrollAppBarController;

import app.lib.UserProfile;

import tasks.BaseFragment;
import tasks.FragmentProvider;
import tasks.ObserverWrapper;
import app.account.tasks.UserInfoClickListener;
import app.account.tasks.UserInfoRefreshJob;
import app.account.tasks.InviteStatsRefreshCoroutine;
import app.account.tasks.UserInfoUpdateCallback;
import tasks.ViewModelFactory;
import tasks.ViewModelStoreProvider;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.FlowLiveDataConversions;

import app.adwatch.WatchAdManager;

import app.sync.UserTaskViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import app.util.CountdownTimerImpl;

import databinding.AppInfoBinding;

import events.TimerFinishedListener;

import h.e_2;
import h.z_2;

import h4.x_2;

import kotlin.jvm.internal.Reflection;

import org.mitetro.accounts.box.activity.MainActivity;

import scopes.AppScopes;

import y4.b_2;

/**
 * All fields are public and mutable; binding, timer and dialog are null outside the span from L
 * (or startTimer) to N, so any reader must allow for null.
 */
public final class UserInfoFragment extends BaseFragment {
    /**
     * Volatile, so a write on one thread is seen by startTimer on another. It starts true, and
     * startTimer sets it false before building a timer.
     */
    public volatile boolean timerReady;
    /**
     * Set once in the constructor and read only through getViewModel.
     */
    public final n_2 viewModelLazy;
    /**
     * Assigned at the end of L and nulled in N.
     */
    public AppInfoBinding binding;
    /**
     * Volatile like timerReady. startTimer needs it non-null and reads it a second time before
     * handing it on.
     */
    public volatile UserProfile profile;
    /**
     * Only dismissed and cleared in N; nothing shown here assigns it.
     */
    public e_2 dialog;
    /**
     * Set by startTimer once the countdown is running, then cancelled and cleared by N.
     */
    public CountdownTimerImpl timer;

    public UserInfoFragment() {
        // The owner is built from a FragmentProvider bound to this fragment, and that same object
        // is passed to all three providers below.
        J3.e_2 owner = a_2.c(f.NONE, new LazyProvider(new FragmentProvider(1, this), 2));
        // The Kotlin class of UserTaskViewModel is passed here, and getViewModel's cast relies on
        // that type.
        this.viewModelLazy = new n_2(Reflection.getOrCreateKotlinClass(UserTaskViewModel.class),
                new ViewModelStoreProvider(owner, 2),
                new ViewModelFactory(this, owner, 1),
                new ViewModelStoreProvider(owner, 3));
        // Starts true so that the first startTimer call made while a profile is present can start
        // the countdown.
        this.timerReady = true;
    }

    /**
     * Inflates the layout, then looks up each required child in a fixed order, casting and
     * null-checking it. If any lookup yields null, the chain falls through to the exception at the
     * end. If all succeed, the kept views are packed into a new AppInfoBinding and the root is
     * returned.
     */
    @Override
    public final View L(LayoutInflater inflater, ViewGroup container) {
        X3.g_2.f("inflater", inflater);
        // With attachToRoot false, the view comes back unattached to container, which only
        // supplies layout parameters.
        View inflate = inflater.inflate(2131492927, container, false);
        // i2 is set to each id just before its lookup, so when the chain stops it still holds the
        // id that was missing. For example, if the toolbar lookup fails, i2 holds the toolbar's id
        // and the message names that resource.
        int i2 = 2131296366;
        AppBarLayout appBarLayout = (AppBarLayout) b_2.i(inflate, 2131296366);
        if (appBarLayout != null) {
            i2 = 2131296987;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) b_2.i(inflate, 2131296987);
            if (appCompatImageButton != null) {
                i2 = 2131296996;
                MaterialToolbar materialToolbar = (MaterialToolbar) b_2.i(inflate, 2131296996);
                if (materialToolbar != null) {
                    i2 = 2131297014;
                    MaterialButton materialButton = (MaterialButton) b_2.i(inflate, 2131297014);
                    if (materialButton != null) {
                        i2 = 2131297015;
                        MaterialButton materialButton2 = (MaterialButton) b_2.i(inflate, 2131297015);
                        if (materialButton2 != null) {
                            i2 = 2131297016;
                            ConstraintLayout constraintLayout = (ConstraintLayout) b_2.i(inflate, 2131297016);
                            if (constraintLayout != null) {
                                i2 = 2131297017;
                                NestedScrollView nestedScrollView = (NestedScrollView) b_2.i(inflate, 2131297017);
                                if (nestedScrollView != null) {
                                    i2 = 2131297018;
                                    // This view is only checked for presence and not kept, but its
                                    // absence still fails the whole inflation.
                                    if (((AppCompatImageView) b_2.i(inflate, 2131297018)) != null) {
                                        i2 = 2131297019;
                                        if (((ConstraintLayout) b_2.i(inflate, 2131297019)) != null) {
                                            i2 = 2131297020;
                                            if (((TextView) b_2.i(inflate, 2131297020)) != null) {
                                                i2 = 2131297021;
                                                TextView textView = (TextView) b_2.i(inflate, 2131297021);
                                                if (textView != null) {
                                                    i2 = 2131297022;
                                                    if (((ConstraintLayout) b_2.i(inflate, 2131297022)) != null) {
                                                        i2 = 2131297023;
                                                        if (((TextView) b_2.i(inflate, 2131297023)) != null) {
                                                            i2 = 2131297024;
                                                            TextView textView2 = (TextView) b_2.i(inflate, 2131297024);
                                                            if (textView2 != null) {
                                                                i2 = 2131297025;
                                                                TextView textView3 = (TextView) b_2.i(inflate, 2131297025);
                                                                if (textView3 != null) {
                                                                    i2 = 2131297026;
                                                                    if (((MaterialDivider) b_2.i(inflate, 2131297026)) != null) {
                                                                        i2 = 2131297027;
                                                                        if (((ConstraintLayout) b_2.i(inflate, 2131297027)) != null) {
                                                                            i2 = 2131297028;
                                                                            MaterialCardView materialCardView = (MaterialCardView) b_2.i(inflate, 2131297028);
                                                                            if (materialCardView != null) {
                                                                                i2 = 2131297029;
                                                                                TextView textView4 = (TextView) b_2.i(inflate, 2131297029);
                                                                                if (textView4 != null) {
                                                                                    i2 = 2131297030;
                                                                                    MaterialButton materialButton3 = (MaterialButton) b_2.i(inflate, 2131297030);
                                                                                    if (materialButton3 != null) {
                                                                                        i2 = 2131297031;
                                                                                        TextView textView5 = (TextView) b_2.i(inflate, 2131297031);
                                                                                        if (textView5 != null) {
                                                                                            i2 = 2131297032;
                                                                                            TextView textView6 = (TextView) b_2.i(inflate, 2131297032);
                                                                                            if (textView6 != null) {
                                                                                                i2 = 2131297033;
                                                                                                if (((TextView) b_2.i(inflate, 2131297033)) != null) {
                                                                                                    i2 = 2131297034;
                                                                                                    AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) b_2.i(inflate, 2131297034);
                                                                                                    if (appCompatImageButton2 != null) {
                                                                                                        i2 = 2131297035;
                                                                                                        TextView textView7 = (TextView) b_2.i(inflate, 2131297035);
                                                                                                        if (textView7 != null) {
                                                                                                            i2 = 2131297036;
                                                                                                            MaterialButton materialButton4 = (MaterialButton) b_2.i(inflate, 2131297036);
                                                                                                            if (materialButton4 != null) {
                                                                                                                i2 = 2131297037;
                                                                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.i(inflate, 2131297037);
                                                                                                                if (appCompatImageView != null) {
                                                                                                                    i2 = 2131297038;
                                                                                                                    TextView textView8 = (TextView) b_2.i(inflate, 2131297038);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i2 = 2131297039;
                                                                                                                        if (((LinearLayout) b_2.i(inflate, 2131297039)) != null) {
                                                                                                                            i2 = 2131297040;
                                                                                                                            if (((MaterialCardView) b_2.i(inflate, 2131297040)) != null) {
                                                                                                                                i2 = 2131297041;
                                                                                                                                TextView textView9 = (TextView) b_2.i(inflate, 2131297041);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i2 = 2131297042;
                                                                                                                                    TextView textView10 = (TextView) b_2.i(inflate, 2131297042);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i2 = 2131297043;
                                                                                                                                        if (((AppCompatImageView) b_2.i(inflate, 2131297043)) != null) {
                                                                                                                                            i2 = 2131297044;
                                                                                                                                            LinearLayout linearLayout = (LinearLayout) b_2.i(inflate, 2131297044);
                                                                                                                                            if (linearLayout != null) {
                                                                                                                                                i2 = 2131297045;
                                                                                                                                                if (((LinearLayout) b_2.i(inflate, 2131297045)) != null) {
                                                                                                                                                    i2 = 2131297046;
                                                                                                                                                    MaterialButton materialButton5 = (MaterialButton) b_2.i(inflate, 2131297046);
                                                                                                                                                    if (materialButton5 != null) {
                                                                                                                                                        i2 = 2131297047;
                                                                                                                                                        TextView textView11 = (TextView) b_2.i(inflate, 2131297047);
                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                            i2 = 2131297048;
                                                                                                                                                            ProgressBar progressBar = (ProgressBar) b_2.i(inflate, 2131297048);
                                                                                                                                                            if (progressBar != null) {
                                                                                                                                                                // The layout's root must be a CoordinatorLayout. Any
                                                                                                                                                                // other root type fails this cast with
                                                                                                                                                                // ClassCastException, not with the missing-view
                                                                                                                                                                // exception.
                                                                                                                                                                CoordinatorLayout root = (CoordinatorLayout) inflate;
                                                                                                                                                                // The arguments are positional and must match the
                                                                                                                                                                // AppInfoBinding constructor. Several share a type
                                                                                                                                                                // (five MaterialButtons, many TextViews), so
                                                                                                                                                                // swapping two of them compiles but binds the wrong
                                                                                                                                                                // views.
                                                                                                                                                                this.binding = new AppInfoBinding(root, appBarLayout, appCompatImageButton, materialToolbar, materialButton, materialButton2, constraintLayout, nestedScrollView, textView, textView2, textView3, materialCardView, textView4, materialButton3, textView5, textView6, appCompatImageButton2, textView7, materialButton4, appCompatImageView, textView8, textView9, textView10, linearLayout, materialButton5, textView11, progressBar);
                                                                                                                                                                X3.g_2.e("getRoot(...)", root);
                                                                                                                                                                // The returned root is the same object stored as the
                                                                                                                                                                // binding's root.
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message, and throws Resources.NotFoundException itself if the
        // id is unknown.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases what the view owned. Cancelling stops further countdown callbacks, and the dialog
     * is dismissed if open. Each field is nulled after use, so a second call finds nothing to
     * cancel or dismiss.
     */
    @Override
    public final void N() {
        M = true;
        // The field is copied into a local so that the null check and cancel act on one object
        // even if the field changes in between. CountdownTimerImpl is assigned to a
        // CountDownTimer, so it inherits cancel from it.
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        // Same local-copy pattern as for the timer.
        z_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        // From here on, binding readers see null. resetViews handles that by skipping each step.
        this.binding = null;
    }

    /**
     * Must run after L, because it reads the binding and the view references inside it;
     * mainActivity must also be set. It configures insets and scroll behaviour, then click
     * handlers, then the refresh job, flow observers and the watch-status request.
     */
    @Override
    public final void W(final View view) {
        X3.g_2.f("view", view);
        MainActivity mainActivity = this.mainActivity;
        X3.g_2.c(mainActivity);

        // The helper is fully configured (app bar, scroll targets and bottom padding) before
        // applyInsets is called.
        EdgeToEdgeHelper helper = new EdgeToEdgeHelper(mainActivity);
        AppInfoBinding binding = this.binding;
        X3.g_2.c(binding);
        helper.appBarLayout = (AppBarLayout) binding.appBarLayout;

        // The scroll view and the content layout are registered together as scroll targets.
        helper.setScrollTargets((NestedScrollView) binding.scrollView, binding.contentLayout);

        // The padding is the activity's FAB offset taken at this moment; nothing here recomputes
        // it later.
        helper.extraBottomPadding = mainActivity.computeFabOffset();
        helper.applyInsets();

        // A fresh controller links the same app bar and scroll view that the helper was given.
        new ScrollAppBarController().attach((AppBarLayout) binding.appBarLayout, (NestedScrollView) binding.scrollView);

        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ClickHandler(1, this));

        // refreshJob is a mutable holder. Its field i receives the result of starting
        // UserInfoRefreshJob, and the holder itself is passed to the userInfoState callback below.
        final X3.m_2 refreshJob = new X3.m_2();
        refreshJob.i = x_2.q(AppScopes.main(), null, new UserInfoRefreshJob(this, null), 3);
        // All eight buttons get the same listener class; only the index 0 to 7 differs. Adding a
        // button means choosing a new index and handling it in UserInfoClickListener.
        binding.cancelButton.setOnClickListener(new UserInfoClickListener(this, 0));
        binding.collapseButton.setOnClickListener(new UserInfoClickListener(this, 1));
        binding.copyButton.setOnClickListener(new UserInfoClickListener(this, 2));
        binding.deleteButton.setOnClickListener(new UserInfoClickListener(this, 3));
        binding.upgradeButton.setOnClickListener(new UserInfoClickListener(this, 4));
        binding.statusToggleButton.setOnClickListener(new UserInfoClickListener(this, 5));
        binding.logoutButton.setOnClickListener(new UserInfoClickListener(this, 6));
        binding.startButton.setOnClickListener(new UserInfoClickListener(this, 7));
        // Both flows are converted to LiveData and observed with A() as the owner. The first
        // getViewModel call here is the first use of viewModelLazy.
        FlowLiveDataConversions.asLiveData(getViewModel().userInfoState).observe(A(), new ObserverWrapper(1, new UserInfoUpdateCallback(refreshJob, 0, this)));
        FlowLiveDataConversions.asLiveData(getViewModel().appListState).observe(A(), new ObserverWrapper(1, new AppListObserverCallback(3, this)));
        // Goes through the shared WatchAdManager instance. The SwitchCallback it gets has no
        // reference to this fragment.
        WatchAdManager.INSTANCE.requestWatchStatus(new SwitchCallback(6));
    }

    public final UserTaskViewModel getViewModel() {
        // Casts whatever viewModelLazy yields to UserTaskViewModel, matching the class given to it
        // in the constructor.
        return (UserTaskViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Restores the idle look of the result area. It clears the message text, hides the cancel
     * button, progress bar, result panel and stats card (GONE), and shows the start button
     * (VISIBLE). The binding is read anew before each step, and a null skips that step, so calling
     * this after N does nothing instead of throwing.
     */
    public final void resetViews() {
        AppInfoBinding binding = this.binding;
        TextView textView = binding != null ? (TextView) binding.messageText : null;
        if (textView != null) {
            textView.setText("");
        }
        AppInfoBinding binding2 = this.binding;
        View view = binding2 != null ? binding2.cancelButton : null;
        if (view != null) {
            view.setVisibility(8);
        }
        AppInfoBinding binding3 = this.binding;
        ProgressBar progressBar = binding3 != null ? (ProgressBar) binding3.progressBar : null;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        AppInfoBinding binding4 = this.binding;
        View view2 = binding4 != null ? binding4.startButton : null;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        AppInfoBinding binding5 = this.binding;
        View view3 = binding5 != null ? binding5.resultPanel : null;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        AppInfoBinding binding6 = this.binding;
        MaterialCardView materialCardView = binding6 != null ? (MaterialCardView) binding6.statsCard : null;
        // The last step uses an early return in place of the usual null check, with the same
        // effect.
        if (materialCardView == null) {
            return;
        }
        materialCardView.setVisibility(8);
    }

    /**
     * Starts the countdown and invite-stats refresh only when timerReady is true and a profile is
     * set. In any other case the call returns without changing anything.
     */
    public final void startTimer() {
        if (this.timerReady) {
            if (this.profile != null) {
                // The flag is cleared before the timer is built, so another call made while this
                // countdown exists sees false and returns.
                this.timerReady = false;
                // 20000 ms in total with a tick every 1000 ms, which is a 20-second countdown with
                // about 20 ticks. The listener is attached before start.
                CountdownTimerImpl countdownTimerImpl = new CountdownTimerImpl(20000L, 1000L);
                countdownTimerImpl.listener = new TimerFinishedListener(22, this);
                countdownTimerImpl.start();
                // Stored only after start, so N can cancel this instance.
                this.timer = countdownTimerImpl;
                // profile is read again because it is volatile and may have changed since the
                // check. If it became null, the method returns with the timer running and
                // timerReady still false.
                UserProfile userProfile = this.profile;
                if (userProfile == null) {
                    return;
                }
                // The refresh gets the local copy, so a later change to the profile field does not
                // affect which profile it uses. AppScopes.background() is passed as its scope.
                x_2.q(AppScopes.background(), null, new InviteStatsRefreshCoroutine(this, userProfile, null), 3);
            }
        }
    }
}

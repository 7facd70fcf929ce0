/*
 * Runs one of two deferred actions on MainActivity, chosen by kind. Kind 0 builds a transient bar
 * with a message and an action button from the activity's binding, anchors it to the floating
 * button and queues it with the shared SnackbarManager under its lock, with a timeout adjusted for
 * accessibility. Any other kind advances a feedback counter in the activity's preferences and
 * navigates once that counter reaches 5.
 */
package app.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.account.tasks.DelegatingClickListener;
import shared.ValueHolder;
import intrinsics.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import snackbars.AnchorTracker;
import snackbars.BarCallback;
import snackbars.BarRecord;
import snackbars.SnackbarManager;
import snackbars.TransientBar;
import viewcompat.ViewAttach;
import viewcompat.ViewCompatRegistry;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.WeakHashMap;

import org.mitetro.accounts.box.activity.MainActivity;

public final class MainActivityTask implements Runnable {
    /**
     * Selects the branch in run: 0 shows the bar, any other value runs the counter.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                ValueHolder mainBinding = mainActivity.binding;
                // With no binding the task does nothing.
                if (mainBinding != null) {
                    String string = mainActivity.getString(2131951813);
                    int[] iArr = TransientBar.STYLE_ATTRS;
                    View view = (CoordinatorLayout) mainBinding.first;
                    ViewGroup viewGroup = null;
                    // Walk up to a CoordinatorLayout, else the content frame, else the outermost FrameLayout
                    while (true) {
                        if (view instanceof CoordinatorLayout) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        if ((view instanceof FrameLayout) && view.getId() == 16908290) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            viewGroup = (ViewGroup) view;
                        }
                        // The walk ends at a view with no View parent; by then viewGroup holds the
                        // last FrameLayout passed, or null if none was seen.
                        if (view == null) {
                            break;
                        }
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                    if (viewGroup != null) {
                        Context context = viewGroup.getContext();
                        LayoutInflater from = LayoutInflater.from(context);
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(TransientBar.STYLE_ATTRS);
                        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                        obtainStyledAttributes.recycle();
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1
                                && resourceId2 != -1 ? 2131492977 : 2131492903, viewGroup, false);
                        TransientBar bar = new TransientBar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().setText(string);
                        bar.duration = 0;
                        String string2 = mainActivity.getString(2131951655);
                        MainClickListener clickListener = new MainClickListener(mainActivity, 1);
                        Button actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
                        // Empty or null action text hides the button and clears its listener;
                        // otherwise clicks go through DelegatingClickListener to a
                        // MainClickListener of kind 1, which gives a long vibration.
                        if (!TextUtils.isEmpty(string2)) {
                            bar.hasAction = true;
                            actionView.setVisibility(0);
                            actionView.setText(string2);
                            actionView.setOnClickListener(new DelegatingClickListener(bar, 2, clickListener));
                        } else {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener(null);
                            bar.hasAction = false;
                        }
                        ValueHolder binding = mainActivity.binding;
                        Intrinsics.checkNotNull(binding);
                        FloatingActionButton fab = (FloatingActionButton) binding.third;
                        // Any anchor the bar already holds is detached before the new one replaces
                        // it.
                        AnchorTracker previous = bar.anchor;
                        if (previous != null) {
                            previous.detach();
                        }
                        AnchorTracker anchor;
                        if (fab == null) {
                            anchor = null;
                        } else {
                            anchor = new AnchorTracker(bar, fab);
                            WeakHashMap weakHashMap = ViewCompatRegistry.viewMap;
                            // The global layout listener is added now only if the button is
                            // already attached; the attach-state listener is added in either case.
                            if (ViewAttach.isAttachedToWindow(fab)) {
                                fab.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                            }
                            fab.addOnAttachStateChangeListener(anchor);
                        }
                        bar.anchor = anchor;
                        SnackbarManager snackbarManager = SnackbarManager.getInstance();
                        int duration = bar.duration;
                        int timeout = -2;
                        // A duration of -2 passes through unchanged. Otherwise SDK 29 and later
                        // ask the accessibility manager for a recommended timeout, with an extra
                        // flag when the bar has an action; older versions use -2 when the bar has
                        // an action and touch exploration is on, else the duration. Example:
                        // duration 0 on SDK 28 with no action gives 0.
                        if (duration != -2) {
                            AccessibilityManager accessibilityManager = bar.accessibilityManager;
                            if (Build.VERSION.SDK_INT >= 29) {
                                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (bar.hasAction ? 4 : 0) | 3);
                            } else {
                                timeout = bar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
                            }
                        }
                        BarCallback callback = bar.managerCallback;
                        // Inside the manager's lock: when f matches this callback, the record in l
                        // takes the new timeout, its pending handler messages are dropped and it
                        // is passed to j, and nothing else is queued.
                        synchronized (snackbarManager.j) {
                            if (snackbarManager.f(callback)) {
                                BarRecord current = (BarRecord) snackbarManager.l;
                                current.duration = timeout;
                                ((Handler) snackbarManager.k).removeCallbacksAndMessages(current);
                                snackbarManager.j((BarRecord) snackbarManager.l);
                                return;
                            }
                            BarRecord next = (BarRecord) snackbarManager.m;
                            // A new record replaces m unless m already holds this same callback,
                            // in which case only its timeout changes.
                            if (next == null || callback == null || next.callback.get() != callback) {
                                snackbarManager.m = new BarRecord(timeout, callback);
                            } else {
                                ((BarRecord) snackbarManager.m).duration = timeout;
                            }
                            BarRecord current = (BarRecord) snackbarManager.l;
                            // When l is empty or a(current, 4) returns false, l is cleared and k
                            // runs; otherwise the record waits in m.
                            if (current == null || !snackbarManager.a(current, 4)) {
                                snackbarManager.l = null;
                                snackbarManager.k();
                            }
                        }
                    } else {
                        // Reached when the walk from the binding's first view found neither a
                        // CoordinatorLayout nor any FrameLayout.
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                SharedPreferences sharedPreferences = mainActivity.preferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // A missing value counts as 1, so the first run stores 2.
                int count = sharedPreferences.getInt("feedback_pop_up_count", 1);
                // Zero or negative counts end the task with no write and no navigation.
                if (count > 0) {
                    // Counts 1 to 4 are only incremented. Example: runs reading 1, 2, 3 and 4
                    // store 2, 3, 4 and 5; the fifth run reads 5 and navigates instead, and since
                    // this branch never writes again, every later run navigates too unless the
                    // stored value changes.
                    if (count < 5) {
                        SharedPreferences sharedPreferences2 = mainActivity.preferences;
                        // These null checks end the task quietly instead of throwing.
                        if (sharedPreferences2 != null) {
                            SharedPreferences.Editor edit = sharedPreferences2.edit();
                            if (edit != null) {
                                SharedPreferences.Editor putInt = edit.putInt("feedback_pop_up_count", count + 1);
                                if (putInt != null) {
                                    putInt.apply();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // The direction carries only an action id, with no arguments.
                    mainActivity.navigate(new ActionOnlyNavDirections(2131296325));
                    return;
                }
                return;
            }
        }
    }
}

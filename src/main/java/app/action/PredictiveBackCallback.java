/*
 * Handles back events in one of several ways, picked by a mode set at construction, with target
 * cast to whatever that mode acts on. Modes 0 to 2 guard activity and fragment screens, mode 3
 * forwards the press to a W3.l_2 handler, and mode 4 steers a fragment manager through the
 * started, progressed, pressed and cancelled phases of a predictive back gesture. Any other mode
 * pops a back stack. Only mode 4 reacts to start, progress and cancel; the other modes send start
 * and progress to empty hooks and return from cancel at once. The gesture phases share the
 * manager's pending record h, which both pressed and cancelled set back to null.
 */
package app.action;

import android.util.Log;

import i0.W_2;
import i0.Z_2;
import i0.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.activity.PrepareActivity;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.fragment.MachineFragment;

public final class PredictiveBackCallback extends androidx.activity.OnBackPressedCallback {
    public W3.a_2 listener;
    public int mode;
    public Object target;
    /**
     * Copy of the value passed to the constructor. Within this class only constructors write it,
     * so the setEnabled calls below leave it unchanged; mode 4 reads it from the manager's
     * callback i.
     */
    public boolean enabled;
    /**
     * Cancelled one by one in cancelAll. The copy-on-write list lets that loop run over a snapshot
     * even if entries are added meanwhile.
     */
    public final CopyOnWriteArrayList cancellables;

    /**
     * Starts enabled.
     */
    public PredictiveBackCallback(int mode, Object target) {
        this(true);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Starts disabled.
     */
    public PredictiveBackCallback(int mode, Object target, boolean initiallyDisabled) {
        this(false);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Every other constructor chains here, so the super state and the enabled field match when
     * construction ends, and the cancellable list always exists.
     */
    public PredictiveBackCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    /**
     * Uses mode 3. The handler must also implement W3.l_2, because handleOnBackPressed casts
     * target to that type.
     */
    public PredictiveBackCallback(boolean enabled, J1.v_2 handler) {
        this(enabled);
        this.mode = 3;
        this.target = handler;
    }

    public void handleOnBackCancelled() {
        switch (this.mode) {
            case 4: {
                boolean isLoggable = Log.isLoggable("FragmentManager", 3);
                i0.N fragmentManager = (i0.N) this.target;
                if (isLoggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // A cancelled gesture rolls back a pending record: its r flag is cleared and
                // d(false) is called on it, then the manager runs z(true) and F(). h is set to
                // null even when no record was pending.
                i0.a_2 backStackRecord = fragmentManager.h;
                if (backStackRecord != null) {
                    backStackRecord.r = false;
                    backStackRecord.d(false);
                    fragmentManager.z(true);
                    fragmentManager.F();
                }
                fragmentManager.h = null;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Does nothing for every mode.
     */
    public final void onBackInvoked() {
    }

    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                // Back closes the activity only while ready is false; once ready, the press is
                // consumed and nothing happens.
                if (!((PrepareActivity) this.target).ready) {
                    ((PrepareActivity) this.target).finish();
                }
                return;
            case 1: {
                LauncherFragment launcherFragment = (LauncherFragment) this.target;
                // While loadingTask is set, the press is swallowed. Otherwise the callback
                // disables itself first, so it no longer intercepts back, and then asks the
                // activity to navigate up; with no mainActivity, only the disabling takes effect.
                if (launcherFragment.loadingTask == null) {
                    setEnabled(false);
                    MainActivity mainActivity = launcherFragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.navigateUp();
                    }
                }
                return;
            }
            case 2: {
                MachineFragment machineFragment = (MachineFragment) this.target;
                // Same rule as mode 1, but keyed on timer instead of loadingTask.
                if (machineFragment.timer == null) {
                    setEnabled(false);
                    MainActivity mainActivity2 = machineFragment.mainActivity;
                    if (mainActivity2 != null) {
                        mainActivity2.navigateUp();
                    }
                }
                return;
            }
            case 3:
                ((W3.l_2) this.target).h(this);
                return;
            case 4: {
                boolean isLoggable2 = Log.isLoggable("FragmentManager", 3);
                i0.N fragmentManager = (i0.N) this.target;
                if (isLoggable2) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                fragmentManager.z(true);
                i0.a_2 backStackRecord = fragmentManager.h;
                PredictiveBackCallback predictiveBackCallback = fragmentManager.i;
                // There are three outcomes. A pending record is completed here; otherwise S() runs
                // when the manager's callback field enabled is true; otherwise the press goes to
                // g.b().
                if (backStackRecord != null) {
                    ArrayList backStackListeners = fragmentManager.m;
                    if (backStackListeners != null && !backStackListeners.isEmpty()) {
                        // The LinkedHashSet drops duplicate fragments and keeps their order, so
                        // each listener gets one call per distinct fragment, with true as the
                        // second argument. The whole step is skipped when no listeners are
                        // registered.
                        Set fragments = new LinkedHashSet<>(i0.N.G(fragmentManager.h));
                        for (p0.j backStackListener : (ArrayList<p0.j>) fragmentManager.m) {
                            for (i0.x_2 fragment : (Set<i0.x_2>) fragments) {
                                backStackListener.a(fragment, true);
                            }
                        }
                    }
                    // Clears u on every fragment named by the record's operations; operations
                    // without a fragment are skipped.
                    for (W_2 op : (ArrayList<W_2>) fragmentManager.h.a) {
                        i0.x_2 fragment = op.b;
                        if (fragment != null) {
                            fragment.u = false;
                        }
                    }
                    // f receives a fresh one-element list holding just this record. For each
                    // controller it returns, o and then c receive the same operation list.
                    for (i0.m_2 controller : (HashSet<i0.m_2>) fragmentManager.f(new ArrayList<>(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        ArrayList operations = controller.c;
                        controller.o(operations);
                        controller.c(operations);
                    }
                    // h is cleared before h0() runs, so h0 already sees no pending record.
                    fragmentManager.h = null;
                    fragmentManager.h0();
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + predictiveBackCallback.enabled + " for  FragmentManager " + fragmentManager);
                    }
                } else if (predictiveBackCallback.enabled) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback");
                    }
                    fragmentManager.S();
                } else {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    fragmentManager.g.b();
                }
                return;
            }
            default: {
                // With an empty g nothing happens. Otherwise the entry from f() is passed to m by
                // its p, and b() runs only when m returns true.
                n0.A_2 backStack = (n0.A_2) this.target;
                if (!backStack.g.isEmpty()) {
                    n0.v_2 entry = backStack.f();
                    if (backStack.m(entry.p, true, false)) {
                        backStack.b();
                    }
                }
                return;
            }
        }
    }

    public void handleOnBackProgressed(androidx.activity.BackEventCompat backEvent) {
        switch (this.mode) {
            case 4: {
                boolean isLoggable = Log.isLoggable("FragmentManager", 2);
                i0.N fragmentManager = (i0.N) this.target;
                if (isLoggable) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                if (fragmentManager.h != null) {
                    // Progress is processed only while a record is pending; otherwise each
                    // progress event is ignored.
                    for (i0.m_2 controller : (HashSet<i0.m_2>) fragmentManager.f(new ArrayList<>(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.getProgress());
                        }
                        ArrayList operations = controller.c;
                        ArrayList effects = new ArrayList<>();
                        for (a0_2 operation : (ArrayList<a0_2>) operations) {
                            effects.addAll(operation.effects);
                        }
                        // Effects shared by several operations are called once. Operations A {e1,
                        // e2} and B {e2} collect [e1, e2, e2], and toSet followed by toList leaves
                        // [e1, e2] in first-seen order; each effect then gets the event and
                        // controller.a.
                        List distinctEffects = CollectionsKt.toList(CollectionsKt.toSet(effects));
                        int size = distinctEffects.size();
                        for (int i = 0; i < size; i++) {
                            ((Z_2) distinctEffects.get(i)).c(backEvent, controller.a);
                        }
                    }
                }
                return;
            }
            default:
                handleDefaultBackProgressed(backEvent);
                return;
        }
    }

    /**
     * Empty hook, so progress is ignored for every mode other than 4.
     */
    public final void handleDefaultBackProgressed(androidx.activity.BackEventCompat backEvent) {
    }

    public void handleOnBackStarted(androidx.activity.BackEventCompat backEvent) {
        switch (this.mode) {
            case 4: {
                boolean isLoggable = Log.isLoggable("FragmentManager", 3);
                i0.N fragmentManager = (i0.N) this.target;
                if (isLoggable) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // At gesture start the only step is passing a new i0.L_2 for this manager to x,
                // with false.
                fragmentManager.x(new i0.L_2(fragmentManager), false);
                return;
            }
            default:
                handleDefaultBackStarted(backEvent);
                return;
        }
    }

    /**
     * Empty hook, so a gesture start is ignored for every mode other than 4.
     */
    public final void handleDefaultBackStarted(androidx.activity.BackEventCompat backEvent) {
    }

    /**
     * remove() runs first, and then every stored cancellable is cancelled in list order.
     */
    public final void cancelAll() {
        remove();
        Iterator it = this.cancellables.iterator();
        while (it.hasNext()) {
            ((androidx.activity.Cancellable) it.next()).cancel();
        }
    }

}

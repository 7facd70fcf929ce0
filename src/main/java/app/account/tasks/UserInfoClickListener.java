/*
 * Routes the clicks of the user info screen through one onClick, with the action chosen by the
 * type fixed at construction and the fragment cast to UserInfoFragment inside each case. Most
 * cases act on the fragment directly: a confirm dialog, the clipboard, shared text, the timer and
 * navigation. Cases 5 and 6 hand their work to h4.x_2.q with the IO scope. Case 1 reads the shared
 * AdsState slots and WatchAdManager and reports each outcome of a rewarded-ad attempt to a
 * SwitchCallback as an integer code. Cases that need the profile fall back to an empty invitation
 * code, or do nothing, when it is null.
 */
package app.account.tasks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Date;

import ads.AdsInitializer;
import ads.AdsState;
import ads.AppOpenAdSlot;
import ads.FullScreenCallback;
import app.action.SwitchCallback;
import app.adwatch.WatchAdManager;
import databinding.AppInfoBinding;
import app.concurrent.CoroutineScopes;
import core.AppContextHolder;
import app.dialogs.DialogUtils;
import app.lib.UserProfile;
import app.listeners.CallbackDispatcher;
import app.ui.ViewUtils;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;
import org.mitetro.accounts.box.fragment.UserInfoFragment;

/**
 * Click listener of the user info screen's buttons, chosen by `type`; every case expects a
 * UserInfoFragment. Case 6 signs out, any other value above 5 opens the sign-in screen.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 6, negatives included, all reach the default branch.
     */
    public final int type;
    /**
     * Typed Object but cast to UserInfoFragment in every case, so any other object makes the click
     * throw ClassCastException.
     */
    public final Object fragment;

    public UserInfoClickListener(Object obj, int i) {
        this.type = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        String string;
        String str;
        switch (this.type) {
            case 0: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                // Fills fields f, g and h of the builder's params with two texts and the type-0
                // listener, and registers the type-1 listener through u; the built dialog is kept
                // in userInfoFragment.dialog, where UserInfoDialogClickListener later dismisses
                // and clears it.
                V2.b_2 dialogBuilder = new V2.b_2(userInfoFragment.b0());
                h.b_2 params = (h.b_2) dialogBuilder.k;
                params.f = params.a.getText(2131952041);
                UserInfoDialogClickListener positiveListener = new UserInfoDialogClickListener(userInfoFragment, 0);
                params.g = params.a.getText(2131952043);
                params.h = positiveListener;
                dialogBuilder.u(2131952042, new UserInfoDialogClickListener(userInfoFragment, 1));
                (userInfoFragment.dialog = dialogBuilder.l()).show();
                return;
            }
            case 1: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                WatchAdManager watchAdManager = WatchAdManager.INSTANCE;
                // A claimed reward disables the watch-ad button and changes its label instead of
                // trying to show another ad.
                if (WatchAdManager.isClaimed()) {
                    Context context = AppContextHolder.applicationContext;
                    if (context == null) {
                        X3.g_2.k("applicationContext");
                        throw null;
                    }
                    Toast.makeText(context, 2131952001, 0).show();
                    AppInfoBinding appInfoBinding = userInfoFragment.binding;
                    X3.g_2.c(appInfoBinding);
                    appInfoBinding.watchAdButton.setEnabled(false);
                    AppInfoBinding appInfoBinding2 = userInfoFragment.binding;
                    X3.g_2.c(appInfoBinding2);
                    appInfoBinding2.watchAdButton.setText(userInfoFragment.y(2131952030));
                } else {
                    // Prefer the prepared slot, fall back to the session slot if it is still fresh.
                    AppOpenAdSlot preparedSlot = AdsState.preparedSlot;
                    AppOpenAdSlot prepared;
                    if (preparedSlot.isFresh()) {
                        prepared = preparedSlot;
                    } else {
                        prepared = AdsState.sessionSlot;
                        if (!prepared.isFresh()) {
                            prepared = null;
                        }
                    }
                    // When no slot is fresh, both slots are asked to load and an error toast
                    // appears; no ad is shown on this click.
                    if (prepared == null) {
                        AdsState.sessionSlot.loadIfNeeded();
                        preparedSlot.loadIfNeeded();
                        Context context = AppContextHolder.applicationContext;
                        if (context == null) {
                            X3.g_2.k("applicationContext");
                            throw null;
                        }
                        Toast.makeText(context, 2131952017, 0).show();
                    } else {
                        // s gets one code per branch that shows nothing: 3 when the slot was
                        // already requested, -2 when it must load, 4 when there is no activity. On
                        // the show path it is handed to FullScreenCallback and CallbackDispatcher
                        // instead.
                        SwitchCallback s = new SwitchCallback(5);
                        if (prepared.requested) {
                            s.h(3);
                        } else if (!prepared.isFresh()) {
                            s.h(-2);
                            prepared.loadIfNeeded();
                        } else if (prepared.ad != null) {
                            // The activity comes from the AdsInitializer instance, not from the
                            // fragment.
                            Activity activity = AdsInitializer.lock.get().activity;
                            if (activity != null) {
                                RewardedAd adVar = prepared.ad;
                                // The content callback is attached before show, so full-screen
                                // events reach FullScreenCallback with this slot and s.
                                if (adVar != null) {
                                    adVar.setFullScreenContentCallback(new FullScreenCallback(prepared, 1, s));
                                }
                                if (adVar != null) {
                                    adVar.setImmersiveMode(true);
                                    adVar.show(activity, new CallbackDispatcher(4, s));
                                    new Date().getTime();
                                    // requested is set after show, so a second click on the same
                                    // slot takes the first branch and reports 3 instead of showing
                                    // the ad again.
                                    prepared.requested = true;
                                }
                            } else {
                                Log.e("admob", "Ad did not load for-null activity");
                                s.h(4);
                            }
                        } else {
                            prepared.loadIfNeeded();
                            s.h(-2);
                        }
                    }
                }
                return;
            }
            case 2: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                // Only the toast depends on timerReady; the button refresh and startTimer run
                // either way.
                if (!userInfoFragment.timerReady) {
                    Toast.makeText(userInfoFragment.v(), 2131952037, 0).show();
                }
                AppInfoBinding binding = userInfoFragment.binding;
                ViewUtils.refreshView(binding != null ? binding.requestOtpButton : null);
                userInfoFragment.startTimer();
                return;
            }
            case 3: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                Context contextV = userInfoFragment.v();
                UserProfile userProfile = userInfoFragment.profile;
                // A missing profile or code becomes an empty string, so the share text is still
                // formatted.
                if (userProfile == null || (str = userProfile.selfInvitationCode) == null) {
                    str = "";
                }
                DialogUtils.shareText(contextV, userInfoFragment.z(2131952038, str));
                return;
            }
            case 4: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                Context contextV2 = userInfoFragment.v();
                // A null context from v() leaves clipboardManager null, and the click then does
                // nothing.
                if (contextV2 != null) {
                    clipboardManager = contextV2.getSystemService(ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                if (clipboardManager != null) {
                    UserProfile userProfile2 = userInfoFragment.profile;
                    if (userProfile2 == null || (string = userProfile2.selfInvitationCode) == null) {
                        string = "";
                    }
                    // Copies the same code that case 3 shares, empty when there is none, and
                    // confirms with a toast.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Invite code", string));
                    Toast.makeText(userInfoFragment.v(), 2131952028, 0).show();
                    return;
                }
                return;
            }
            case 5: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                UserProfile userProfile3 = userInfoFragment.profile;
                // Without a loaded profile the click is ignored; otherwise UserProfileCoroutine
                // receives the fragment and that profile.
                if (userProfile3 != null) {
                    h4.x_2.q(CoroutineScopes.io(), null, new UserProfileCoroutine(userInfoFragment, userProfile3, null), 3);
                    return;
                }
                return;
            }
            case 6: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", userInfoFragment);
                // Logout: the server is told and the account is marked unused on IO.
                h4.x_2.q(CoroutineScopes.io(), null, new SignOutCoroutine(userInfoFragment, false), 3);
                // The toast appears at once, without waiting for the sign-out task.
                Toast.makeText(userInfoFragment.v(), R.string.toast_signing_out, 0).show();
                return;
            }
            default: {
                UserInfoFragment entryFragment = (UserInfoFragment) this.fragment;
                X3.g_2.f("this$0", entryFragment);
                // Uses the fragment's mainActivity field, so nothing happens when it is null.
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_user_info_to_login);
                MainActivity mainActivity = entryFragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.navigateWithAnimation(directions);
                }
                return;
            }
        }
    }
}

/*
 * Acts as a one-argument callback whose behaviour depends on mode. Mode 0 receives the stored list
 * of user profiles and fills the user info screen. Any other mode receives an Integer from an OTP
 * timer and hands a TimerUpdateCoroutine for that view, context and number to h4.x_2.q on the main
 * scope. In mode 0, target holds an X3.m_2 whose field i keeps a Job, and context holds the
 * fragment. After a usable profile, or a non-empty list without one, the job kept in i is passed
 * to h4.x_2.f; an empty list leaves it untouched.
 */
package app.account.tasks;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.accountui.OtpTimerView;
import app.accountui.TimerUpdateCoroutine;
import databinding.AppInfoBinding;
import app.concurrent.CoroutineScopes;
import app.lib.UserInfoMapper;
import app.lib.UserProfile;
import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.fragment.UserInfoFragment;

public final class UserInfoUpdateCallback implements W3.l_2 {
    public final int mode;
    /**
     * Holds an X3.m_2 in mode 0 and an OtpTimerView otherwise, cast on each call.
     */
    public final Object target;
    /**
     * Holds the UserInfoFragment in mode 0 and a Context otherwise.
     */
    public final Object context;

    public UserInfoUpdateCallback(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.context = obj2;
    }

    @Override
    public final Object h(Object obj) {
        View view;
        View view2;
        switch (this.mode) {
            case 0:
                X3.m_2 syncUserInfoJob = (X3.m_2) this.target;
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.context;
                List<UserProfile> list = (List) obj;
                X3.g_2.f("$syncUserInfoJob", syncUserInfoJob);
                X3.g_2.f("this$0", userInfoFragment);
                X3.g_2.c(list);
                // The login id comes from entries of another account type, the profile from the selected entry.
                String loginId = "";
                UserProfile selectedUser = null;
                // Both picks keep the last match: with entries [A of type 1 and used, B of type
                // 2], loginId becomes B.email and selectedUser becomes A.
                for (UserProfile userProfile : list) {
                    if (userProfile.loginType != 1) {
                        loginId = userProfile.email;
                    }
                    if (userProfile.used) {
                        selectedUser = userProfile;
                    }
                }
                // Needs a non-empty login id and a used entry; a list holding only type-1 entries
                // never passes, whatever their used flags.
                if (loginId.length() > 0 && selectedUser != null) {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) syncUserInfoJob.i;
                    if (job != null) {
                        h4.x_2.f(job);
                    }
                    // The login id overwrites the selected profile's email before the profile is
                    // stored in the fragment, so the login and email texts below both show that
                    // one value.
                    selectedUser.email = loginId;
                    userInfoFragment.profile = selectedUser;
                    AppInfoBinding appInfoBinding = userInfoFragment.binding;
                    // Every binding access is null-checked on its own, so a missing binding just
                    // skips the view updates.
                    if (appInfoBinding != null && (view2 = appInfoBinding.infoContainer) != null) {
                        view2.setVisibility(0);
                    }
                    AppInfoBinding appInfoBinding2 = userInfoFragment.binding;
                    if (appInfoBinding2 != null && (view = (ProgressBar) appInfoBinding2.progressBar) != null) {
                        view.setVisibility(8);
                    }
                    AppInfoBinding appInfoBinding3 = userInfoFragment.binding;
                    if (appInfoBinding3 != null && (view = appInfoBinding3.emptyView) != null) {
                        view.setVisibility(8);
                    }
                    AppInfoBinding appInfoBinding4 = userInfoFragment.binding;
                    if (appInfoBinding4 != null && (view = appInfoBinding4.actionsContainer) != null) {
                        view.setVisibility(0);
                    }
                    AppInfoBinding appInfoBinding5 = userInfoFragment.binding;
                    TextView textView = appInfoBinding5 != null ? (TextView) appInfoBinding5.loginText : null;
                    if (textView != null) {
                        textView.setText(userInfoFragment.z(R.string.user_login_id, selectedUser.email));
                    }
                    AppInfoBinding appInfoBinding6 = userInfoFragment.binding;
                    TextView textView2 = appInfoBinding6 != null ? (TextView) appInfoBinding6.emailText : null;
                    if (textView2 != null) {
                        textView2.setText(userInfoFragment.z(2131952044, selectedUser.email));
                    }
                    AppInfoBinding appInfoBinding7 = userInfoFragment.binding;
                    TextView textView3 = appInfoBinding7 != null ? appInfoBinding7.levelText : null;
                    if (textView3 != null) {
                        int level = selectedUser.level;
                        // Maps level 0 to "--", 1 to "normal", 2 to "gold" and anything else to
                        // "Unknown"; level 2, for example, fills the text with "gold".
                        textView3.setText(userInfoFragment.z(2131952046, level != 0 ? level != 1 ? level != 2 ? "Unknown" : "gold" : "normal" : "--"));
                    }
                    AppInfoBinding appInfoBinding8 = userInfoFragment.binding;
                    TextView textView4 = appInfoBinding8 != null ? (TextView) appInfoBinding8.displayNameText : null;
                    if (textView4 != null) {
                        textView4.setText(selectedUser.nickname);
                    }
                    // Calls startTimer only when timerReady is already set.
                    if (userInfoFragment.timerReady) {
                        userInfoFragment.startTimer();
                    }
                } else if (!((Collection) list).isEmpty()) {
                    kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) syncUserInfoJob.i;
                    if (job2 != null) {
                        h4.x_2.f(job2);
                    }
                    syncUserInfoJob.i = null;
                    userInfoFragment.resetViews();
                }
                return J3.w_2.a;
            default:
                Integer num = (Integer) obj;
                OtpTimerView otpTimerView = (OtpTimerView) this.target;
                X3.g_2.f("this$0", otpTimerView);
                Context context = (Context) this.context;
                X3.g_2.f("$context", context);
                // The Integer from the timer is passed on unchanged; it is only cast, so a null
                // value goes through as null.
                h4.x_2.q(CoroutineScopes.main(), null, new TimerUpdateCoroutine(otpTimerView, context, num, null), 3);
                return J3.w_2.a;
        }
    }
}

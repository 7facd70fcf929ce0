/*
 * Holds every view of the screen as a final field, each passed in by the caller, so nothing is
 * looked up here. Aliased fields are one object, so anything done through one name is done through
 * all. Setting a click listener on watchAdButton replaces the one set through collapseButton, and
 * hiding logoutButton also hides actionsContainer. getRoot gives the layout's top view for
 * setContentView or a fragment's onCreateView.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the user info screen (layout 2131492927). The screen's classes name some views
 * by what they do there, so several fields hold the same view:
 * collapseButton = watchAdButton = watchAdsButton (watch an ad for the reward);
 * copyButton = requestOtpButton = inviteClaimButton = actionButton (claim, with the 20 s countdown);
 * messageText = watchAdsInfoText; statsCard = inviteCard; deleteButton = inviteCodeText (tap to
 * share); logoutButton = actionsContainer; infoContainer = resultPanel; startButton = emptyView
 * (sign in, shown while no account is loaded).
 */
public final class AppInfoBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageButton statusToggleButton;
    public final MaterialToolbar toolbar;
    public final MaterialButton cancelButton;
    public final MaterialButton collapseButton;
    public final MaterialButton watchAdButton;
    public final MaterialButton watchAdsButton;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView messageText;
    public final TextView watchAdsInfoText;
    public final TextView loginText;
    public final TextView emailText;
    public final MaterialCardView statsCard;
    public final MaterialCardView inviteCard;
    public final TextView levelText;
    public final MaterialButton copyButton;
    public final MaterialButton requestOtpButton;
    public final MaterialButton inviteClaimButton;
    public final MaterialButton actionButton;
    public final TextView displayNameText;
    public final TextView inviteTitleText;
    public final AppCompatImageButton upgradeButton;
    public final TextView inviteCodeText;
    public final TextView deleteButton;
    public final MaterialButton logoutButton;
    public final MaterialButton actionsContainer;
    public final AppCompatImageView inviteStatusIcon;
    public final TextView inviteCountText;
    public final TextView inviteExpireText;
    public final TextView inviteStatusText;
    public final LinearLayout infoContainer;
    public final LinearLayout resultPanel;
    public final MaterialButton startButton;
    public final MaterialButton emptyView;
    public final TextView watchAdsLimitText;
    public final ProgressBar progressBar;

    /**
     * Takes 27 views for 38 fields and stores several under names that differ from their
     * parameters. refreshButton becomes statusToggleButton, revokeButton becomes cancelButton,
     * copyInviteButton becomes upgradeButton, claimButton fills the four claim fields, and
     * signInButton fills startButton and emptyView. Arguments in the wrong order still compile
     * whenever their types match, so swapped TextViews or MaterialButtons show up only at run
     * time.
     */
    public AppInfoBinding(CoordinatorLayout root, AppBarLayout appBarLayout, AppCompatImageButton refreshButton, MaterialToolbar toolbar, MaterialButton revokeButton, MaterialButton watchAdsButton, ConstraintLayout contentLayout, NestedScrollView scrollView, TextView watchAdsInfoText, TextView loginText, TextView emailText, MaterialCardView inviteCard, TextView levelText, MaterialButton claimButton, TextView displayNameText, TextView inviteTitleText, AppCompatImageButton copyInviteButton, TextView inviteCodeText, MaterialButton logoutButton, AppCompatImageView inviteStatusIcon, TextView inviteCountText, TextView inviteExpireText, TextView inviteStatusText, LinearLayout infoContainer, MaterialButton signInButton, TextView watchAdsLimitText, ProgressBar progressBar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.statusToggleButton = refreshButton;
        this.toolbar = toolbar;
        this.cancelButton = revokeButton;
        // One parameter fills three fields, so the three names always compare equal with ==.
        this.collapseButton = watchAdsButton;
        this.watchAdButton = watchAdsButton;
        this.watchAdsButton = watchAdsButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.messageText = watchAdsInfoText;
        this.watchAdsInfoText = watchAdsInfoText;
        this.loginText = loginText;
        this.emailText = emailText;
        this.statsCard = inviteCard;
        this.inviteCard = inviteCard;
        this.levelText = levelText;
        // One claim button backs four fields, so countdown text or enabled state set through any
        // of them shows on the same button.
        this.copyButton = claimButton;
        this.requestOtpButton = claimButton;
        this.inviteClaimButton = claimButton;
        this.actionButton = claimButton;
        this.displayNameText = displayNameText;
        this.inviteTitleText = inviteTitleText;
        this.upgradeButton = copyInviteButton;
        this.inviteCodeText = inviteCodeText;
        // deleteButton is a TextView, the same invite code text, not a button widget.
        this.deleteButton = inviteCodeText;
        this.logoutButton = logoutButton;
        this.actionsContainer = logoutButton;
        this.inviteStatusIcon = inviteStatusIcon;
        this.inviteCountText = inviteCountText;
        this.inviteExpireText = inviteExpireText;
        this.inviteStatusText = inviteStatusText;
        this.infoContainer = infoContainer;
        // One LinearLayout is held under two names.
        this.resultPanel = infoContainer;
        this.startButton = signInButton;
        this.emptyView = signInButton;
        this.watchAdsLimitText = watchAdsLimitText;
        this.progressBar = progressBar;
    }

    /**
     * Returns the same object as root, typed as the CoordinatorLayout.
     */
    public final CoordinatorLayout getRoot() {
        return root;
    }
}

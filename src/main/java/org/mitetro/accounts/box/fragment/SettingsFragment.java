/*
 * Builds and wires the settings screen: a scrolling page with an app bar, a horizontal strip of
 * theme cards, a light/dark/system toggle, five clickable rows and five icons, one per permission
 * group. onCreateView inflates the layout, looks up every required view, stores them in binding,
 * and throws with the resource name of the first view it cannot find. onViewCreated uses only that
 * binding, the host activity and the shared preferences, and onDestroyView clears the binding, so
 * views may only be touched between those two calls. Theme cards and the mode toggle are preset
 * from the preference keys "app_theme" and "mode", and clicks go to listener objects that receive
 * this fragment. An icon gets a settings drawable, loaded through the image loader, when the
 * runtime permissions it depends on are granted.
 */
package org.mitetro.accounts.box.fragment;

import feedback.FeedbackBottomSheetBinding;

import dialog.DialogUtils;

import click.ClickHandler;

import color.DynamicColorUtils;

import app.ui.scroll.ScrollAppBarController;
import app.ui.scroll.EdgeToEdgeHelper;

import internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import databinding.SettingsFragmentBinding;

import tasks.SettingsBaseFragment;
import tasks.ThemeToggleListener;
import tasks.SettingsClickListener;
import tasks.ThemeClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;

import loader.ImageLoaderProvider;
import coil.ImageLoader;

import request.ImageRequestBuilder;

import app.accountui.CheckableThemeCard;

import theme.ThemeOverlayContext;

import views.ViewBindings;

import compat.ColorCompat;

import display.DisplayUtils;

import scale.ImageScale;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Final subclass of SettingsBaseFragment. hostActivity and sharedPreferences() are not declared
 * here, so they come from the base class, and onViewCreated needs both to be available.
 */
public final class SettingsFragment extends SettingsBaseFragment {
    /**
     * Holds the views found in onCreateView. It is null before that call and again after
     * onDestroyView, which is why every read in this class goes through checkNotNull.
     */
    public SettingsFragmentBinding binding;
    /**
     * Null until the first onAttach. Each attach replaces it with a new object built around this
     * fragment.
     */
    public FeedbackBottomSheetBinding permissionChecker;

    /**
     * Runs before onCreateView, so nothing here may touch views. The non-null check on context
     * comes before the super call.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // A new permission checker is made on every attach, before any view exists.
        this.permissionChecker = new FeedbackBottomSheetBinding(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the framework adds the returned view to the container
        // itself. Passing true would attach it twice.
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // id always holds the id of the view about to be looked up. It is set before each lookup
        // so that, when a lookup returns null, the throw at the end reports exactly that view.
        int id = R.id.appBar;
        // Lookups run in a fixed order, one nested if per view. The first null result skips all
        // the deeper blocks and falls through to the throw at the end of the method.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.systemModeButton;
            // Several views are only checked for presence and are not kept in the binding:
            // systemModeButton, darkModeButton, lightModeButton, the five leading icons and
            // textTitleSettingRow1. The layout must still contain them, or inflation fails here.
            if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.systemModeButton)) != null) {
                id = R.id.darkModeButton;
                if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.darkModeButton)) != null) {
                    id = R.id.lightModeButton;
                    if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.lightModeButton)) != null) {
                        id = R.id.constraintLayout;
                        // constraintLayout is kept in the binding because onViewCreated passes it
                        // to the edge-to-edge helper as the scroll content.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout);
                        if (constraintLayout != null) {
                            id = R.id.leadingIcon1;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leadingIcon1)) != null) {
                                id = R.id.leadingIcon2;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leadingIcon2)) != null) {
                                    id = R.id.leadingIcon3;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leadingIcon3)) != null) {
                                        id = R.id.leadingIcon4;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leadingIcon4)) != null) {
                                            id = R.id.leadingIcon5;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leadingIcon5)) != null) {
                                                id = R.id.themeModeIcon;
                                                // From here on, every view found is kept, except
                                                // textTitleSettingRow1.
                                                ImageView themeModeIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.themeModeIcon);
                                                if (themeModeIcon != null) {
                                                    id = R.id.linearSettingsRow1;
                                                    LinearLayout linearSettingsRow1 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsRow1);
                                                    if (linearSettingsRow1 != null) {
                                                        id = R.id.linearSettingsRow2;
                                                        LinearLayout linearSettingsRow2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsRow2);
                                                        if (linearSettingsRow2 != null) {
                                                            id = R.id.linearSettingsRow3;
                                                            LinearLayout linearSettingsRow3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsRow3);
                                                            if (linearSettingsRow3 != null) {
                                                                id = R.id.linearSettingsRow4;
                                                                LinearLayout linearSettingsRow4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsRow4);
                                                                if (linearSettingsRow4 != null) {
                                                                    id = R.id.linearSettingsRow5;
                                                                    LinearLayout linearSettingsRow5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsRow5);
                                                                    if (linearSettingsRow5 != null) {
                                                                        id = R.id.linearSettingsThemeContainer;
                                                                        LinearLayout linearSettingsThemeContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearSettingsThemeContainer);
                                                                        if (linearSettingsThemeContainer != null) {
                                                                            id = R.id.scrollView;
                                                                            // This NestedScrollView is shared by the inset
                                                                            // helper and the app bar controller in
                                                                            // onViewCreated.
                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                                            if (scrollView != null) {
                                                                                id = R.id.settings_theme_scroll;
                                                                                HorizontalScrollView settingsThemeScroll = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.settings_theme_scroll);
                                                                                if (settingsThemeScroll != null) {
                                                                                    id = R.id.switchSettingsCamera;
                                                                                    AppCompatImageView switchSettingsCamera = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.switchSettingsCamera);
                                                                                    if (switchSettingsCamera != null) {
                                                                                        id = R.id.switchSettingsMedia;
                                                                                        AppCompatImageView switchSettingsMedia = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.switchSettingsMedia);
                                                                                        if (switchSettingsMedia != null) {
                                                                                            id = R.id.switchSettingsMic;
                                                                                            AppCompatImageView switchSettingsMic = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.switchSettingsMic);
                                                                                            if (switchSettingsMic != null) {
                                                                                                id = R.id.switchSettingsNotification;
                                                                                                AppCompatImageView switchSettingsNotification = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.switchSettingsNotification);
                                                                                                if (switchSettingsNotification != null) {
                                                                                                    id = R.id.switchSettingsTelephone;
                                                                                                    AppCompatImageView switchSettingsTelephone = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.switchSettingsTelephone);
                                                                                                    if (switchSettingsTelephone != null) {
                                                                                                        id = R.id.textTitleSettingRow1;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textTitleSettingRow1)) != null) {
                                                                                                            id = R.id.themeToggleGroup;
                                                                                                            MaterialButtonToggleGroup themeToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(inflate, R.id.themeToggleGroup);
                                                                                                            if (themeToggleGroup != null) {
                                                                                                                id = R.id.topAppBar;
                                                                                                                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
                                                                                                                if (topAppBar != null) {
                                                                                                                    // The inflated root is cast to CoordinatorLayout, so
                                                                                                                    // the layout's top element must be one. Otherwise
                                                                                                                    // this line throws ClassCastException instead of the
                                                                                                                    // missing-view error.
                                                                                                                    CoordinatorLayout root = (CoordinatorLayout) inflate;
                                                                                                                    // Nineteen views are passed here and only these are
                                                                                                                    // kept. The argument order must match the parameter
                                                                                                                    // order of the binding constructor, since several
                                                                                                                    // neighbouring arguments share a type.
                                                                                                                    this.binding = new SettingsFragmentBinding(root, appBarLayout, constraintLayout, themeModeIcon, linearSettingsRow1, linearSettingsRow2, linearSettingsRow3, linearSettingsRow4, linearSettingsRow5, linearSettingsThemeContainer, scrollView, settingsThemeScroll, switchSettingsCamera, switchSettingsMedia, switchSettingsMic, switchSettingsNotification, switchSettingsTelephone, themeToggleGroup, topAppBar);
                                                                                                                    // The root was just cast from a non-null inflate
                                                                                                                    // result, so this check documents the non-null
                                                                                                                    // return rather than guarding a real case.
                                                                                                                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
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
        // Reached only when a lookup returned null. Example: if darkModeButton is absent, id was
        // set to R.id.darkModeButton just before its lookup, so the full resource name of that
        // view is put into the message.
        String resourceName = inflate.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, with the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding after super so the fragment stops referencing the destroyed view tree. A
     * later view creation runs onCreateView again and builds a new binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Needs the binding from onCreateView and a non-null hostActivity. It runs in this order:
     * insets, app bar scrolling, toolbar navigation, theme cards, scroll restore, mode toggle,
     * permission icons and row listeners.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        MainActivity helperActivity = this.hostActivity;
        Intrinsics.checkNotNull(helperActivity);
        // The helper is given the app bar, the scroll targets and the extra bottom padding first,
        // and only then is applyInsets called. Inset handling therefore sees all of these set.
        EdgeToEdgeHelper edgeToEdgeHelper = new EdgeToEdgeHelper(helperActivity);
        SettingsFragmentBinding appBarBinding = this.binding;
        Intrinsics.checkNotNull(appBarBinding);
        edgeToEdgeHelper.appBarLayout = appBarBinding.appBar;
        SettingsFragmentBinding scrollBinding = this.binding;
        Intrinsics.checkNotNull(scrollBinding);
        SettingsFragmentBinding contentBinding = this.binding;
        Intrinsics.checkNotNull(contentBinding);
        ConstraintLayout constraintLayout = contentBinding.constraintLayout;
        // The scroll view and its inner ConstraintLayout are passed together, both taken from the
        // same binding.
        edgeToEdgeHelper.setScrollTargets(scrollBinding.scrollView, constraintLayout);
        MainActivity paddingActivity = this.hostActivity;
        Intrinsics.checkNotNull(paddingActivity);
        // The extra bottom padding comes from the host activity's computeFabOffset. It has to be
        // assigned before applyInsets on the next line.
        edgeToEdgeHelper.extraBottomPadding = paddingActivity.computeFabOffset();
        edgeToEdgeHelper.applyInsets();
        // A new controller is created on each view creation and attached to the same app bar and
        // NestedScrollView that the inset helper uses.
        ScrollAppBarController scrollAppBarController = new ScrollAppBarController();
        SettingsFragmentBinding controllerBinding = this.binding;
        Intrinsics.checkNotNull(controllerBinding);
        SettingsFragmentBinding targetBinding = this.binding;
        Intrinsics.checkNotNull(targetBinding);
        NestedScrollView scrollView = targetBinding.scrollView;
        scrollAppBarController.attach(controllerBinding.appBar, scrollView);
        SettingsFragmentBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        // The toolbar's navigation icon triggers a ClickHandler built with the constant 1 and this
        // fragment.
        toolbarBinding.topAppBar.setNavigationOnClickListener(new ClickHandler(1, this));
        // Read once. It decides where the card loop starts and which card is the fallback choice
        // when no theme is stored.
        boolean isAvailable = DynamicColorUtils.isAvailable();
        SettingsFragmentBinding themeBinding = this.binding;
        Intrinsics.checkNotNull(themeBinding);
        // Cards, and the divider after the dynamic card, are appended to this container in loop
        // order. The same container is also passed to each card's click listener.
        LinearLayout linearLayout = themeBinding.linearSettingsThemeContainer;
        Intrinsics.checkNotNullExpressionValue("linearSettingsThemeContainer", linearLayout);
        // -1 is the dynamic color entry, only offered when dynamic colors are available
        for (int i = isAvailable ? -1 : 0; i < 9; i++) {
            // ObjectRef is a mutable holder. The option's key string goes into element, and that
            // holder is both handed to the click listener and compared with the stored preference.
            ObjectRef themeOption = new ObjectRef();
            // The overlay style is used only to resolve the card's background color. It is -1 for
            // the dynamic entry, whose color comes from the system accent palette instead.
            int themeResId;
            switch (i) {
                case -1:
                    themeOption.element = "dynamic";
                    themeResId = -1;
                    break;
                case 0:
                    themeOption.element = "red";
                    themeResId = R.style.ThemeOverlay_MyApp_Red;
                    break;
                case 1:
                // default shares the yellow branch. Since i stays within -1..8 it is never
                // reached, but it makes themeOption and themeResId definitely assigned for the
                // code after the switch.
                default:
                    themeOption.element = "yellow";
                    themeResId = R.style.ThemeOverlay_MyApp_Yellow;
                    break;
                case 2:
                    themeOption.element = "lime";
                    themeResId = R.style.ThemeOverlay_MyApp_Lime;
                    break;
                case 3:
                    themeOption.element = "green";
                    themeResId = R.style.ThemeOverlay_MyApp_Green;
                    break;
                case 4:
                    themeOption.element = "turquoise";
                    themeResId = R.style.ThemeOverlay_MyApp_Turquoise;
                    break;
                case 5:
                    themeOption.element = "teal";
                    themeResId = R.style.ThemeOverlay_MyApp_Teal;
                    break;
                case 6:
                    themeOption.element = "blue";
                    themeResId = R.style.ThemeOverlay_MyApp_Blue;
                    break;
                case 7:
                    themeOption.element = "purple";
                    themeResId = R.style.ThemeOverlay_MyApp_Purple;
                    break;
                case 8:
                    themeOption.element = "amoled";
                    themeResId = R.style.ThemeOverlay_MyApp_Amoled;
                    break;
            }
            // A new card is built for each option on requireContext(), which needs the fragment to
            // be attached. With dynamic colors there are ten cards, otherwise nine.
            CheckableThemeCard checkableAppCard = new CheckableThemeCard(requireContext());
            checkableAppCard.setCheckedIconResource(R.drawable.baseline_check_circle_outline_24);
            // The check icon tint is colorPrimary resolved from the card's own context rather than
            // from the option's overlay, so every card gets the same tint.
            checkableAppCard.setCheckedIconTint(ColorStateList.valueOf(DialogUtils.resolveThemeColor(checkableAppCard.getContext(), R.attr.colorPrimary)));
            int cardColor;
            // Three color sources are used. The dynamic card on API 31 and up takes system accent
            // 1, shade 700 at night and 100 by day. The amoled card at index 8 takes one of two
            // fixed ARGB literals. Any other card resolves a color through its overlay.
            if (Build.VERSION.SDK_INT >= 31 && i == -1) {
                MainActivity colorActivity = this.hostActivity;
                Intrinsics.checkNotNull(colorActivity);
                if (DisplayUtils.isNightMode(requireContext())) {
                    cardColor = android.R.color.system_accent1_700;
                } else {
                    cardColor = android.R.color.system_accent1_100;
                }
                // cardColor first holds a color resource id, and is then replaced by the color int
                // resolved against the host activity.
                cardColor = ColorCompat.getColor(colorActivity, cardColor);
            } else if (i == 8) {
                // The night check picks between the two literals for the amoled card, so its
                // background follows the current night mode instead of an overlay.
                cardColor = DisplayUtils.isNightMode(requireContext()) ? 0xFF484848 : 0xFFE3E3E3;
            } else {
                MainActivity overlayActivity = this.hostActivity;
                Intrinsics.checkNotNull(overlayActivity);
                // The host activity is paired with the option's overlay style before
                // colorSurfaceContainerHighest is resolved, so each card shows its own overlay's
                // color. For example, i = 3 resolves it under ThemeOverlay_MyApp_Green.
                cardColor = DialogUtils.resolveThemeColor(new ThemeOverlayContext(overlayActivity, themeResId), R.attr.colorSurfaceContainerHighest);
            }
            checkableAppCard.setCardBackgroundColor(cardColor);
            // Each listener receives the card, this fragment, the container holding all cards, the
            // holder with this card's key, and the constant 0.
            checkableAppCard.setOnClickListener(new ThemeClickListener(checkableAppCard, this, linearLayout, themeOption, 0));
            // Preferences are read again for every card. sharedPreferences() may return null here,
            // and the next line turns that into a null string.
            SharedPreferences sharedPreferences = sharedPreferences();
            boolean checked;
            // When "app_theme" is absent, getString returns "green". So with no saved choice it is
            // the green card that gets checked, not the fallback below.
            String string = sharedPreferences != null ? sharedPreferences.getString("app_theme", "green") : null;
            // The fallback applies only when preferences are null or the stored string is empty.
            // Then the dynamic card is checked if dynamic colors are available, otherwise the
            // yellow one.
            if (string == null || string.length() == 0) {
                Object key = themeOption.element;
                checked = isAvailable ? Intrinsics.areEqual(key, "dynamic") : Intrinsics.areEqual(key, "yellow");
            } else {
                // This is an exact string match, so a stored key that matches no option name
                // leaves every card unchecked.
                checked = Intrinsics.areEqual(string, themeOption.element);
            }
            // The checked state is set before the card is added, so the card enters the container
            // already marked.
            checkableAppCard.setChecked(checked);
            linearLayout.addView(checkableAppCard);
            // Only the dynamic card is followed by a divider, which separates it from the fixed
            // palette cards.
            if (isAvailable && i == -1) {
                MainActivity dividerActivity = this.hostActivity;
                Intrinsics.checkNotNull(dividerActivity);
                MaterialDivider materialDivider = new MaterialDivider(dividerActivity, null);
                MainActivity widthActivity = this.hostActivity;
                Intrinsics.checkNotNull(widthActivity);
                // The divider is 1 dp wide and 40 dp tall. dpToPx converts both using the host
                // activity's resources.
                int dividerWidth = DisplayUtils.dpToPx(widthActivity, 1.0f);
                MainActivity heightActivity = this.hostActivity;
                Intrinsics.checkNotNull(heightActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dividerWidth, DisplayUtils.dpToPx(heightActivity, 40.0f));
                Context directionContext = this.hostActivity;
                Intrinsics.checkNotNull(directionContext);
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The margins are mirrored so the
                // wider 8 dp gap always falls on the side that faces the following cards: left in
                // RTL, right in LTR.
                if (directionContext.getResources().getConfiguration().getLayoutDirection() == 1) {
                    MainActivity leftActivity = this.hostActivity;
                    Intrinsics.checkNotNull(leftActivity);
                    int leftMargin = DisplayUtils.dpToPx(leftActivity, 8.0f);
                    MainActivity rightActivity = this.hostActivity;
                    Intrinsics.checkNotNull(rightActivity);
                    layoutParams.setMargins(leftMargin, 0, DisplayUtils.dpToPx(rightActivity, 4.0f), 0);
                } else {
                    MainActivity leftActivity = this.hostActivity;
                    Intrinsics.checkNotNull(leftActivity);
                    int leftMargin = DisplayUtils.dpToPx(leftActivity, 4.0f);
                    MainActivity rightActivity = this.hostActivity;
                    Intrinsics.checkNotNull(rightActivity);
                    layoutParams.setMargins(leftMargin, 0, DisplayUtils.dpToPx(rightActivity, 8.0f), 0);
                }
                // 16 is Gravity.CENTER_VERTICAL, which centers the line vertically within its row.
                layoutParams.gravity = 16;
                materialDivider.setLayoutParams(layoutParams);
                linearLayout.addView(materialDivider);
            }
        }
        Activity activity = this.hostActivity;
        Intrinsics.checkNotNull(activity);
        // A bundle stored in the activity's intent under "instance_state" carries the theme
        // strip's horizontal offset. Without it the strip stays at its start.
        Bundle bundleExtra = activity.getIntent().getBundleExtra("instance_state");
        if (bundleExtra != null) {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // Only the x offset is restored, and a missing "scroll_position1" gives 0. The call
            // runs after all cards have been added.
            binding.settingsThemeScroll.scrollTo(bundleExtra.getInt("scroll_position1", 0), 0);
        }
        SharedPreferences sharedPreferences = sharedPreferences();
        // Unlike the card loop, this read expects non-null preferences and passes them through
        // checkNotNull.
        Intrinsics.checkNotNull(sharedPreferences);
        // A stored 1 checks lightModeButton and 2 checks darkModeButton. Any other value, including the
        // default -1 when the key is missing, checks systemModeButton.
        int mode = sharedPreferences.getInt("mode", -1);
        // Traced: a stored 2 gives darkModeButton, 1 gives lightModeButton, and 0 or any other
        // value gives systemModeButton.
        int checkedButtonId = R.id.lightModeButton;
        if (mode != 1) {
            checkedButtonId = mode != 2 ? R.id.systemModeButton : R.id.darkModeButton;
        }
        SettingsFragmentBinding groupBinding = this.binding;
        Intrinsics.checkNotNull(groupBinding);
        // The saved mode is checked before the listener is added on the next statement, so
        // restoring it does not invoke ThemeToggleListener.
        groupBinding.themeToggleGroup.check(checkedButtonId);
        SettingsFragmentBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        listenerBinding.themeToggleGroup.addOnButtonCheckedListener(new ThemeToggleListener(this));
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the permission is
        // held. A granted group gets its icon loaded, and a denied one leaves the icon as
        // inflated.
        if (requireActivity().checkSelfPermission("android.permission.CAMERA") == 0) {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView appCompatImageView = binding.switchSettingsCamera;
            Intrinsics.checkNotNullExpressionValue("switchSettingsCamera", appCompatImageView);
            loadImage(appCompatImageView);
        }
        if (requireActivity().checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView appCompatImageView = binding.switchSettingsMic;
            Intrinsics.checkNotNullExpressionValue("switchSettingsMic", appCompatImageView);
            loadImage(appCompatImageView);
        }
        // From API 33 the media icon needs all three READ_MEDIA permissions. Older versions need
        // both external storage permissions instead.
        if (Build.VERSION.SDK_INT >= 33) {
            if (requireActivity().checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 && requireActivity().checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0 && requireActivity().checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == 0) {
                SettingsFragmentBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                AppCompatImageView appCompatImageView = binding.switchSettingsMedia;
                Intrinsics.checkNotNullExpressionValue("switchSettingsMedia", appCompatImageView);
                loadImage(appCompatImageView);
            }
        } else if (requireActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && requireActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView appCompatImageView = binding.switchSettingsMedia;
            Intrinsics.checkNotNullExpressionValue("switchSettingsMedia", appCompatImageView);
            loadImage(appCompatImageView);
        }
        // On API 33 and up the notification icon follows POST_NOTIFICATIONS. That permission was
        // introduced in API 33, so below it the icon is loaded with no check.
        if (Build.VERSION.SDK_INT >= 33) {
            if (requireActivity().checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                SettingsFragmentBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                AppCompatImageView appCompatImageView = binding.switchSettingsNotification;
                Intrinsics.checkNotNullExpressionValue("switchSettingsNotification", appCompatImageView);
                loadImage(appCompatImageView);
            }
        } else {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView appCompatImageView = binding.switchSettingsNotification;
            Intrinsics.checkNotNullExpressionValue("switchSettingsNotification", appCompatImageView);
            loadImage(appCompatImageView);
        }
        // Both phone permissions must be granted before the telephone icon is loaded.
        if (requireActivity().checkSelfPermission("android.permission.READ_PHONE_NUMBERS") == 0 && requireActivity().checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            SettingsFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            AppCompatImageView appCompatImageView = binding.switchSettingsTelephone;
            Intrinsics.checkNotNullExpressionValue("switchSettingsTelephone", appCompatImageView);
            loadImage(appCompatImageView);
        }
        SettingsFragmentBinding row1Binding = this.binding;
        Intrinsics.checkNotNull(row1Binding);
        // Each row gets a SettingsClickListener with this fragment and an index. The index does
        // not follow the row numbers: row 1 gets 0, row 3 gets 1, row 2 gets 2, row 4 gets 3 and
        // row 5 gets 4.
        row1Binding.linearSettingsRow1.setOnClickListener(new SettingsClickListener(this, 0));
        SettingsFragmentBinding row3Binding = this.binding;
        Intrinsics.checkNotNull(row3Binding);
        row3Binding.linearSettingsRow3.setOnClickListener(new SettingsClickListener(this, 1));
        SettingsFragmentBinding row2Binding = this.binding;
        Intrinsics.checkNotNull(row2Binding);
        row2Binding.linearSettingsRow2.setOnClickListener(new SettingsClickListener(this, 2));
        SettingsFragmentBinding row4Binding = this.binding;
        Intrinsics.checkNotNull(row4Binding);
        row4Binding.linearSettingsRow4.setOnClickListener(new SettingsClickListener(this, 3));
        SettingsFragmentBinding row5Binding = this.binding;
        Intrinsics.checkNotNull(row5Binding);
        row5Binding.linearSettingsRow5.setOnClickListener(new SettingsClickListener(this, 4));
    }

    /**
     * Loads baseline_settings_24 into the given icon, as image and placeholder, with fill scaling and a
     * crossfade. The request goes through the shared loader of the icon's context.
     */
    public static void loadImage(AppCompatImageView appCompatImageView) {
        // The same Integer is both the request data and the placeholder, so the icon shows that
        // drawable even before the request finishes.
        Integer drawableRes = Integer.valueOf(R.drawable.baseline_settings_24);
        // Uses no fragment state, only the view's context, which is what lets the method be static
        // and be called for any of the five icons.
        ImageLoader imageLoader = ImageLoaderProvider.getImageLoader(appCompatImageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(appCompatImageView.getContext());
        imageRequestBuilder.placeholderRes = drawableRes;
        imageRequestBuilder.data = drawableRes;
        // target binds the request to this view, so the result is set on it when the request
        // finishes.
        imageRequestBuilder.target(appCompatImageView);
        // FILL scaling and the crossfade are set on the builder before build, because the built
        // request takes its options from the builder at that point.
        imageRequestBuilder.scale = ImageScale.FILL;
        imageRequestBuilder.crossfade();
        // enqueue on a coil ImageLoader is asynchronous, so this method returns before the
        // drawable appears on the view.
        imageLoader.enqueue(imageRequestBuilder.build());
    }
}

/*
 * Builds and shows a settings dialog for one CustomAppInfo when k runs. It inflates a layout into
 * a new AppInfoView, requires every child view it looks up to be present, and wraps the kept ones
 * in an AppInfoBinding stored on that view. It then colors the section views and starts the icon
 * request. It also lays out the icon grid with its adapter and attaches click listeners, several
 * of which share one VmHelperDelegate with a LoadInstalledStateCoroutine it hands off. The
 * finished view goes into a MaterialAlertDialogBuilder, and the created dialog is stored on the
 * MainActivity before it is shown, while a missing child view ends k with a NullPointerException
 * instead.
 */
package app.action;

import app.account.tasks.TypedAppListAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.tasks.GridSpacingItemDecoration;
import app.accountui.ActionClickListener;
import app.accountui.AppOptionClickListener;
import app.accountui.AppActionClickListener;
import app.accountui.AppInfoCallback;
import app.accountui.AppInfoView;
import app.accountui.DetailClickListener;
import app.accountui.LoadInstalledStateCoroutine;
import app.databinding.AppInfoBinding;
import app.display.DisplayUtils;
import app.lib.CustomAppInfo;
import app.util.UniqueKey;

import org.mitetro.accounts.box.activity.MainActivity;

/**
 * Carries only the activity, app and main activity given to its constructor, and all UI work
 * happens inside k. An instance therefore changes nothing on screen until k is called, either
 * directly or through g, which first makes a fresh copy through i.
 */
public final class AppSettingsDialogCoroutine extends P3.h_2 implements W3.p_2 {
    /**
     * Used in three ways in k: as the context for the AppInfoView and for inflation, as the
     * context of the dialog builder, and as the first argument of VmHelperDelegate. It must
     * therefore stay valid for as long as the dialog can be shown.
     */
    public final Activity activity;
    /**
     * The one app the whole dialog describes. It reaches the icon callback, the load coroutine,
     * showAppInfo, updateAppState and every listener except the two DetailClickListener ones. Its
     * customIcon must be non-null, because k calls length() on it.
     */
    public final CustomAppInfo appInfo;
    /**
     * Receives the created dialog in its dialog field, replacing whatever that field held before,
     * and is also passed as the second argument of VmHelperDelegate.
     */
    public final MainActivity mainActivity;

    /**
     * Package-private, so instances are made from within this package. The continuation goes
     * straight to the superclass, and the three values are stored unchanged so that i can copy
     * them into a new instance.
     */
    AppSettingsDialogCoroutine(Activity activity, CustomAppInfo appInfo, MainActivity mainActivity, N3.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.appInfo = appInfo;
        this.mainActivity = mainActivity;
    }

    /**
     * Runs the whole body in one call. i builds a new instance that takes continuation as its
     * continuation, and k runs on that copy with J3.w_2.a, so this instance's own state is never
     * the one used. scope is cast to h4.w_2 before i runs, so a non-null argument of any other
     * type fails with ClassCastException and no dialog is built.
     */
    @Override
    public final Object g(Object scope, Object continuation) {
        ((AppSettingsDialogCoroutine) i((N3.d_2) continuation, (h4.w_2) scope)).k(J3.w_2.a);
        // k's return value is discarded, so g returns this value whether k reached its end or not.
        // An exception thrown by k still propagates out of g.
        return J3.w_2.a;
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object value) {
        CustomAppInfo customAppInfo = this.appInfo;
        return new AppSettingsDialogCoroutine(this.activity, customAppInfo, this.mainActivity, continuation);
    }

    @Override
    public final Object k(Object result) {
        // result goes to J3.a_2.d before any view is built, and apart from that call k never reads
        // it.
        J3.a_2.d(result);
        // One delegate is made per k call. It is shared by every ActionClickListener and
        // AppActionClickListener set below and by LoadInstalledStateCoroutine, so all of them act
        // through the same instance and see the same state.
        final VmHelperDelegate vmHelperDelegate = new VmHelperDelegate(this.activity, this.mainActivity);
        // Local copies used through the rest of k, so the view setup reads these values rather
        // than the fields.
        Activity context = this.activity;
        final CustomAppInfo appInfo = this.appInfo;
        // The view is created before the layout so that it can act as the inflation parent; its
        // second constructor argument is null.
        final AppInfoView appInfoView = new AppInfoView(context, null);
        // With attachToRoot false, the inflater uses appInfoView only to build the root's layout
        // params and returns the layout's root itself. That is why the addView call that follows
        // is needed for the layout to appear inside the view.
        View inflate = LayoutInflater.from(context).inflate(2131493020, appInfoView, false);
        appInfoView.addView(inflate);
        // Every required child view has to be present; the id of the first missing one is reported
        int id = 2131296392;
        // The three buttons checked first, and many later views (the first ConstraintLayout, the
        // TextInputLayout, most LinearLayouts, the NestedScrollView, one switch, the card, the
        // toggle group and the last switch), are only tested for null and then dropped. Removing
        // one of them from the layout still ends k with the exception, even though the binding
        // never holds it.
        if (((MaterialButton) y4.b_2.i(inflate, 2131296392)) != null) {
            id = 2131296393;
            if (((MaterialButton) y4.b_2.i(inflate, 2131296393)) != null) {
                id = 2131296394;
                if (((MaterialButton) y4.b_2.i(inflate, 2131296394)) != null) {
                    id = 2131296846;
                    // The first view that is kept. This button and the eight buttons after it
                    // become the first nine AppInfoBinding arguments, in this exact order.
                    MaterialButton materialButton = (MaterialButton) y4.b_2.i(inflate, 2131296846);
                    if (materialButton != null) {
                        id = 2131296847;
                        MaterialButton materialButton2 = (MaterialButton) y4.b_2.i(inflate, 2131296847);
                        if (materialButton2 != null) {
                            id = 2131296848;
                            MaterialButton materialButton3 = (MaterialButton) y4.b_2.i(inflate, 2131296848);
                            if (materialButton3 != null) {
                                id = 2131296849;
                                MaterialButton materialButton4 = (MaterialButton) y4.b_2.i(inflate, 2131296849);
                                if (materialButton4 != null) {
                                    id = 2131296850;
                                    MaterialButton materialButton5 = (MaterialButton) y4.b_2.i(inflate, 2131296850);
                                    if (materialButton5 != null) {
                                        id = 2131296851;
                                        MaterialButton materialButton6 = (MaterialButton) y4.b_2.i(inflate, 2131296851);
                                        if (materialButton6 != null) {
                                            id = 2131296852;
                                            MaterialButton materialButton7 = (MaterialButton) y4.b_2.i(inflate, 2131296852);
                                            if (materialButton7 != null) {
                                                id = 2131296853;
                                                MaterialButton materialButton8 = (MaterialButton) y4.b_2.i(inflate, 2131296853);
                                                if (materialButton8 != null) {
                                                    id = 2131296854;
                                                    MaterialButton materialButton9 = (MaterialButton) y4.b_2.i(inflate, 2131296854);
                                                    if (materialButton9 != null) {
                                                        id = 2131296855;
                                                        // Checked for presence only, like the first three
                                                        // buttons; it is not passed to the binding.
                                                        if (((ConstraintLayout) y4.b_2.i(inflate, 2131296855)) != null) {
                                                            id = 2131296856;
                                                            // This TextView and the next one become binding
                                                            // arguments ten and eleven.
                                                            TextView textView = (TextView) y4.b_2.i(inflate, 2131296856);
                                                            if (textView != null) {
                                                                id = 2131296857;
                                                                TextView textView2 = (TextView) y4.b_2.i(inflate, 2131296857);
                                                                if (textView2 != null) {
                                                                    id = 2131296858;
                                                                    // Binding argument twelve. The TextInputLayout
                                                                    // checked right after it is not kept.
                                                                    TextInputEditText textInputEditText = (TextInputEditText) y4.b_2.i(inflate, 2131296858);
                                                                    if (textInputEditText != null) {
                                                                        id = 2131296859;
                                                                        if (((TextInputLayout) y4.b_2.i(inflate, 2131296859)) != null) {
                                                                            id = 2131296860;
                                                                            if (((LinearLayout) y4.b_2.i(inflate, 2131296860)) != null) {
                                                                                id = 2131296861;
                                                                                // This image button starts a run of six kept views,
                                                                                // binding arguments thirteen to eighteen: image
                                                                                // button, ImageView, AppCompatImageView,
                                                                                // ShapeableImageView, FrameLayout and TextView, in
                                                                                // this lookup order.
                                                                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) y4.b_2.i(inflate, 2131296861);
                                                                                if (appCompatImageButton != null) {
                                                                                    id = 2131296862;
                                                                                    ImageView imageView = (ImageView) y4.b_2.i(inflate, 2131296862);
                                                                                    if (imageView != null) {
                                                                                        id = 2131296863;
                                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) y4.b_2.i(inflate, 2131296863);
                                                                                        if (appCompatImageView != null) {
                                                                                            id = 2131296864;
                                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) y4.b_2.i(inflate, 2131296864);
                                                                                            if (shapeableImageView != null) {
                                                                                                id = 2131296865;
                                                                                                FrameLayout frameLayout = (FrameLayout) y4.b_2.i(inflate, 2131296865);
                                                                                                if (frameLayout != null) {
                                                                                                    id = 2131296866;
                                                                                                    TextView textView3 = (TextView) y4.b_2.i(inflate, 2131296866);
                                                                                                    if (textView3 != null) {
                                                                                                        id = 2131296867;
                                                                                                        if (((LinearLayout) y4.b_2.i(inflate, 2131296867)) != null) {
                                                                                                            id = 2131296868;
                                                                                                            // Of the eleven LinearLayouts looked up in this
                                                                                                            // method, only four are kept: this one and the later
                                                                                                            // three assigned to linearLayout2 to linearLayout4,
                                                                                                            // which become binding arguments nineteen to
                                                                                                            // twenty-two. The rest only need to exist.
                                                                                                            LinearLayout linearLayout = (LinearLayout) y4.b_2.i(inflate, 2131296868);
                                                                                                            if (linearLayout != null) {
                                                                                                                id = 2131296869;
                                                                                                                if (((LinearLayout) y4.b_2.i(inflate, 2131296869)) != null) {
                                                                                                                    id = 2131296870;
                                                                                                                    if (((LinearLayout) y4.b_2.i(inflate, 2131296870)) != null) {
                                                                                                                        id = 2131296871;
                                                                                                                        if (((LinearLayout) y4.b_2.i(inflate, 2131296871)) != null) {
                                                                                                                            id = 2131296872;
                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) y4.b_2.i(inflate, 2131296872);
                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                id = 2131296873;
                                                                                                                                LinearLayout linearLayout3 = (LinearLayout) y4.b_2.i(inflate, 2131296873);
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    id = 2131296874;
                                                                                                                                    if (((LinearLayout) y4.b_2.i(inflate, 2131296874)) != null) {
                                                                                                                                        id = 2131296875;
                                                                                                                                        if (((LinearLayout) y4.b_2.i(inflate, 2131296875)) != null) {
                                                                                                                                            id = 2131296876;
                                                                                                                                            LinearLayout linearLayout4 = (LinearLayout) y4.b_2.i(inflate, 2131296876);
                                                                                                                                            if (linearLayout4 != null) {
                                                                                                                                                id = 2131296877;
                                                                                                                                                // Presence check only. If the scroll container is
                                                                                                                                                // removed from the layout, the method fails even
                                                                                                                                                // though nothing below uses it.
                                                                                                                                                if (((NestedScrollView) y4.b_2.i(inflate, 2131296877)) != null) {
                                                                                                                                                    id = 2131296878;
                                                                                                                                                    if (((MaterialSwitch) y4.b_2.i(inflate, 2131296878)) != null) {
                                                                                                                                                        id = 2131296879;
                                                                                                                                                        // The second switch is kept as binding argument
                                                                                                                                                        // twenty-three; the switch checked just before it is
                                                                                                                                                        // not.
                                                                                                                                                        MaterialSwitch materialSwitch = (MaterialSwitch) y4.b_2.i(inflate, 2131296879);
                                                                                                                                                        if (materialSwitch != null) {
                                                                                                                                                            id = 2131296880;
                                                                                                                                                            // This image button and the ConstraintLayout after
                                                                                                                                                            // it become binding arguments twenty-four and
                                                                                                                                                            // twenty-five.
                                                                                                                                                            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) y4.b_2.i(inflate, 2131296880);
                                                                                                                                                            if (appCompatImageButton2 != null) {
                                                                                                                                                                id = 2131296881;
                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) y4.b_2.i(inflate, 2131296881);
                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                    id = 2131296882;
                                                                                                                                                                    if (((MaterialCardView) y4.b_2.i(inflate, 2131296882)) != null) {
                                                                                                                                                                        id = 2131296883;
                                                                                                                                                                        // The last kept view, binding argument twenty-six.
                                                                                                                                                                        // The toggle group and the switch checked after it
                                                                                                                                                                        // must exist but are not passed on.
                                                                                                                                                                        RecyclerView recyclerView = (RecyclerView) y4.b_2.i(inflate, 2131296883);
                                                                                                                                                                        if (recyclerView != null) {
                                                                                                                                                                            id = 2131296884;
                                                                                                                                                                            if (((MaterialButtonToggleGroup) y4.b_2.i(inflate, 2131296884)) != null) {
                                                                                                                                                                                id = 2131296934;
                                                                                                                                                                                // Passing this final check is the only way to reach
                                                                                                                                                                                // the binding and everything after it. Any earlier
                                                                                                                                                                                // null falls through all the closing braces to the
                                                                                                                                                                                // throw at the end.
                                                                                                                                                                                if (((MaterialSwitch) y4.b_2.i(inflate, 2131296934)) != null) {
                                                                                                                                                                                    // The cast requires the layout's root to be a
                                                                                                                                                                                    // LinearLayout. Any other root type fails here with
                                                                                                                                                                                    // ClassCastException, even after every child check
                                                                                                                                                                                    // has passed.
                                                                                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                                                                                                    // Built only from the kept views, passed by position
                                                                                                                                                                                    // in lookup order. Adding, removing or moving a kept
                                                                                                                                                                                    // view means changing the lookups and this argument
                                                                                                                                                                                    // list together. It must be assigned before anything
                                                                                                                                                                                    // below, because all later code reaches the views
                                                                                                                                                                                    // through appInfoView.binding.
                                                                                                                                                                                    appInfoView.binding = new AppInfoBinding(materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, materialButton8, materialButton9, textView, textView2, textInputEditText, appCompatImageButton, imageView, appCompatImageView, shapeableImageView, frameLayout, textView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, materialSwitch, appCompatImageButton2, constraintLayout, recyclerView);
                                                                                                                                                                                    // Computed once from the view's context, so that all
                                                                                                                                                                                    // five views colored below share exactly one value.
                                                                                                                                                                                    final int backgroundColor = s0.a_2.a(appInfoView.getContext(), 4);
                                                                                                                                                                                    View coloredView;
                                                                                                                                                                                    AppInfoBinding appInfoBinding = appInfoView.binding;
                                                                                                                                                                                    // Each of the five blocks re-reads
                                                                                                                                                                                    // appInfoView.binding and skips the color when the
                                                                                                                                                                                    // binding or the field is null. Assigning
                                                                                                                                                                                    // coloredView inside the condition lets one local
                                                                                                                                                                                    // serve all five blocks.
                                                                                                                                                                                    if (appInfoBinding != null && (coloredView = (LinearLayout) appInfoBinding.topSection) != null) {
                                                                                                                                                                                        coloredView.setBackgroundColor(backgroundColor);
                                                                                                                                                                                    }
                                                                                                                                                                                    AppInfoBinding appInfoBinding2 = appInfoView.binding;
                                                                                                                                                                                    if (appInfoBinding2 != null && (coloredView = appInfoBinding2.headerView) != null) {
                                                                                                                                                                                        coloredView.setBackgroundColor(backgroundColor);
                                                                                                                                                                                    }
                                                                                                                                                                                    AppInfoBinding appInfoBinding3 = appInfoView.binding;
                                                                                                                                                                                    if (appInfoBinding3 != null && (coloredView = (LinearLayout) appInfoBinding3.middleSection) != null) {
                                                                                                                                                                                        coloredView.setBackgroundColor(backgroundColor);
                                                                                                                                                                                    }
                                                                                                                                                                                    AppInfoBinding appInfoBinding4 = appInfoView.binding;
                                                                                                                                                                                    if (appInfoBinding4 != null && (coloredView = (LinearLayout) appInfoBinding4.bottomSection) != null) {
                                                                                                                                                                                        coloredView.setBackgroundColor(backgroundColor);
                                                                                                                                                                                    }
                                                                                                                                                                                    AppInfoBinding appInfoBinding5 = appInfoView.binding;
                                                                                                                                                                                    // The icon frame gets the same color here, and it
                                                                                                                                                                                    // also gets its own click listener further down.
                                                                                                                                                                                    if (appInfoBinding5 != null && (coloredView = (FrameLayout) appInfoBinding5.iconFrame) != null) {
                                                                                                                                                                                        coloredView.setBackgroundColor(backgroundColor);
                                                                                                                                                                                    }
                                                                                                                                                                                    AppInfoBinding appInfoBinding6 = appInfoView.binding;
                                                                                                                                                                                    // Unlike the coloring blocks, this read has no null
                                                                                                                                                                                    // check, so the binding must be non-null at this
                                                                                                                                                                                    // point. It is, because it was assigned earlier in
                                                                                                                                                                                    // this same method.
                                                                                                                                                                                    AppCompatImageView appCompatImageView2 = appInfoBinding6.settingsAppImageAliasIcon;
                                                                                                                                                                                    // The custom icon wins; the default icon is the fallback
                                                                                                                                                                                    String str = appInfo.customIcon;
                                                                                                                                                                                    // A zero-length customIcon selects appInfo.icon, and
                                                                                                                                                                                    // any other customIcon value is used as it is.
                                                                                                                                                                                    // customIcon itself must not be null, since length()
                                                                                                                                                                                    // is called on it directly.
                                                                                                                                                                                    String iconSource = str.length() == 0 ? appInfo.icon : str;
                                                                                                                                                                                    // Both the object returned by f1.a_2.a and the
                                                                                                                                                                                    // builder take the alias icon view's own context,
                                                                                                                                                                                    // not this.activity.
                                                                                                                                                                                    f1.i imageLoader = f1.a_2.a(appCompatImageView2.getContext());
                                                                                                                                                                                    Context context2 = appCompatImageView2.getContext();
                                                                                                                                                                                    p1.i builder = new p1.i(context2);
                                                                                                                                                                                    // Every setting on the builder, including the chosen
                                                                                                                                                                                    // source, the target view set through d, the
                                                                                                                                                                                    // UniqueKey value in m and FILL in L, is made before
                                                                                                                                                                                    // a() builds the object handed to imageLoader.b. Any
                                                                                                                                                                                    // new setting has to be added above the a() call to
                                                                                                                                                                                    // have an effect.
                                                                                                                                                                                    builder.c = iconSource;
                                                                                                                                                                                    builder.d(appCompatImageView2);
                                                                                                                                                                                    builder.c();
                                                                                                                                                                                    // A new UniqueKey is created on every k call and
                                                                                                                                                                                    // placed in a one-element array before it is
                                                                                                                                                                                    // converted and stored in m.
                                                                                                                                                                                    builder.m = t2.a_2.G(K3.h_2.P0(new UniqueKey[]{new UniqueKey()}));
                                                                                                                                                                                    builder.L = q1.g_2.FILL;
                                                                                                                                                                                    builder.b();
                                                                                                                                                                                    imageLoader.b(builder.a());
                                                                                                                                                                                    AppInfoBinding appInfoBinding7 = appInfoView.binding;
                                                                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) appInfoBinding7.iconGrid;
                                                                                                                                                                                    // Serves only as an upper cap on the grid width in
                                                                                                                                                                                    // the next step.
                                                                                                                                                                                    int screenWidth = DisplayUtils.getScreenWidth(recyclerView2.getContext(), true);
                                                                                                                                                                                    // As many 60dp columns as fit into the capped width
                                                                                                                                                                                    int min = Math.min(DisplayUtils.dpToPx(recyclerView2.getContext(), DisplayUtils.isSmallScreen(recyclerView2.getContext()) ? 200.0f : 280.0f), screenWidth);
                                                                                                                                                                                    // Integer division drops the remainder. For example,
                                                                                                                                                                                    // if dpToPx gives 840 for 280dp and 180 for 60dp,
                                                                                                                                                                                    // with a wider screen, min is 840 and 840 / 180 = 4
                                                                                                                                                                                    // columns; the 120 pixels left over do not make a
                                                                                                                                                                                    // fifth column. If the capped width is below one
                                                                                                                                                                                    // 60dp column, the result is 0, and
                                                                                                                                                                                    // GridLayoutManager rejects a span count below 1
                                                                                                                                                                                    // with IllegalArgumentException.
                                                                                                                                                                                    int spanCount = min / DisplayUtils.dpToPx(recyclerView2.getContext(), 60.0f);
                                                                                                                                                                                    recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), spanCount));
                                                                                                                                                                                    // The decoration receives the same spanCount as the
                                                                                                                                                                                    // layout manager, so its count of columns matches
                                                                                                                                                                                    // the grid. The 2dp spacing is converted to pixels
                                                                                                                                                                                    // once, here.
                                                                                                                                                                                    recyclerView2.addItemDecoration(new GridSpacingItemDecoration(DisplayUtils.dpToPx(recyclerView2.getContext(), 2.0f), spanCount));
                                                                                                                                                                                    // Holds both the view and the app for the adapter.
                                                                                                                                                                                    // One instance is created per k call and given only
                                                                                                                                                                                    // to this adapter.
                                                                                                                                                                                    AppInfoCallback appInfoCallback = new AppInfoCallback(appInfoView, appInfo);
                                                                                                                                                                                    // The adapter is kept on appInfoView.iconAdapter as
                                                                                                                                                                                    // well as set on the grid, so the view holds the
                                                                                                                                                                                    // same instance the grid displays. The callback gets
                                                                                                                                                                                    // both the view and the app.
                                                                                                                                                                                    appInfoView.iconAdapter = new TypedAppListAdapter(appInfoCallback);
                                                                                                                                                                                    // The adapter is attached after the layout manager
                                                                                                                                                                                    // and the decoration, so the grid's columns and
                                                                                                                                                                                    // spacing are already set when the adapter arrives.
                                                                                                                                                                                    AppInfoBinding appInfoBinding8 = appInfoView.binding;
                                                                                                                                                                                    ((RecyclerView) appInfoBinding8.iconGrid).setAdapter(appInfoView.iconAdapter);
                                                                                                                                                                                    AppInfoBinding appInfoBinding9 = appInfoView.binding;
                                                                                                                                                                                    ((MaterialSwitch) appInfoBinding9.actionSwitch).setOnClickListener(new ActionClickListener(appInfoView, appInfo, vmHelperDelegate));
                                                                                                                                                                                    AppInfoBinding appInfoBinding10 = appInfoView.binding;
                                                                                                                                                                                    // appActionView and appActionButton both get an
                                                                                                                                                                                    // AppActionClickListener, but with the app and the
                                                                                                                                                                                    // delegate in opposite orders, which selects two
                                                                                                                                                                                    // different constructors. Keep each order as it is.
                                                                                                                                                                                    appInfoBinding10.appActionView.setOnClickListener(new AppActionClickListener(appInfo, vmHelperDelegate));
                                                                                                                                                                                    AppInfoBinding appInfoBinding11 = appInfoView.binding;
                                                                                                                                                                                    ((MaterialButton) appInfoBinding11.appActionButton).setOnClickListener(new AppActionClickListener(vmHelperDelegate, appInfo));
                                                                                                                                                                                    AppInfoBinding appInfoBinding12 = appInfoView.binding;
                                                                                                                                                                                    ((FrameLayout) appInfoBinding12.iconFrame).setOnClickListener(new ActionClickListener(vmHelperDelegate, appInfo, appInfoView, 3));
                                                                                                                                                                                    AppInfoBinding appInfoBinding13 = appInfoView.binding;
                                                                                                                                                                                    // AppOptionClickListener also comes in (appInfo,
                                                                                                                                                                                    // appInfoView, n) and (appInfoView, appInfo, n)
                                                                                                                                                                                    // forms, which are mixed on purpose across the
                                                                                                                                                                                    // option views below. Keep each argument order as it
                                                                                                                                                                                    // is.
                                                                                                                                                                                    appInfoBinding13.extraOptionView.setOnClickListener(new AppOptionClickListener(appInfo, appInfoView, 4));
                                                                                                                                                                                    AppInfoBinding appInfoBinding14 = appInfoView.binding;
                                                                                                                                                                                    ((MaterialButton) appInfoBinding14.actionButton).setOnClickListener(new ActionClickListener(vmHelperDelegate, appInfo, appInfoView, 0));
                                                                                                                                                                                    AppInfoBinding appInfoBinding15 = appInfoView.binding;
                                                                                                                                                                                    ((MaterialButton) appInfoBinding15.confirmButton).setOnClickListener(new ActionClickListener(appInfoView, vmHelperDelegate, appInfo));
                                                                                                                                                                                    AppInfoBinding appInfoBinding16 = appInfoView.binding;
                                                                                                                                                                                    ((MaterialButton) appInfoBinding16.detailButton).setOnClickListener(new DetailClickListener(appInfoView, 0));
                                                                                                                                                                                    AppInfoBinding appInfoBinding17 = appInfoView.binding;
                                                                                                                                                                                    appInfoBinding17.detailView.setOnClickListener(new DetailClickListener(appInfoView, 1));
                                                                                                                                                                                    AppInfoBinding appInfoBinding18 = appInfoView.binding;
                                                                                                                                                                                    ((RecyclerView) appInfoBinding18.iconGrid).getAdapter();
                                                                                                                                                                                    AppInfoBinding appInfoBinding19 = appInfoView.binding;
                                                                                                                                                                                    // The primary and secondary option views use the
                                                                                                                                                                                    // (view, app, n) form, with 0 and 1.
                                                                                                                                                                                    appInfoBinding19.primaryOptionView.setOnClickListener(new AppOptionClickListener(appInfoView, appInfo, 0));
                                                                                                                                                                                    AppInfoBinding appInfoBinding20 = appInfoView.binding;
                                                                                                                                                                                    appInfoBinding20.secondaryOptionView.setOnClickListener(new AppOptionClickListener(appInfoView, appInfo, 1));
                                                                                                                                                                                    AppInfoBinding appInfoBinding21 = appInfoView.binding;
                                                                                                                                                                                    // appOptionView takes the (app, view, n) form, like
                                                                                                                                                                                    // extraOptionView, with 2. lastOptionView goes back
                                                                                                                                                                                    // to the (view, app, n) form, with 3.
                                                                                                                                                                                    appInfoBinding21.appOptionView.setOnClickListener(new AppOptionClickListener(appInfo, appInfoView, 2));
                                                                                                                                                                                    AppInfoBinding appInfoBinding22 = appInfoView.binding;
                                                                                                                                                                                    appInfoBinding22.lastOptionView.setOnClickListener(new AppOptionClickListener(appInfoView, appInfo, 3));
                                                                                                                                                                                    // Runs after the binding, the grid and every
                                                                                                                                                                                    // listener are in place, and before the dialog
                                                                                                                                                                                    // exists.
                                                                                                                                                                                    appInfoView.showAppInfo(appInfo);
                                                                                                                                                                                    // Gives h4.x_2.q the main scope and a new
                                                                                                                                                                                    // LoadInstalledStateCoroutine built from the same
                                                                                                                                                                                    // app, delegate and view that the listeners use, so
                                                                                                                                                                                    // it works on this dialog's view and delegate. Its
                                                                                                                                                                                    // last constructor argument is null.
                                                                                                                                                                                    h4.x_2.q(app.install.CoroutineContexts.mainScope(), null, new LoadInstalledStateCoroutine(appInfo, vmHelperDelegate, appInfoView, null), 3);
                                                                                                                                                                                    // Runs directly in k, right after the hand-off, and
                                                                                                                                                                                    // still before the dialog is created.
                                                                                                                                                                                    appInfoView.updateAppState(appInfo);
                                                                                                                                                                                    // Built on this.activity, the same object that
                                                                                                                                                                                    // served as the context for the AppInfoView and for
                                                                                                                                                                                    // inflation.
                                                                                                                                                                                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.activity);
                                                                                                                                                                                    dialogBuilder.setView(appInfoView);
                                                                                                                                                                                    // The field on mainActivity is overwritten on every
                                                                                                                                                                                    // k call, so it refers only to the dialog built most
                                                                                                                                                                                    // recently.
                                                                                                                                                                                    this.mainActivity.dialog = dialogBuilder.create();
                                                                                                                                                                                    // Reading the field back and checking it calls
                                                                                                                                                                                    // show() on exactly the object stored there, and
                                                                                                                                                                                    // skips show() if the field is null.
                                                                                                                                                                                    Dialog dialog = this.mainActivity.dialog;
                                                                                                                                                                                    if (dialog != null) {
                                                                                                                                                                                        dialog.show();
                                                                                                                                                                                    }
                                                                                                                                                                                    // The same value that g returns. This return is
                                                                                                                                                                                    // reached only after show() was called or skipped.
                                                                                                                                                                                    return J3.w_2.a;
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup above yields null, and id then holds that view's id.
        // getResourceName turns it into the package:type/entry form used in the message. If the id
        // is not in the app's resources, that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

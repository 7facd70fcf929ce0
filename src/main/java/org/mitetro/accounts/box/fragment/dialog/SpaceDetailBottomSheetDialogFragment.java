/*
 * Shows the apps of one space in a grid inside a bottom sheet whose height is capped at three
 * quarters of a screen measure. The constructor builds a ViewModelLazy, so the view model is
 * created lazily. onCreateView reads the space and title from the fragment arguments and points
 * the view model's _appList at the repository's apps for that space. It then observes that list as
 * LiveData to feed the TypedAppListAdapter. onStart adjusts the BottomSheetBehavior once the
 * dialog exists, and setBottomMargin moves the header; both rely on the binding, which lives from
 * onCreateView until onDestroyView.
 */
package org.mitetro.accounts.box.fragment.dialog;

import providers.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import util.CursorUtil;

import click.ClickHandler;

import display.DisplayUtils;

import androidx.lifecycle.ViewModelLazy;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import layout.SpaceDetailBinding;

import app.account.tasks.TypedAppListAdapter;
import app.account.tasks.MachineActions;
import tasks.FragmentProvider;
import app.account.tasks.GridSpacingItemDecoration;
import tasks.ObserverWrapper;
import tasks.ViewModelFactory;
import tasks.ViewModelStoreProvider;

import app.action.AppListObserverCallback;

import app.bridge.ObjectBridge;

import app.sync.SpaceDetailViewModel;

import flow.DataFlow;

import sheet.NoOpClickListener;
import sheet.SpaceDetailArgs;
import sheet.SpaceDetailBottomSheetBase;

import androidx.lifecycle.LifecycleOwner;

import core.AppContextHolder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.mitetro.accounts.box.R;

/**
 * Bottom sheet that shows the apps of a space.
 */
public final class SpaceDetailBottomSheetDialogFragment extends SpaceDetailBottomSheetBase {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every reader asserts it is non-null, so it
     * may only be used while the view exists.
     */
    public SpaceDetailBinding binding;

    /**
     * Parsed from the fragment arguments in onCreateView; it supplies the space number and the
     * title.
     */
    public SpaceDetailArgs args;
    /**
     * Created in onCreateView with a selection callback; this same instance is set on the recycler
     * view.
     */
    public TypedAppListAdapter adapter;
    /**
     * Yields the SpaceDetailViewModel on the first getValue call, using the producers wired in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    public SpaceDetailBottomSheetDialogFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(2, this);
        // LazyThreadSafetyMode.NONE computes the owner lazily with no synchronization. The store,
        // extras and factory producers all share this one lazy owner, so it is produced at most
        // once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProducer, 3));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SpaceDetailViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy, 4);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(ownerLazy, 5);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, ownerLazy, 2);
        // Nothing is created here; the view model is built when viewModel.getValue is first called
        // in onCreateView.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        View view = inflater.inflate(R.layout.space_detail_bottom_sheet, container, false);
        int i = R.id.descriptionView;

        TextView descriptionView = (TextView) AppContextHolder.findChildViewById(view, R.id.descriptionView);
        if (descriptionView != null) {
            i = R.id.headerContainer;
            RelativeLayout headerContainer = (RelativeLayout) AppContextHolder.findChildViewById(view, R.id.headerContainer);
            if (headerContainer != null) {
                i = R.id.headerDivider;
                if (((ImageView) AppContextHolder.findChildViewById(view, R.id.headerDivider)) != null) {
                    LinearLayout root = (LinearLayout) view;
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AppContextHolder.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.scrollView;
                        if (((NestedScrollView) AppContextHolder.findChildViewById(view, R.id.scrollView)) != null) {
                            i = R.id.learnMoreView;
                            TextView learnMoreView = (TextView) AppContextHolder.findChildViewById(view, R.id.learnMoreView);
                            if (learnMoreView != null) {
                                i = R.id.titleView;
                                TextView titleView = (TextView) AppContextHolder.findChildViewById(view, R.id.titleView);
                                if (titleView != null) {
                                    i = R.id.viewLayout;
                                    FrameLayout viewLayout = (FrameLayout) AppContextHolder.findChildViewById(view, R.id.viewLayout);
                                    if (viewLayout != null) {
                                        this.binding = new SpaceDetailBinding(root, descriptionView, headerContainer, recyclerView, learnMoreView, titleView, viewLayout);

                                        // _appList must be assigned here, before the observer
                                        // setup further down reads it. That read throws an
                                        // uninitialized-property error if the field is still null.
                                        this.args = SpaceDetailArgs.fromBundle(requireArguments());
                                        SpaceDetailViewModel model = (SpaceDetailViewModel) this.viewModel.getValue();
                                        SpaceDetailArgs a0 = this.args;
                                        Intrinsics.checkNotNull(a0);
                                        int space = a0.getSpace();
                                        model._appList = model.repository.getSpaceCategoryApps(space);

                                        int w = DisplayUtils.getScreenSize(requireContext(), false);
                                        // The invisible header spacer is three quarters of what
                                        // getScreenSize returns with false. For 1600 px it is 1200
                                        // px tall, which matches the max height set in onStart.
                                        int h = w * 3 / 4;

                                        SpaceDetailBinding b = this.binding;
                                        Intrinsics.checkNotNull(b);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, h);
                                        Context ctx = requireContext();
                                        View view3 = new View(ctx);
                                        // An INVISIBLE view still takes part in layout, so the
                                        // spacer reserves its height in the header container.
                                        view3.setVisibility(View.INVISIBLE);
                                        b.headerContainer.addView(view3, params);

                                        SpaceDetailBinding b1 = this.binding;
                                        Intrinsics.checkNotNull(b1);
                                        SpaceDetailArgs a1 = this.args;
                                        Intrinsics.checkNotNull(a1);
                                        String title = a1.getTitle();
                                        b1.titleView.setText(title);

                                        SpaceDetailBinding b3 = this.binding;
                                        Intrinsics.checkNotNull(b3);
                                        TextView descriptionView2 = b3.descriptionView;
                                        // LinkMovementMethod lets the link spans in the text
                                        // receive taps. linkify builds the displayed text from the
                                        // string and an ObjectBridge wrapping this fragment.
                                        descriptionView2.setMovementMethod(LinkMovementMethod.getInstance());
                                        String desc = getString(R.string.text_about_fitness);
                                        Intrinsics.checkNotNullExpressionValue("getString(...)", desc);
                                        CharSequence human = CursorUtil.linkify(desc, new ObjectBridge(this));
                                        descriptionView2.setText(human);

                                        SpaceDetailBinding b4 = this.binding;
                                        Intrinsics.checkNotNull(b4);
                                        Context ctx1 = this.requireContext();
                                        int screenWidth = DisplayUtils.getScreenSize(ctx1, true);
                                        int maxWidth = DisplayUtils.dpToPx(requireContext(), 640F);
                                        int width = Math.min(maxWidth, screenWidth);
                                        int itemWidth = DisplayUtils.dpToPx(requireContext(), 88F);
                                        // The column count is how many 88 dp cells fit in the
                                        // screen width capped at 640 dp, using integer division.
                                        // At density 1, a width of 360 gives 360 / 88 = 4 columns,
                                        // and 1000 is capped so that 640 / 88 = 7.
                                        int spanCount = width / itemWidth;
                                        this.configureSheet();
                                        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
                                        RecyclerView grid = b4.recyclerView;
                                        grid.setLayoutManager(layoutManager);
                                        int spacing = DisplayUtils.dpToPx(requireContext(), 4F);
                                        // The spacing decoration gets the same span count as the
                                        // layout manager, with 4 dp converted to pixels.
                                        grid.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));

                                        MachineActions selectionCallback = new MachineActions(1, this);
                                        this.adapter = new TypedAppListAdapter(selectionCallback);
                                        SpaceDetailBinding b5 = this.binding;
                                        Intrinsics.checkNotNull(b5);
                                        RecyclerView recyclerViewContainer = b5.recyclerView;
                                        recyclerViewContainer.setAdapter(adapter);

                                        DataFlow appList = ((SpaceDetailViewModel) this.viewModel.getValue())._appList;
                                        if (appList == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_appList");
                                            throw null;
                                        }
                                        // The flow is converted to LiveData and observed with the
                                        // view's lifecycle owner. Updates therefore reach the
                                        // callback only while that lifecycle is at least started,
                                        // and the observer is removed when the view is destroyed.
                                        LiveData liveData = FlowLiveDataConversions.asLiveData(appList);

                                        LifecycleOwner owner = getViewLifecycleOwner();
                                        AppListObserverCallback callback = new AppListObserverCallback(4, this);

                                        liveData.observe(owner, new ObserverWrapper(2, callback));

                                        SpaceDetailBinding b6 = this.binding;
                                        Intrinsics.checkNotNull(b6);
                                        FrameLayout viewLayoutView = b6.viewLayout;
                                        ClickHandler clickHandler = new ClickHandler(3, this);
                                        viewLayoutView.setOnClickListener(clickHandler);

                                        SpaceDetailBinding b7 = this.binding;
                                        Intrinsics.checkNotNull(b7);
                                        TextView linkTextView = b7.learnMoreView;
                                        TextPaint paint = linkTextView.getPaint();
                                        int flags = paint.getFlags();
                                        // OR-ing in the underline flag underlines the learn-more
                                        // text without clearing flags already set on its paint.
                                        paint.setFlags(flags | Paint.UNDERLINE_TEXT_FLAG);
                                        linkTextView.setOnClickListener(new NoOpClickListener());

                                        SpaceDetailBinding b8 = this.binding;
                                        Intrinsics.checkNotNull(b8);
                                        LinearLayout rootView = (LinearLayout) b8.rootLayout;

                                        Intrinsics.checkNotNullExpressionValue("getRoot(...)", rootView);
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing titleView leaves i
        // at R.id.titleView, and that resource's full name ends the message.
        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to the old view hierarchy, so it is dropped with the view;
        // onCreateView makes a new one if the view is recreated.
        this.binding = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog may not exist yet, so the sheet behaviour is only changed when it does.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            // design_bottom_sheet is the Material bottom sheet dialog's container, and its
            // behaviour controls the sheet's height and state.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior b = BottomSheetBehavior.from(bottomSheet);

            Context ctx = this.requireContext();
            // This cap uses the same three-quarter rule and measure as the header spacer in
            // onCreateView, so both heights come out equal.
            b.setMaxHeight(DisplayUtils.getScreenSize(ctx, false) * 3 / 4);

            // The sheet opens fully expanded. With skipCollapsed false, a downward drag can stop
            // at the collapsed state instead of going straight to hidden.
            b.setState(BottomSheetBehavior.STATE_EXPANDED);
            b.setSkipCollapsed(false);
        }
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The new params replace the header's
        // existing ones, so only the bottom margin is kept.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, bottomMargin);
        SpaceDetailBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        b.headerContainer.setLayoutParams(params);
    }
}

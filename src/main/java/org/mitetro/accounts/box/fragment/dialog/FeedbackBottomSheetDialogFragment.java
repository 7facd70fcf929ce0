/*
 * Shows a feedback bottom sheet with three tappable rows: one opens a legal page, one leads toward
 * the store listing, and one shares a text. onCreateView builds the binding and registers the
 * fragment as the click listener for those rows. onClick dispatches on the tapped view's id, and
 * onDismiss zeroes the feedback_pop_up_count preference. The binding field is shared by
 * onCreateView, onClick, setBottomMargin and onDestroy. The click and margin methods therefore
 * rely on being called after the view is created and before onDestroy clears the binding.
 */
package org.mitetro.accounts.box.fragment.dialog;

import delay.DelayedTask;

import binding.FeedbackBottomSheetBinding;

import ui.ViewUtils;

import util.DialogUtils;

import runtime.Intrinsics;

import sheet.FeedbackBottomSheetBase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import gms.GooglePlayConstants;
import gms.PlayServicesAvailability;

import org.mitetro.accounts.box.R;

import work.ConsentTask;

import main.MainHandler;

import core.AppContextHolder;

public final class FeedbackBottomSheetDialogFragment extends FeedbackBottomSheetBase implements View.OnClickListener {

    /**
     * Returned by toString, so the fragment's string form is this fixed name.
     */
    public final String tag = "FeedbackBottomSheetDialogFragment";
    /**
     * Holds the views found in onCreateView and is set to null in onDestroy; every method that
     * reads it asserts it is non-null first.
     */
    public FeedbackBottomSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        View view = inflater.inflate(R.layout.feedback_bottom_sheet, container, false);
        int i = R.id.divider;
        if (((ImageView) AppContextHolder.findChildViewById(view, R.id.divider)) != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) AppContextHolder.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.feedbackLayout;
                LinearLayout feedbackLayout = (LinearLayout) AppContextHolder.findChildViewById(view, R.id.feedbackLayout);
                if (feedbackLayout != null) {
                    i = R.id.linkLayout;
                    LinearLayout linkLayout = (LinearLayout) AppContextHolder.findChildViewById(view, R.id.linkLayout);
                    if (linkLayout != null) {
                        i = R.id.rateLayout;
                        LinearLayout rateLayout = (LinearLayout) AppContextHolder.findChildViewById(view, R.id.rateLayout);
                        if (rateLayout != null) {
                            i = R.id.shareLayout;
                            LinearLayout shareLayout = (LinearLayout) AppContextHolder.findChildViewById(view, R.id.shareLayout);
                            if (shareLayout != null) {
                                // All required views were found, so the binding is built from
                                // them. It is assigned before the ripple and listener calls below,
                                // which read it back through this.binding.
                                this.binding = new FeedbackBottomSheetBinding((LinearLayout) view, imageView, feedbackLayout, linkLayout, rateLayout, shareLayout, 4);

                                LinearLayout rateLayoutView = (LinearLayout) rateLayout;
                                // Each of the three tappable rows gets its own ripple drawable
                                // from createRipple as its background.
                                rateLayoutView.setBackground(ViewUtils.createRipple(requireContext()));

                                FeedbackBottomSheetBinding fl = this.binding;
                                Intrinsics.checkNotNull(fl);

                                ((LinearLayout) fl.linkLayout).setBackground(ViewUtils.createRipple(requireContext()));

                                FeedbackBottomSheetBinding ll = this.binding;
                                Intrinsics.checkNotNull(ll);

                                ((LinearLayout) ll.shareLayout).setBackground(ViewUtils.createRipple(requireContext()));

                                FeedbackBottomSheetBinding rl = this.binding;
                                Intrinsics.checkNotNull(rl);

                                FeedbackBottomSheetBinding rla = this.binding;
                                Intrinsics.checkNotNull(rla);

                                FeedbackBottomSheetBinding sl = this.binding;
                                Intrinsics.checkNotNull(sl);

                                // The fragment itself handles taps on the rate, link and share
                                // rows; the feedback layout and image get no listener here.
                                ViewUtils.setClickListeners(this,
                                        (LinearLayout) rl.rateLayout,
                                        (LinearLayout) rla.linkLayout,
                                        (LinearLayout) sl.shareLayout);

                                FeedbackBottomSheetBinding rb = this.binding;
                                Intrinsics.checkNotNull(rb);
                                LinearLayout root = (LinearLayout) rb.rootView;

                                Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if shareLayout is absent, i was last set
        // to R.id.shareLayout and the message ends with that resource's full name.
        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter("v", v);

        int id = v.getId();
        // A tap that isDebounced reports for this id returns before markInteraction and before any
        // row action runs.
        if (ClickDebouncer.isDebounced(id)) {
            return;
        }
        AppContext.markInteraction();

        switch (id) {
            case R.id.linkLayout:
                // Opens the legalsite string as a URL. Any exception from starting the activity,
                // such as no app handling the intent, is swallowed, and the sheet is dismissed
                // either way.
                try {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.legalsite)));
                    startActivity(i);
                } catch (Exception ignored) {
                }
                dismiss();
                break;
            case R.id.rateLayout:
                FeedbackBottomSheetBinding b = this.binding;
                Intrinsics.checkNotNull(b);
                // Unlike the other rows, this branch does not call dismiss here. It animates the
                // image and defers the next step through the main handler.
                ViewUtils.animateClick((ImageView) b.imageView);

                // The store listing is opened only when the store app is installed and Play services are usable
                String storeUrl = "market://details?id=";
                ApplicationInfo googlePlay = null;
                // googlePlay stays null if the store app package has no entry, because the lookup
                // throws and the exception is ignored. An uninitialized packageManager throws
                // inside the same try and is caught the same way.
                try {
                    PackageManager pm = AppContextHolder.packageManager;
                    if (pm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageManager");
                        throw null;
                    }
                    googlePlay = pm.getApplicationInfo("com.android.vending", 0);
                } catch (Exception ignored) {
                }
                if (googlePlay != null) {
                    PlayServicesAvailability ga = PlayServicesAvailability.instance;
                    Context ctx = AppContextHolder.applicationContext;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }
                    // Any status other than 0 counts as unusable and clears googlePlay, sending
                    // control to the else branch exactly as a missing store app does.
                    int status = ga.isAvailable(ctx, GooglePlayConstants.minVersion);
                    if (status != 0) {
                        googlePlay = null;
                    }
                }

                if (googlePlay != null) {
                    // The listing URI is the market prefix followed by this app's own package
                    // name, so the store opens this app's page.
                    Uri url = Uri.parse(storeUrl + requireActivity().getApplicationContext().getPackageName());
                    Intent i = new Intent("android.intent.action.VIEW", url);
                    // These flags keep the store activity out of history and recents and start it
                    // as a separate document task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    Handler h = MainHandler.handler;
                    // Both outcomes are posted with the same 400 ms delay, leaving time for the
                    // click animation to run first.
                    DelayedTask r = new DelayedTask(this, 4, i);
                    h.postDelayed(r, 400);
                } else {
                    Handler h = MainHandler.handler;
                    ConsentTask r = new ConsentTask(5, this);
                    h.postDelayed(r, 400);
                }
                break;
            case R.id.shareLayout:
                DialogUtils.shareText(requireContext(), getString(R.string.share_text));
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter("dialog", dialog);

        super.onDismiss(dialog);
        // The default of 1 makes a missing key count as nonzero, so the first dismissal always
        // writes 0. Once the stored value is 0, later dismissals skip the write.
        int count = AppContext.preferences.getInt("feedback_pop_up_count", 1);
        if (count != 0) {
            AppContext.preferences.edit().putInt("feedback_pop_up_count", 0).apply();
        }
    }

    @Override
    public void setBottomMargin(int bottomMargin) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The new params replace the
        // layout's existing ones, so only the given bottom margin is kept and the other margins
        // become 0.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.setMargins(0, 0, 0, bottomMargin);
        FeedbackBottomSheetBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        ((LinearLayout) b.feedbackLayout).setLayoutParams(params);
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("tag", this.tag);
        return this.tag;
    }
}

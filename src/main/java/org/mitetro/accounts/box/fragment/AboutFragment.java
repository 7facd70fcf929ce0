/*
 * Builds the About screen: a scrolling page with a toolbar, a device UUID line and four tappable
 * items. onCreateView inflates the layout, confirms that each required child exists and fills an
 * AboutBinding. onViewCreated then uses that binding to apply edge-to-edge insets, link app bar
 * scrolling, wire toolbar clicks, hide the license menu item and show the UUID. onClick filters
 * rapid taps and closes popups, then either posts a delayed action or highlights an icon and asks
 * MainActivity to show a description. onDestroyView drops the binding, so the views are reachable
 * only between those calls.
 */
package org.mitetro.accounts.box.fragment;

import base.BaseFragment;
import base.DelayedRunnable;

import bindings.AboutBinding;

import clicks.ClickHandler;

import app.util.DeviceIdentity;

import app.ui.scroll.EdgeToEdgeHelper;
import app.ui.scroll.ScrollAppBarController;

import app.listeners.CallbackDispatcher;

import threads.MainHandler;

import ui.ViewUtils;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.mitetro.accounts.box.R;
import org.mitetro.accounts.box.activity.MainActivity;

public final class AboutFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Set in onCreateView and cleared in onDestroyView; onViewCreated and onClick use it without a
	 * null check.
	 */
	public AboutBinding binding;
	/**
	 * Host activity, set in onViewCreated and used by onClick.
	 */
	public MainActivity activity;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// inflate the layout and make sure all required views are present
		View view = inflater.inflate(2131492917, container, false);
		// missingId moves ahead before each lookup, so the thrown message names the first absent
		// view; for example, if the ID text and app bar are found but the content layout is not,
		// it names the third ID.
		int missingId = 2131296274;
		TextView idText = (TextView) ViewFinder.findChildViewById(view, 2131296274);
		if (idText != null) {
			missingId = 2131296360;
			AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, 2131296360);
			if (appBar != null) {
				missingId = 2131296429;
				ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131296429);
				if (content != null) {
					missingId = 2131296560;
					// Some views, like this one, are only checked for presence and are not kept in
					// the binding.
					if ((ImageView) ViewFinder.findChildViewById(view, 2131296560) != null) {
						missingId = 2131296561;
						if ((ImageView) ViewFinder.findChildViewById(view, 2131296561) != null) {
							missingId = 2131296562;
							ImageView item2Icon = (ImageView) ViewFinder.findChildViewById(view, 2131296562);
							if (item2Icon != null) {
								missingId = 2131296563;
								ImageView item3Icon = (ImageView) ViewFinder.findChildViewById(view, 2131296563);
								if (item3Icon != null) {
									missingId = 2131296564;
									ImageView item4Icon = (ImageView) ViewFinder.findChildViewById(view, 2131296564);
									if (item4Icon != null) {
										missingId = 2131296606;
										if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296606) != null) {
											missingId = 2131296607;
											LinearLayout item1 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296607);
											if (item1 != null) {
												missingId = 2131296608;
												LinearLayout item2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296608);
												if (item2 != null) {
													missingId = 2131296609;
													LinearLayout item3 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296609);
													if (item3 != null) {
														missingId = 2131296610;
														LinearLayout item4 = (LinearLayout) ViewFinder.findChildViewById(view, 2131296610);
														if (item4 != null) {
															missingId = 2131296822;
															NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view,
																	2131296822);
															if (scrollView != null) {
																missingId = 2131296988;
																MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
																		2131296988);
																if (toolbar != null) {
																	CoordinatorLayout root = (CoordinatorLayout) view;
																	// Twelve of the fifteen checked views are copied
																	// into the binding, and the root is returned as the
																	// fragment's view.
																	AboutBinding about = new AboutBinding(0);
																	about.idText = idText;
																	about.appBar = appBar;
																	about.content = content;
																	about.item2Icon = item2Icon;
																	about.item3Icon = item3Icon;
																	about.item4Icon = item4Icon;
																	about.item1 = item1;
																	about.item2 = item2;
																	about.item3 = item3;
																	about.item4 = item4;
																	about.scrollView = scrollView;
																	about.toolbar = toolbar;
																	this.binding = about;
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
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references once the view hierarchy is gone.
		this.binding = null;
	}

	@Override
	public final void onViewCreated(View view) {

		// The host must be a MainActivity, or this cast fails.
		this.activity = (MainActivity) this.requireMainActivity();

		EdgeToEdgeHelper edgeToEdge = new EdgeToEdgeHelper(this.activity);
		edgeToEdge.appBarLayout = this.binding.appBar;
		edgeToEdge.setScrollTargets((NestedScrollView) this.binding.scrollView, (ConstraintLayout) this.binding.content);
		// Extra bottom padding is taken from the activity's computeFabOffset before the insets are
		// applied.
		edgeToEdge.extraBottomPadding = this.activity.computeFabOffset();
		edgeToEdge.applyInsets();

		new ScrollAppBarController()
			.attach((AppBarLayout) this.binding.appBar, (NestedScrollView) this.binding.scrollView);

		((MaterialToolbar) this.binding.toolbar).setNavigationOnClickListener(new ClickHandler(1, this));

		((MaterialToolbar) this.binding.toolbar).setOnMenuItemClickListener(new CallbackDispatcher(5, this));

		// Ensure certain items won't appear in this fragment
		MenuItem menuItem = ((MaterialToolbar) this.binding.toolbar).getMenu().findItem(R.id.menu_license);
		if (menuItem != null) {
			menuItem.setVisible(false);
		}

		// The device UUID is shown as plain text in the ID field.
		String uuid = DeviceIdentity.getUuid();
		((TextView) this.binding.idText).setText(uuid);

		ViewUtils.setupItems(this, (LinearLayout) this.binding.item1, (LinearLayout) this.binding.item4,
				(LinearLayout) this.binding.item2, (LinearLayout) this.binding.item3);
	}

	@Override
	public final void onClick(View view) {

		int viewId = view.getId();
		// A tap judged too quick for the same view ID is ignored entirely, before any popup is
		// dismissed.
		if (!this.viewUtils.isRapidClick(viewId)) {

			this.dismissPopups();

			switch (viewId) {
				// Items 1 and 4 post a DelayedRunnable after 300 ms, told apart by its second
				// argument, 0 or 1; items 2 and 3 highlight their icon and show a details view
				// right away. Any other view ID does nothing.
				case R.id.imagetext_item_1:
					MainHandler.handler.postDelayed(
						new DelayedRunnable(this, 0), 300L);
					break;
				case R.id.imagetext_item_2:
					ViewUtils.highlight((ImageView) this.binding.item2Icon);
					this.activity.showFileDetails(R.string.howToUse, R.string.howToUseDescription);
					break;
				case R.id.imagetext_item_3:
					ViewUtils.highlight((ImageView) this.binding.item3Icon);
					this.activity.showFileDetails(R.string.tools, R.string.toolsDescription);
					break;
				case R.id.imagetext_item_4:
					ViewUtils.highlight((ImageView) this.binding.item4Icon);
					MainHandler.handler.postDelayed(
						new DelayedRunnable(this, 1), 300L);
					break;
			}
		}
	}
}

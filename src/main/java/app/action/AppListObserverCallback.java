/*
 * Dispatches one entry point, h, to one of several unrelated behaviours chosen by the kind fixed
 * at construction. target holds the object that branch works on, and obj is the argument supplied
 * at call time; each branch casts both to the types it expects, so a mismatched kind and target
 * fails at the first cast. Kinds 0 and 5 launch coroutines and kind 1 shows a dialog. Kind 2 turns
 * ad-watch records into entities, kind 3 fills the invite and watch-ads views of a user screen,
 * and kind 4 filters an app list into an adapter. Kinds 6 to 9 and every other value fill or
 * describe element entries of descriptor objects.
 */
package app.action;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import accounts.network.model.AdWatchDetail;
import accounts.network.model.AdWatchRecord;
import app.account.tasks.DismissClickListener;
import app.accountui.AppInfoView;
import app.accountui.ToggleCoroutine;
import databinding.AppInfoBinding;
import app.filter.AppFilter;
import app.install.CoroutineContexts;
import app.lib.AdWatchEntity;
import app.lib.CustomAppInfo;
import app.lib.UserProfile;
import app.util.DateFormats;
import u4.X_2;
import u4.i0_2;
import u4.j0_2;

import org.mitetro.accounts.box.activity.PrepareActivity;
import org.mitetro.accounts.box.fragment.LauncherFragment;
import org.mitetro.accounts.box.fragment.UserInfoFragment;
import org.mitetro.accounts.box.fragment.dialog.SpaceDetailBottomSheetDialogFragment;

/**
 * Instances never change after construction, and each call site picks its behaviour by number; any
 * kind outside 0 to 9 lands in the default branch, so a new branch needs its own unused number.
 */
public final class AppListObserverCallback implements W3.l_2 {
    public final int kind;
    /**
     * Cast per branch to the type that branch expects: PrepareActivity for 0, LauncherFragment for
     * 1, the List that collects results for 2, UserInfoFragment for 3,
     * SpaceDetailBottomSheetDialogFragment for 4, AppInfoView for 5, and descriptor or serializer
     * objects for the rest.
     */
    public final Object target;

    public AppListObserverCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 7 and 9 return a String built from an index; every other branch returns J3.w_2.a.
     */
    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                PrepareActivity prepareActivity = (PrepareActivity) this.target;
                // The dialog coroutine is started only while the activity is not finishing; once
                // finish has begun, the call does nothing.
                if (!prepareActivity.isFinishing()) {
                    h4.x_2.q(CoroutineContexts.mainScope(), null, new PrepareDialogCoroutine(prepareActivity, null), 3);
                }
                return J3.w_2.a;
            }
            case 1: {
                // obj is the completion passed, together with 1, into J1.s_2; that object is
                // stored in params.h next to the text in params.g, so it belongs to the same
                // button.
                W3.a_2 completion = (W3.a_2) obj;
                LauncherFragment launcherFragment = (LauncherFragment) this.target;
                h.f activity = launcherFragment.b0();
                V2.b_2 builder = new V2.b_2(activity);
                // The builder's k field is cast to h.b_2, and its f, g and h fields are filled in
                // directly rather than through builder methods; f and g each receive text loaded
                // from a string resource.
                h.b_2 params = (h.b_2) builder.k;
                params.f = params.a.getText(2131951905);
                J1.s_2 confirmListener = new J1.s_2(completion, 1);
                params.g = params.a.getText(2131951902);
                params.h = confirmListener;
                // The other button gets a DismissClickListener through builder.u with its own
                // string resource.
                builder.u(2131951901, new DismissClickListener());
                (launcherFragment.dialog = builder.l()).show();
                return J3.w_2.a;
            }
            case 2: {
                // Entities are appended to the target list and nothing is cleared, so entries
                // already in it stay and repeated calls with the same list accumulate.
                List entities = (List) this.target;
                List records = (List) obj;
                // A null records list leaves the target list untouched.
                if (records != null) {
                    for (AdWatchRecord adWatchRecord : (List<AdWatchRecord>) records) {
                        // Each record has its own try. An exception from one record, such as
                        // reading key from a null detail, drops only that record. The entity is
                        // added last, so a half-filled entity never reaches the list.
                        try {
                            AdWatchDetail adWatchDetail = adWatchRecord.detail;
                            String key = adWatchDetail.key;
                            AdWatchEntity adWatchEntity = new AdWatchEntity(key);
                            Boolean completed = adWatchRecord.completed;
                            // Missing flags count as false: a record whose completed is null
                            // yields an entity with completed false, and the same holds for
                            // claimed.
                            adWatchEntity.completed = completed != null ? completed.booleanValue() : false;
                            Boolean claimed = adWatchRecord.claimed;
                            adWatchEntity.claimed = claimed != null ? claimed.booleanValue() : false;
                            String title = adWatchDetail.title;
                            adWatchEntity.title = title;
                            adWatchEntity.description = adWatchDetail.description;
                            adWatchEntity.reward = adWatchDetail.reward;
                            String expireAt = adWatchDetail.expireAt;
                            // When the expiry parses, it is re-rendered with DATE_TIME_FORMAT.
                            // When parseUtc returns null, the record's original string is stored
                            // unchanged.
                            Date parseUtc = DateFormats.parseUtc(expireAt);
                            if (parseUtc != null) {
                                expireAt = DateFormats.DATE_TIME_FORMAT.format(parseUtc);
                            }
                            adWatchEntity.expireAt = expireAt;
                            entities.add(adWatchEntity);
                        } catch (Exception e) {
                            // a record that cannot be read is skipped
                        }
                    }
                }
                return J3.w_2.a;
            }
            case 3: {
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.target;
                List list = (List) obj;
                // A null list changes nothing. Only two keys are acted on and any other key is
                // ignored; if a key appears twice, the later entity's values overwrite the earlier
                // ones on screen.
                if (list != null) {
                    for (AdWatchEntity adWatchEntity : (List<AdWatchEntity>) list) {
                        if (X3.g_2.a(adWatchEntity.key, "invite_new_users")) {
                            Date parseUtc = DateFormats.parseUtc(adWatchEntity.expireAt);
                            // The invite views are touched only while expireAt parses and lies
                            // after the current time. An expired or unparseable date skips the
                            // whole block, so the card keeps whatever visibility it had.
                            if (parseUtc != null && parseUtc.after(new Date())) {
                                // binding is re-read before every single view write, so when it is
                                // null each write is skipped on its own instead of failing.
                                AppInfoBinding appInfoBinding = userInfoFragment.binding;
                                if (appInfoBinding != null) {
                                    View inviteCard = (MaterialCardView) appInfoBinding.inviteCard;
                                    if (inviteCard != null) {
                                        // The card is made visible first; each write below checks
                                        // binding and the view again.
                                        inviteCard.setVisibility(0);
                                    }
                                }
                                UserProfile userProfile = userInfoFragment.profile;
                                // The code text is set only when a profile is present. Without
                                // one, the view keeps its previous text, yet the paint changes
                                // below still run.
                                if (userProfile != null) {
                                    AppInfoBinding appInfoBinding2 = userInfoFragment.binding;
                                    if (appInfoBinding2 != null) {
                                        TextView inviteCodeText = appInfoBinding2.inviteCodeText;
                                        if (inviteCodeText != null) {
                                            inviteCodeText.setText(userProfile.selfInvitationCode);
                                        }
                                    }
                                }
                                // underline the invite code
                                AppInfoBinding appInfoBinding3 = userInfoFragment.binding;
                                if (appInfoBinding3 != null) {
                                    TextView inviteCodeText = appInfoBinding3.inviteCodeText;
                                    if (inviteCodeText != null) {
                                        Paint paint = inviteCodeText.getPaint();
                                        if (paint != null) {
                                            // The new flag word comes from one read of the paint
                                            // and is written through a second read of the same
                                            // view. It keeps all existing flags and ORs in the
                                            // value 8.
                                            int flags = paint.getFlags() | 8;
                                            AppInfoBinding appInfoBinding4 = userInfoFragment.binding;
                                            if (appInfoBinding4 != null) {
                                                TextView underlinedText = appInfoBinding4.inviteCodeText;
                                                if (underlinedText != null) {
                                                    Paint underlinedPaint = underlinedText.getPaint();
                                                    if (underlinedPaint != null) {
                                                        underlinedPaint.setFlags(flags);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                AppInfoBinding appInfoBinding5 = userInfoFragment.binding;
                                if (appInfoBinding5 != null) {
                                    TextView inviteCodeText = appInfoBinding5.inviteCodeText;
                                    if (inviteCodeText != null) {
                                        Paint paint = inviteCodeText.getPaint();
                                        if (paint != null) {
                                            paint.setAntiAlias(true);
                                        }
                                    }
                                }
                                AppInfoBinding appInfoBinding6 = userInfoFragment.binding;
                                if (appInfoBinding6 != null) {
                                    TextView inviteCountText = (TextView) appInfoBinding6.inviteCountText;
                                    if (inviteCountText != null) {
                                        // Count and expiry are formatted into string resources
                                        // with z, while the title is taken straight from the
                                        // entity.
                                        inviteCountText.setText(userInfoFragment.z(2131952036, Integer.valueOf(adWatchEntity.count)));
                                    }
                                }
                                AppInfoBinding appInfoBinding7 = userInfoFragment.binding;
                                if (appInfoBinding7 != null) {
                                    TextView inviteTitleText = appInfoBinding7.inviteTitleText;
                                    if (inviteTitleText != null) {
                                        inviteTitleText.setText(adWatchEntity.title);
                                    }
                                }
                                AppInfoBinding appInfoBinding8 = userInfoFragment.binding;
                                if (appInfoBinding8 != null) {
                                    TextView inviteExpireText = (TextView) appInfoBinding8.inviteExpireText;
                                    if (inviteExpireText != null) {
                                        inviteExpireText.setText(userInfoFragment.z(2131952033, adWatchEntity.expireAt));
                                    }
                                }
                                AppInfoBinding appInfoBinding9 = userInfoFragment.binding;
                                if (appInfoBinding9 != null) {
                                    View inviteClaimButton = appInfoBinding9.inviteClaimButton;
                                    if (inviteClaimButton != null) {
                                        // Claim is enabled only when the entity is completed and
                                        // not yet claimed: completed true with claimed false
                                        // enables it, and claimed true disables it whatever
                                        // completed is.
                                        inviteClaimButton.setEnabled(adWatchEntity.completed && !adWatchEntity.claimed);
                                    }
                                }
                                // Only a claimed entity has its button text replaced, so an
                                // unclaimed one keeps whatever text the button already showed.
                                if (adWatchEntity.claimed) {
                                    AppInfoBinding appInfoBinding10 = userInfoFragment.binding;
                                    if (appInfoBinding10 != null) {
                                        TextView inviteClaimButton = appInfoBinding10.inviteClaimButton;
                                        if (inviteClaimButton != null) {
                                            inviteClaimButton.setText(userInfoFragment.y(2131952030));
                                        }
                                    }
                                }
                                AppInfoBinding appInfoBinding11 = userInfoFragment.binding;
                                if (appInfoBinding11 != null) {
                                    View inviteStatusIcon = appInfoBinding11.inviteStatusIcon;
                                    if (inviteStatusIcon != null) {
                                        // A completed entity shows the icon fully opaque;
                                        // otherwise it is drawn at alpha 0.38.
                                        inviteStatusIcon.setAlpha(adWatchEntity.completed ? 1.0f : 0.38f);
                                    }
                                }
                                AppInfoBinding appInfoBinding12 = userInfoFragment.binding;
                                if (appInfoBinding12 != null) {
                                    TextView inviteStatusText = (TextView) appInfoBinding12.inviteStatusText;
                                    if (inviteStatusText != null) {
                                        // The status line uses one of two string resources
                                        // depending only on completed.
                                        inviteStatusText.setText(adWatchEntity.completed ? userInfoFragment.y(2131952039) : userInfoFragment.y(2131952040));
                                    }
                                }
                            }
                        } else if (X3.g_2.a(adWatchEntity.key, "watch_ads")) {
                            // The watch button stays usable while the entity is not completed and
                            // count is below 8. With count 7, it is enabled and the info text
                            // shows 7. With count 8 or a completed entity, it is disabled, shows
                            // the same label as a claimed invite, and the info text shows expireAt
                            // instead.
                            if (!adWatchEntity.completed && adWatchEntity.count < 8) {
                                AppInfoBinding appInfoBinding13 = userInfoFragment.binding;
                                if (appInfoBinding13 != null) {
                                    TextView watchAdsButton = appInfoBinding13.watchAdsButton;
                                    if (watchAdsButton != null) {
                                        watchAdsButton.setText(userInfoFragment.y(2131952047));
                                    }
                                }
                                AppInfoBinding appInfoBinding14 = userInfoFragment.binding;
                                if (appInfoBinding14 != null) {
                                    View watchAdsButton = appInfoBinding14.watchAdsButton;
                                    if (watchAdsButton != null) {
                                        watchAdsButton.setEnabled(true);
                                    }
                                }
                                AppInfoBinding appInfoBinding15 = userInfoFragment.binding;
                                if (appInfoBinding15 != null) {
                                    TextView watchAdsInfoText = appInfoBinding15.watchAdsInfoText;
                                    if (watchAdsInfoText != null) {
                                        watchAdsInfoText.setText(userInfoFragment.z(2131952027, Integer.valueOf(adWatchEntity.count)));
                                    }
                                }
                            } else {
                                AppInfoBinding appInfoBinding16 = userInfoFragment.binding;
                                if (appInfoBinding16 != null) {
                                    TextView watchAdsButton = appInfoBinding16.watchAdsButton;
                                    if (watchAdsButton != null) {
                                        watchAdsButton.setText(userInfoFragment.y(2131952030));
                                    }
                                }
                                AppInfoBinding appInfoBinding17 = userInfoFragment.binding;
                                if (appInfoBinding17 != null) {
                                    View watchAdsButton = appInfoBinding17.watchAdsButton;
                                    if (watchAdsButton != null) {
                                        watchAdsButton.setEnabled(false);
                                    }
                                }
                                AppInfoBinding appInfoBinding18 = userInfoFragment.binding;
                                if (appInfoBinding18 != null) {
                                    TextView watchAdsInfoText = appInfoBinding18.watchAdsInfoText;
                                    if (watchAdsInfoText != null) {
                                        watchAdsInfoText.setText(adWatchEntity.expireAt);
                                    }
                                }
                            }
                            // Runs for every watch_ads entity after either branch and shows the
                            // constant 8, the same bound tested above.
                            AppInfoBinding appInfoBinding19 = userInfoFragment.binding;
                            if (appInfoBinding19 != null) {
                                TextView watchAdsLimitText = appInfoBinding19.watchAdsLimitText;
                                if (watchAdsLimitText != null) {
                                    watchAdsLimitText.setText(userInfoFragment.z(2131952025, Integer.valueOf(8)));
                                }
                            }
                        }
                    }
                }
                return J3.w_2.a;
            }
            case 4: {
                List list = (List) obj;
                SpaceDetailBottomSheetDialogFragment spaceDetailFragment = (SpaceDetailBottomSheetDialogFragment) this.target;
                // The filtered list is a new list, so obj itself is not modified; items whose pkg
                // is in AppFilter.hiddenPackages are dropped and the order of the rest is kept.
                ArrayList visibleItems = new ArrayList<>();
                for (CustomAppInfo appItem : (List<CustomAppInfo>) list) {
                    if (AppFilter.hiddenPackages.contains(appItem.pkg)) {
                        continue;
                    }
                    visibleItems.add(appItem);
                }
                recycler.DiffListAdapter adapter = spaceDetailFragment.adapter;
                // With no adapter set, the filtered list is built and then discarded.
                if (adapter != null) {
                    adapter.submitList(visibleItems);
                }
                return J3.w_2.a;
            }
            case 5: {
                // obj is unboxed to the toggle state and passed, together with the view, to
                // ToggleCoroutine started on the main scope.
                boolean checked = (Boolean) obj;
                h4.w_2 scope = CoroutineContexts.mainScope();
                AppInfoView appInfoView = (AppInfoView) this.target;
                h4.x_2.q(scope, null, new ToggleCoroutine(appInfoView, checked, null), 3);
                return J3.w_2.a;
            }
            case 6: {
                s4.a_2 descriptorBuilder = (s4.a_2) obj;
                q4.d_2 polymorphicSerializer = (q4.d_2) this.target;
                // Adds two elements, type and value. The value entry's name wraps the result of
                // b() on the target's a field: if b() returns "Shape", the name becomes
                // "kotlinx.serialization.Polymorphic<Shape>".
                s4.a_2.a(descriptorBuilder, "type", i0_2.b);
                s4.a_2.a(descriptorBuilder, "value",
                        K4.d_2.g("kotlinx.serialization.Polymorphic<" + ((X3.d_2) polymorphicSerializer.a).b() + ">", s4.i.f,
                        new s4.g_2[0]));
                // After the elements are added, the builder's b field is replaced with an empty
                // list.
                descriptorBuilder.b = Collections.emptyList();
                return J3.w_2.a;
            }
            case 7: {
                int intValue2 = (Integer) obj;
                s4.h_2 descriptor = (s4.h_2) this.target;
                // Returns one name and one description joined by ": ". For example, with f[1] =
                // "age" and g[1].b() returning "int", index 1 yields "age: int"; an index outside
                // the arrays throws.
                return descriptor.f[intValue2] + ": " + descriptor.g[intValue2].b();
            }
            case 8: {
                s4.a_2 descriptorBuilder = (s4.a_2) obj;
                // No elements are added here; the only effect is setting b to an empty list.
                descriptorBuilder.b = Collections.emptyList();
                return J3.w_2.a;
            }
            case 9: {
                int intValue3 = (Integer) obj;
                X_2 descriptor = (X_2) this.target;
                // Same "name: description" format as kind 7, but the second part comes from
                // k(index) instead of an array.
                return descriptor.e[intValue3] + ": " + descriptor.k(intValue3).b();
            }
            default: {
                // Reached by every kind outside 0 to 9. It adds first, second and third in that
                // order, each taken from d() of the matching part of the target.
                s4.a_2 descriptorBuilder = (s4.a_2) obj;
                j0_2 tripleSerializer = (j0_2) this.target;
                s4.a_2.a(descriptorBuilder, "first", tripleSerializer.a_3.d());
                s4.a_2.a(descriptorBuilder, "second", tripleSerializer.b.d());
                s4.a_2.a(descriptorBuilder, "third", tripleSerializer.c.d());
                return J3.w_2.a;
            }
        }
    }
}

/*
 * Rows come from differ.currentList; each bind casts the holder, the row and source to the classes
 * that type expects, sets a ripple background, issues an icon image request and attaches click
 * listeners built for that row. Because the casts are unchecked, a holder, row or source of the
 * wrong class fails with ClassCastException at bind time rather than at construction.
 */
package app.account.tasks;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.accountui.AppInfoCallback;
import app.action.PrepareCallback;
import core.AppContextHolder;
import app.lib.CustomAppInfo;
import app.lib.AppInfo;
import app.ui.ViewUtils;
import app.util.UniqueKey;
import sheet.AppItemViewHolder;
import sheet.DetailItemViewHolder;
import sheet.SystemAppListCallback;

/**
 * One adapter for three lists. The constructor fixes `type`, and `type` picks the diff callback,
 * the row layout in onCreateViewHolder and the binding in onBindViewHolder. `source` is always
 * the callback type that matching constructor accepted.
 */
public final class TypedAppListAdapter extends recycler.DiffListAdapter {
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_GROUP = 0;
    // 0: app info list, 1: system app details, 2: selectable app entries
    public final int type;
    /**
     * source keeps the constructor argument as a plain Object, and each bind branch casts it back
     * to what its type needs.
     */
    public final Object source;

    /**
     * Type 2: selectable app entries, compared with the APP_ENTRY diff callback.
     */
    public TypedAppListAdapter(MachineActions source) {
        // APP_ENTRY is AppDiffCallback.INSTANCE, so entries pair up by space and pkg and rebind
        // when label, icons, selection, enabled state or flags change.
        super(ItemDiffCallbacks.APP_ENTRY);
        this.type = 2;
        this.source = source;
    }

    /**
     * Types 0 and 1 both hold AppInfo rows, so they share the APP_INFO diff callback.
     */
    public TypedAppListAdapter(AppInfoCallback source) {
        super(ItemDiffCallbacks.APP_INFO);
        this.type = 0;
        this.source = source;
    }

    /**
     * Type 1 rows bind through DetailItemViewHolder with the label and a 32- or 64-bit subtitle.
     */
    public TypedAppListAdapter(SystemAppListCallback source) {
        super(ItemDiffCallbacks.APP_INFO);
        this.type = 1;
        this.source = source;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class onCreateViewHolder made for the same type, so
        // the two switches must stay in step.
        switch (this.type) {
            case 0: {
                ImageHolder fontHolder = (ImageHolder) holder;
                // position must be valid for the differ's current list at the moment of binding.
                Object obj = differ.currentList.get(position);
                X3.g_2.e("get(...)", obj);
                AppInfo model = (AppInfo) obj;
                // The callback passed to the constructor must also be assignable to this listener
                // type, or this cast throws at bind time.
                W3.l_2 listener = (W3.l_2) this.source;
                X3.g_2.f("listener", listener);
                RippleDrawable rippleDrawable = ViewUtils.createRippleDrawable(fontHolder.itemView.getContext());
                // Type 0 puts both the ripple and the click on container rather than itemView.
                View view = fontHolder.container;
                view.setBackground(rippleDrawable);
                ImageView imageView = fontHolder.imageView;
                f1.i imageLoader = f1.a_2.a(imageView.getContext());
                Context context2 = imageView.getContext();
                p1.i request = new p1.i(context2);
                request.c = model.icon;
                request.d(imageView);
                // A new UniqueKey is built on every bind, so no two requests share this value.
                request.m = t2.a_2.G(K3.h_2.P0(new UniqueKey[]{new UniqueKey()}));
                request.L = q1.g_2.FILL;
                request.b();
                imageLoader.b(request.a());
                // A new listener is built for this row on every bind, replacing whatever a
                // recycled holder carried; type 0 passes 0 as its last argument and type 1 passes
                // 1.
                view.setOnClickListener(new AppItemClickListener(listener, model, 0));
                return;
            }
            case 1: {
                DetailItemViewHolder detailItemViewHolder = (DetailItemViewHolder) holder;
                Object obj2 = differ.currentList.get(position);
                X3.g_2.e("get(...)", obj2);
                AppInfo model2 = (AppInfo) obj2;
                // As in type 0, source must also be a W3.l_2; a SystemAppListCallback that is not
                // one throws ClassCastException here.
                W3.l_2 listener2 = (W3.l_2) this.source;
                X3.g_2.f("listener", listener2);
                RippleDrawable rippleDrawable2 = ViewUtils.createRippleDrawable(detailItemViewHolder.itemView.getContext());
                // Type 1 puts the ripple and the click on itemView itself.
                View view2 = detailItemViewHolder.itemView;
                view2.setBackground(rippleDrawable2);
                // The label is shown as is, with none of type 2's custom label fallback.
                detailItemViewHolder.titleView.setText(model2.label);
                Context context4 = AppContextHolder.applicationContext;
                // Binding fails with an exception if the application context holder has not been
                // set yet.
                if (context4 == null) {
                    X3.g_2.k("applicationContext");
                    throw null;
                }
                // The subtitle formats one string with "64bit" or "32bit", taken from is64Bit.
                String string = context4.getResources().getString(2131951995, model2.is64Bit ? "64bit" : "32bit");
                detailItemViewHolder.subtitleView.setText(string);
                ImageView imageView2 = detailItemViewHolder.iconView;
                f1.i imageLoader2 = f1.a_2.a(imageView2.getContext());
                Context context5 = imageView2.getContext();
                p1.i request2 = new p1.i(context5);
                request2.c = model2.icon;
                request2.d(imageView2);
                request2.m = t2.a_2.G(K3.h_2.P0(new UniqueKey[]{new UniqueKey()}));
                request2.L = q1.g_2.FILL;
                request2.b();
                imageLoader2.b(request2.a());
                view2.setOnClickListener(new AppItemClickListener(listener2, model2, 1));
                return;
            }
            // Covers type 2 and any other value.
            default: {
                // onCreateViewHolder makes an AppItemViewHolder for every type other than 0 and 1,
                // which this default relies on.
                AppItemViewHolder appItemViewHolder = (AppItemViewHolder) holder;
                Object obj3 = differ.currentList.get(position);
                X3.g_2.e("get(...)", obj3);
                CustomAppInfo appEntry = (CustomAppInfo) obj3;
                // Only the MachineActions constructor sets type 2, so for type 2 this cast matches
                // what was stored.
                MachineActions selectionCallback = (MachineActions) this.source;
                // The name and descriptor describe the reference; the calls go to MachineActions.
                // "(ILjava/lang/String;)V" means onAppItemClicked(int, String) returning void. The
                // long-click descriptor means (String, int, String) returning void.
                PrepareCallback clickFunction = new PrepareCallback(2, selectionCallback, MachineActions.class, "onAppItemClicked", "onAppItemClicked(ILjava/lang/String;)V", 0, 2);
                AppLongClickFunction appLongClickFunction = new AppLongClickFunction(3, selectionCallback, MachineActions.class, "onAppItemLongClicked", "onAppItemLongClicked(Ljava/lang/String;ILjava/lang/String;)V", 0, 1);
                RippleDrawable rippleDrawable3 = ViewUtils.createRippleDrawable(appItemViewHolder.itemView.getContext());
                // Type 2 puts the ripple and both listeners on rootView.
                View view3 = appItemViewHolder.rootView;
                view3.setBackground(rippleDrawable3);
                String str = appEntry.customLabel;
                // An empty customLabel falls back to label. A null customLabel would throw on
                // length().
                if (str.length() == 0) {
                    str = appEntry.label;
                }
                appItemViewHolder.labelView.setText(str);
                String str2 = appEntry.customIcon;
                // Same rule for the icon: an empty customIcon uses the entry's own icon path.
                String iconPath = str2.length() == 0 ? appEntry.icon : str2;
                ImageView iconView = appItemViewHolder.iconView;
                f1.i imageLoader3 = f1.a_2.a(iconView.getContext());
                Context context6 = iconView.getContext();
                p1.i request3 = new p1.i(context6);
                request3.c = iconPath;
                request3.d(iconView);
                // Only this branch makes the extra c() call on the request.
                request3.c();
                request3.m = t2.a_2.G(K3.h_2.P0(new UniqueKey[]{new UniqueKey()}));
                request3.L = q1.g_2.FILL;
                request3.b();
                imageLoader3.b(request3.a());
                // Disabled entries stay clickable but their icon is drawn at 20% opacity.
                iconView.setAlpha(appEntry.enabled ? 1.0f : 0.2f);
                // Both listeners are rebuilt on each bind around this row's appEntry, so a
                // recycled holder acts on its current entry.
                view3.setOnClickListener(new AppItemClickListener(clickFunction, appEntry, 1));
                view3.setOnLongClickListener(new AppItemLongClickListener(appLongClickFunction, appEntry, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        RecyclerView.ViewHolder holder;
        X3.g_2.f("parent", parent);
        switch (this.type) {
            case 0:
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because the RecyclerView adds the view itself; parent only
                // supplies layout parameters.
                View viewInflate = layoutInflaterFrom.inflate(2131492937, parent, false);
                X3.g_2.c(viewInflate);
                holder = new ImageHolder(viewInflate);
                return holder;
            case 1:
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
                View viewInflate2 = layoutInflaterFrom2.inflate(2131492938, parent, false);
                X3.g_2.c(viewInflate2);
                holder = new DetailItemViewHolder(viewInflate2);
                return holder;
            // Type 2 and any other value inflate the app entry layout, matching onBindViewHolder's
            // default branch.
            default:
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(parent.getContext());
                View viewInflate3 = layoutInflaterFrom3.inflate(2131492936, parent, false);
                X3.g_2.c(viewInflate3);
                holder = new AppItemViewHolder(viewInflate3);
                return holder;
        }
    }
}

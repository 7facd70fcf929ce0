/*
 * Binds CustomAppInfo rows into a list. Each row shows a title and an icon that is loaded
 * asynchronously, the icon is dimmed when the app is not selected, and the row's tap and long
 * press are routed to the two callbacks passed to the constructor. The item list is read from the
 * differ that DiffListAdapter owns.
 */
package app.account.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.PrepareCallback;
import kotlin.collections.CollectionsKt;
import app.util.UniqueKey;
import functions.Coroutine;
import functions.Function3;
import intrinsics.Intrinsics;
import coil.ImageLoader;
import loader.ImageLoaderProvider;
import app.lib.CustomAppInfo;
import recycler.DiffListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import request.ImageRequestBuilder;
import scale.ImageScale;
import utils.Transformations;

public final class AppListAdapter extends DiffListAdapter {
    public final Coroutine clickListener;
    public final Function3 longClickListener;

    /**
     * All rows share the two callbacks. Each bind wraps them in new per-row listener objects.
     */
    public AppListAdapter(PrepareCallback prepareCallback, AppLongClickFunction appLongClickFunction) {
        super(AppDiffCallback.INSTANCE);
        this.clickListener = prepareCallback;
        this.longClickListener = appLongClickFunction;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The item comes from differ.currentList at position i, so the list must already hold at
        // least i+1 items.
        Object obj = this.differ.currentList.get(i);
        Intrinsics.checkExpression("get(...)", obj);
        CustomAppInfo customAppInfo = (CustomAppInfo) obj;
        Coroutine onClick = this.clickListener;
        Intrinsics.checkParameter("onClick", onClick);
        Function3 onLongClick = this.longClickListener;
        Intrinsics.checkParameter("onLongClick", onLongClick);
        String str = customAppInfo.customLabel;
        // The title shows the customLabel, or the label when the customLabel is empty.
        String str2 = str.length() == 0 ? customAppInfo.label : str;
        TextView textView = itemViewHolder.title;
        textView.setText(str2);
        String str3 = customAppInfo.customIcon;
        // The image source is the customIcon field, or the icon when that is empty.
        if (str3.length() == 0) {
            str3 = customAppInfo.icon;
        }
        // A new image request is built on every bind. It targets the holder's icon view, so a
        // recycled row loads the icon of the item it now shows.
        ImageLoader loader = ImageLoaderProvider.get(itemViewHolder.icon.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(itemViewHolder.icon.getContext());
        // For example, an empty customIcon with icon "x" loads "x" here.
        imageRequestBuilder.data = str3;
        imageRequestBuilder.into(itemViewHolder.icon);
        imageRequestBuilder.normalize();
        imageRequestBuilder.scale = ImageScale.FILL;
        imageRequestBuilder.transformations = Transformations.transformation(CollectionsKt.listOf(new UniqueKey[]{new UniqueKey()}));
        imageRequestBuilder.apply();
        loader.enqueue(imageRequestBuilder.build());
        // A selected app is drawn fully opaque and an unselected app is drawn at 0.2 alpha, so an
        // unselected icon keeps one fifth of its opacity.
        itemViewHolder.icon.setAlpha(customAppInfo.selected ? 1.0f : 0.2f);
        View view = itemViewHolder.itemView;
        // The listeners are rebuilt on each bind so that a reused view acts on the app now at this
        // position, not on the app it showed before.
        view.setOnClickListener(new AppItemClickListener(onClick, customAppInfo, 0));
        view.setOnLongClickListener(new AppItemLongClickListener(onLongClick, customAppInfo, 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkParameter("parent", recyclerView);
        // The view is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492934, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder(inflate);
    }
}

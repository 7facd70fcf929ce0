/*
 * Callers fill the public fields directly or through the chained setters, and build() copies them
 * onto a new Coil ImageRequest.Builder. Data, crossfade and transformations are always passed.
 * Target, scale and placeholder are applied only when set, so an unset one leaves Coil's own
 * default in place. Each build() makes a fresh request, so the builder can be built again after
 * further changes.
 */
package request;

import android.content.Context;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import coil.request.ImageRequest;
import coil.size.Scale;

/**
 * Collects an image request in public fields and builds the real Coil ImageRequest from them.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public ImageView target;
    public Scale scale;
    public List transformations = Collections.emptyList();
    public int placeholderRes;
    public boolean crossfade;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public final ImageRequestBuilder into(ImageView imageView) {
        this.target = imageView;
        return this;
    }

    public final ImageRequestBuilder target(ImageView imageView) {
        // Alias of into().
        return into(imageView);
    }

    public final ImageRequestBuilder crossfade() {
        this.crossfade = true;
        return this;
    }

    public final ImageRequestBuilder normalize() {
        // Alias of crossfade(); it sets nothing else.
        return crossfade();
    }

    /** Nothing is resolved ahead of build(). */
    public final ImageRequestBuilder apply() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public final ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data).crossfade(crossfade).transformations(transformations);
        if (target != null) {
            builder.target(target);
        }
        if (scale != null) {
            builder.scale(scale);
        }
        // 0 is the field's default, so it means that no placeholder is set.
        if (placeholderRes != 0) {
            builder.placeholder(placeholderRes);
        }
        return builder.build();
    }
}

package p1;

import android.content.Context;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import coil.request.ImageRequest;
import coil.size.Scale;

/**
 * Coil ImageRequest.Builder under the code's names: c = data, m = transformations, L = scale,
 * d() = target, c() = crossfade, b() = nothing to resolve ahead, a() = build.
 */
public final class i {
    public final Context context;
    public Object c;
    public List m = Collections.emptyList();
    public Scale L;
    public ImageView target;
    public boolean crossfade;

    public i(Context context) {
        this.context = context;
    }

    public final void d(ImageView imageView) {
        this.target = imageView;
    }

    public final void c() {
        this.crossfade = true;
    }

    public final void b() {
    }

    @SuppressWarnings("unchecked")
    public final ImageRequest a() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c).crossfade(crossfade).transformations(m);
        if (target != null) {
            builder.target(target);
        }
        if (L != null) {
            builder.scale(L);
        }
        return builder.build();
    }
}

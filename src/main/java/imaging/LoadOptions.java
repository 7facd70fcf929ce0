/*
 * Immutable snapshot of the settings one image load runs with: every field is final and set once
 * by the only constructor, so a running load sees values that cannot change under it. Many fields
 * share names with those of ImageLoadRequest, and a resolved ImageSize is added. The header, tag
 * and parameter map objects are stored by reference, so later changes to those same objects show
 * through here.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import sizing.ImageScale;
import sizing.ImageSize;
import web.HeaderList;

/** The options one image load runs with. */
public final class LoadOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final ImageSize size;
    public final ImageScale scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final HeaderList headers;
    public final TagMap tags;
    public final ParameterMap parameters;
    public final CacheMode memoryCacheMode;
    public final CacheMode diskCacheMode;
    public final CacheMode networkCacheMode;

    /**
     * Fifteen positional parameters include three adjacent booleans (allowInexactSize,
     * allowRgb565, premultipliedAlpha) that the compiler cannot tell apart, so callers must keep
     * them in exactly this order.
     */
    public LoadOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageSize size, ImageScale scale,
                       boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey,
                       HeaderList headers, TagMap tags, ParameterMap parameters, CacheMode memoryCacheMode,
                       CacheMode diskCacheMode, CacheMode networkCacheMode) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCacheMode = memoryCacheMode;
        this.diskCacheMode = diskCacheMode;
        this.networkCacheMode = networkCacheMode;
    }
}

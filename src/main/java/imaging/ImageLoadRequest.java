/*
 * Mutable set of request settings whose public fields start at permissive values and are
 * overwritten by whoever builds the request before a load reads them. By default hardware bitmaps
 * are allowed, alpha is premultiplied, output is ARGB_8888 with FIT scaling, and all three cache
 * levels are ENABLED.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

import sizing.ImageScale;
import targets.ViewImageTarget;
import web.HeaderList;

/** One image request with its options and the loader's defaults. */
public class ImageLoadRequest {
    public Context context;
    public Defaults defaults = new Defaults();
    /**
     * The resource ids are boxed Integer fields, so unlike an int they can be left null.
     */
    public Integer fallbackResId;
    public Drawable fallbackDrawable;
    public Integer errorResId;
    public Drawable errorDrawable;
    public boolean allowHardware = true;
    public ViewImageTarget target;
    /**
     * This is a raw List that defaults to Collections.emptyList(), which rejects add, so assign a
     * new list instead of adding to the default one.
     */
    public List transformations = Collections.emptyList();
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public ColorSpace colorSpace;
    public ImageScale scale = ImageScale.FIT;
    public boolean allowRgb565;
    public boolean premultipliedAlpha = true;
    public String diskCacheKey;
    public HeaderList headers = new HeaderList();
    public TagMap tags = new TagMap();
    public ParameterMap parameters = new ParameterMap();
    public CacheMode memoryCacheMode = CacheMode.ENABLED;
    public CacheMode diskCacheMode = CacheMode.ENABLED;
    public CacheMode networkCacheMode = CacheMode.ENABLED;
    /** Whether the size may be inexact (set when the size was not given exactly). */
    public boolean inexactSize = true;

    /** The loader-wide fallback and error drawables. */
    public static final class Defaults {
        public Drawable fallback;
        public Drawable error;
    }
}

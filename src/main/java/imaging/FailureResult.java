/*
 * Immutable holder for the outcome of a failed load, with all three fields set once in the
 * constructor.
 */
package imaging;

import android.graphics.drawable.Drawable;

/** A failed image load: the drawable to show, the request and the cause. */
public final class FailureResult {
    public final Drawable drawable;
    public final ImageLoadRequest request;
    /**
     * The cause may be any Throwable, not only an Exception.
     */
    public final Throwable throwable;

    public FailureResult(Drawable drawable, ImageLoadRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}

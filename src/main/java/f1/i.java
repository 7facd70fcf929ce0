/*
 * Holds an ImageLoader; b hands a request to it.
 */
package f1;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Coil's image loader; b() enqueues a request. */
public final class i {
    public final ImageLoader loader;

    public i(ImageLoader loader) {
        this.loader = loader;
    }

    public final void b(ImageRequest request) {
        // enqueue returns at once; the image loads asynchronously and its result is delivered to
        // the request's own targets.
        loader.enqueue(request);
    }
}

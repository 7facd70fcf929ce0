package J1;

import android.net.Uri;

/** The result of an image pick: the picked uri, or the error that stopped it. */
public final class PickResult {

    public final Uri uri;
    public final Exception error;

    public PickResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }
}

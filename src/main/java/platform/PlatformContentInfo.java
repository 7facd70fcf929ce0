package platform;

import android.view.ContentInfo;

/** Holds a platform ContentInfo. */
public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}

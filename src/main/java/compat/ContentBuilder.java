/*
 * Builder steps: set the flags, link URI and extras in any order, then call build to get the
 * wrapper.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content info (ContentInfoCompat.Builder's steps). */
public interface ContentBuilder {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}

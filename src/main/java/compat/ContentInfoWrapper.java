/*
 * Wraps a PlatformContentInfo; toCompat converts its platform ContentInfo again on each call.
 */
package compat;

import androidx.core.view.ContentInfoCompat;

import platform.PlatformContentInfo;

/** A built content info, backed by the platform's ContentInfo. */
public final class ContentInfoWrapper {
    public final PlatformContentInfo impl;

    public ContentInfoWrapper(PlatformContentInfo impl) {
        this.impl = impl;
    }

    public ContentInfoCompat toCompat() {
        // toContentInfoCompat takes a platform ContentInfo, a type that exists from API 31.
        return ContentInfoCompat.toContentInfoCompat(impl.info);
    }
}

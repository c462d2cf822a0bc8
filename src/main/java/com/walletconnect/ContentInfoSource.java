/*
 * Interface exposing a content item's URIs, payload and clip description, and a way to release its
 * URI permission.
 */
package com.walletconnect;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getContentUri();

    Object getContent();

    ClipDescription getDescription();

    Uri getLinkUri();

    void releasePermission();
}

/*
 * Holds four Material CornerSize values, one for each corner, set once in the constructor;
 * ZERO_CORNER_SIZE is a shared absolute size of 0.
 */
package com.walletconnect;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class RoundedCornerSet {
    public static final AbsoluteCornerSize ZERO_CORNER_SIZE = new AbsoluteCornerSize(0.0F);

    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomStart;
    public final CornerSize bottomEnd;

    /**
     * Arguments run top-start, top-end, bottom-start, bottom-end, and each one is stored in the
     * field of the same name.
     */
    public RoundedCornerSet(CornerSize topStart, CornerSize topEnd, CornerSize bottomStart, CornerSize bottomEnd) {
        this.topStart = topStart;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
        this.topEnd = topEnd;
    }
}

/*
 * Gives Parcelable subclasses no-op constructors and fixes describeContents at 0 for every
 * subclass.
 */
package com.walletconnect;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    public BaseParcelable() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    public BaseParcelable(int flags) {}
}

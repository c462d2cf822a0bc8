/*
 * Parcelable pair of a name and a count, written to the parcel as a string followed by an int.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableNamedInt implements Parcelable {
    public static final Parcelable.Creator<ParcelableNamedInt> CREATOR = new ParcelableCreator(2);
    public int count;
    public String name;

    public ParcelableNamedInt(String str, int i) {
        this.name = str;
        this.count = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name is written before the count, and any reader must read them back in that order.
        parcel.writeString(this.name);
        parcel.writeInt(this.count);
    }

    /**
     * The no-arg constructor leaves name null and count 0.
     */
    public ParcelableNamedInt() {
    }
}

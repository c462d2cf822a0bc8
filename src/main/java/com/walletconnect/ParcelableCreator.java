package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

/** Written for the build: ParcelableNamedInt (mode 2) names this type and nothing defines it. */
public final class ParcelableCreator implements Parcelable.Creator<ParcelableNamedInt> {
    public final int mode;

    public ParcelableCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public ParcelableNamedInt createFromParcel(Parcel parcel) {
        return new ParcelableNamedInt(parcel.readString(), parcel.readInt());
    }

    @Override
    public ParcelableNamedInt[] newArray(int size) {
        return new ParcelableNamedInt[size];
    }
}

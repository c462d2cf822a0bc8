/*
 * An immutable record of a start and end time, an enabled flag, three text fields, a Bundle of
 * extras and a source string. It is written to an Android Parcel as a field-tagged object, and
 * RecordCreator is the Creator that rebuilds instances from a parcel.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDataBundle extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableDataBundle> CREATOR = new RecordCreator();
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final String title;
    public final String description;
    public final String link;
    public final Bundle extras;
    public final String source;

    public ParcelableDataBundle(final long startTime, final long endTime, final boolean enabled, final String title, final String description, final String link, final Bundle extras, final String source) {
        super(0);
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.title = title;
        this.description = description;
        this.link = link;
        this.extras = extras;
        this.source = source;
    }
    @Override
    public final void writeToParcel(final Parcel parcel, int tag) {
        // The incoming flags value is overwritten with the position that beginObject returns,
        // which finishObject takes at the end to close the object.
        tag = ParcelWriter.beginObject(parcel, 20293);

        // Fixed-size values get an explicit header of field id and byte length: 8 for each long
        // and 4 for the int that carries the flag as 1 or 0. The string and bundle writers add
        // their own headers. Ids 1 to 8 tag the values, so changing one changes the written
        // format.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);

        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.endTime);

        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt((int) (this.enabled ? 1 : 0));

        ParcelWriter.writeString(parcel, 4, this.title);
        ParcelWriter.writeString(parcel, 5, this.description);
        ParcelWriter.writeString(parcel, 6, this.link);
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.writeString(parcel, 8, this.source);
        ParcelWriter.finishObject(parcel, tag);
    }
}

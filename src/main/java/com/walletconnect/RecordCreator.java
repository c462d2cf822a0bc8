/*
 * Parcelable creator that rebuilds a ParcelableDataBundle from a parcel holding a header followed
 * by tagged fields. createFromParcel reads the header to find where the record ends. It then loops
 * over field headers, sending each id to the matching DateFormatter reader. Finally it checks the
 * end position and passes the collected values to the constructor. newArray supplies typed arrays
 * for the Parcelable framework.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned value bounds the loop: fields are read only while dataPosition is below it.
        final int end = DateFormatter.validateHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, false or null.
        long firstValue = 0L;
        long secondValue = 0L;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                // Unknown ids go to skipField and the loop continues. For example, header
                // 0x00200004 casts to 4 and fills firstString, and a repeated id simply overwrites
                // the earlier value.
                default: {
                    DateFormatter.skipField(parcel, header);
                    continue;
                }
                case 8: {
                    fourthString = DateFormatter.readString(parcel, header);
                    continue;
                }
                case 7: {
                    bundle = DateFormatter.readBundle(parcel, header);
                    continue;
                }
                case 6: {
                    thirdString = DateFormatter.readString(parcel, header);
                    continue;
                }
                case 5: {
                    secondString = DateFormatter.readString(parcel, header);
                    continue;
                }
                case 4: {
                    firstString = DateFormatter.readString(parcel, header);
                    continue;
                }
                case 3: {
                    flag = DateFormatter.readBoolean(parcel, header);
                    continue;
                }
                case 2: {
                    secondValue = DateFormatter.readLong(parcel, header);
                    continue;
                }
                case 1: {
                    firstValue = DateFormatter.readLong(parcel, header);
                    continue;
                }
            }
        }
        // Runs after the loop to check that the read position matches the record end.
        DateFormatter.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 through 8.
        return new ParcelableDataBundle(firstValue, secondValue, flag, firstString, secondString, thirdString, bundle, fourthString);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableDataBundle[n];
    }
}

/*
 * Immutable parcelable holding five config values, written as tagged int fields with ids 1 to 5
 * between a header call and a finishing call.
 */
package com.walletconnect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ConfigParcelable extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<ConfigParcelable> CREATOR = new ParcelCreator(21);
    public final int versionCode;
    public final boolean lowPowerAllowed;

    public final boolean optionEnabled;

    public final int retries;

    public final int timeout;

    /**
     * Argument order (retries and timeout before the two flags) differs from field and parcel
     * order, so callers must pass values by position with care.
     */
    public ConfigParcelable(int versionCode, int retries, int timeout,
                             boolean lowPowerAllowed, boolean optionEnabled) {
        super(0);
        this.versionCode = versionCode;
        this.lowPowerAllowed = lowPowerAllowed;
        this.optionEnabled = optionEnabled;
        this.retries = retries;
        this.timeout = timeout;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be handed to finishHeader after the last field is
        // written.
        int position = ParcelWriter.beginHeader(out, 20293);

        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        ParcelWriter.writeHeader(out, 2, 4);
        // Booleans go out as ints, 1 for true and 0 for false, each under its own 4-byte field
        // header.
        out.writeInt(this.lowPowerAllowed ? 1 : 0);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.optionEnabled ? 1 : 0);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.retries);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.timeout);

        ParcelWriter.finishHeader(out, position);
    }
}

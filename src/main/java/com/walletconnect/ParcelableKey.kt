/*
 * Parcelable key made of a string and a string-to-string extras map, with value equality and a
 * hash over both fields. writeToParcel writes the key, then the map size, then each entry as a key
 * and a value, so any reader must follow that order. Reading back is delegated to
 * MultiParcelableCreator.
 */
package com.walletconnect

import android.os.Parcel
import android.os.Parcelable

class ParcelableKey(
    val key: String,
    val extras: Map<String, String>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ParcelableKey) {
            val a = other.key
            if (key == a && extras == other.extras) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        val extras = extras
        // The count comes before the entries so that a reader knows how many pairs follow.
        dest.writeInt(extras.size)
        for ((key1, value) in extras) {
            dest.writeString(key1)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableKey> =
            MultiParcelableCreator(11) as Parcelable.Creator<ParcelableKey>
    }
}

/*
 * A Parcelable holder of an intent sender, an optional intent and two integers.
 */
package com.walletconnect

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    intentSender: IntentSender,
    val b: Intent?,
    val c: Int,
    val d: Int
) : Parcelable {
    val a: IntentSender = intentSender

    override fun describeContents() = 0

    /**
     * The creator must read the fields back in this same order: sender, intent, then c and d.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(a, flags)
        dest.writeParcelable(b, flags)
        dest.writeInt(c)
        dest.writeInt(d)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = IntentSenderRequestCreator(1)
    }
}

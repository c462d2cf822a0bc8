/*
 * Successful image result carrying the drawable, whether it was sampled, and its coil DataSource,
 * with equality by value over those three fields.
 */
package com.walletconnect

import android.graphics.drawable.Drawable
import coil.decode.DataSource

class SuccessDrawableResult(

    val drawable: Drawable,

    val isSampled: Boolean,

    val dataSource: DataSource
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessDrawableResult &&
                drawable == other.drawable &&
                isSampled == other.isSampled &&
                dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the usual 31 multiplier, so equal results
        // produce equal hashes.
        var result = drawable.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}

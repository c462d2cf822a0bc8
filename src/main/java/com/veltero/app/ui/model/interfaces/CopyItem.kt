/*
 * Defines the two events on the copy channel: Data asks to copy a titled value, and Clear carries
 * an optional message and a close flag.
 */
package com.veltero.app.ui.model.interfaces

import androidx.annotation.Keep
import com.walletconnect.StringResource

@Keep
sealed class CopyItem {

    @Keep
    data class Data(
        val title: StringResource,
        val value: String
    ) : CopyItem()

    @Keep
    data class Clear(
        val message: StringResource? = null,
        val close: Boolean = false
    ) : CopyItem()
}

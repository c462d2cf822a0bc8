/*
 * Row data holding one string-resource text; @Keep keeps it through code shrinking.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep
import com.walletconnect.StringResource

@Keep
data class TextItem(
    val item: StringResource
)

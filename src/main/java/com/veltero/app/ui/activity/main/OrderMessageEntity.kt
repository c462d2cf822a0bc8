/*
 * Holds what an order message shows: an id or hash, optional icons, a coloured title, optional
 * amount and message texts, and a v2 flag defaulting true.
 */
package com.veltero.app.ui.activity.main

import androidx.annotation.Keep
import com.veltero.app.bindings.ImageHolder
import com.walletconnect.StringResource

@Keep
data class OrderMessageEntity(
    val hashOrId: String,
    val icon: ImageHolder?,
    val iconToken: String?,
    val iconSwapFrom: String?,
    val iconSwapTo: String?,
    val title: StringResource,
    val titleColor: Int,
    val amount: StringResource?,
    val message: StringResource?,
    val v2: Boolean = true,
)

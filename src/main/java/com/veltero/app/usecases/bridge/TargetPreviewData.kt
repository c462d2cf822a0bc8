/*
 * Text form of one preview target row, where only gas may be null.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

@Keep
data class TargetPreviewData(
    val chain: String,
    val token: String,
    val amount: String,
    val fees: TargetPreviewFeesData,
    val gas: String?,
)

/*
 * Fee breakdown of one target as text, where gas and gasValue may be null.
 */
package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

@Keep
data class TargetPreviewFeesData(
    val fee: String,
    val tax: String,
    val gas: String?,
    val gasValue: String?,
)

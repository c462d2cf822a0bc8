package com.veltero.app.usecases.bridge

import androidx.annotation.Keep

/**
 * Kept from code shrinking and renaming. Every value here is text, including the target list
 * entries; a target slot left empty on the screen is null.
 */
@Keep
data class OrderPreviewData(
    val chain: String,
    val token: String,
    val amount: String,
    val fee: String,
    val total: String,
    val targets: List<TargetPreviewData?>,
)

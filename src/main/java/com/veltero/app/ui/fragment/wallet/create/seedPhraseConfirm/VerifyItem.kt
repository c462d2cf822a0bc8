/*
 * A phrase word at its place; current marks the pick being shown.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

@Keep
data class VerifyItem(
    val position: Int,
    val seed: String,
    val current: Boolean
)

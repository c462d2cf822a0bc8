/*
 * Pairs a phrase word with its position, and the position is kept as text.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate

import androidx.annotation.Keep

@Keep
data class RecoveryPhraseItem(
    val position: String,
    val data: String
)

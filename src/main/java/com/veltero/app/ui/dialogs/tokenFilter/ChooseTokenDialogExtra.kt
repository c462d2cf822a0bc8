/*
 * Holds the tokens the picker offers and an optional selected token; @Keep shields it from
 * shrinking.
 */
package com.veltero.app.ui.dialogs.tokenFilter

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class ChooseTokenDialogExtra(
    val tokens: List<BalanceTokenEntity>,
    val selected: BalanceTokenEntity?
)

/*
 * Holds the tokens for TokenDialog to list, an optional selection that defaults to none, and
 * showBalance, which defaults to true.
 */
package com.veltero.app.ui.dialogs.token

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class TokenDialogExtra(
    val tokens: List<BalanceTokenEntity>,
    val selected: BalanceTokenEntity? = null,
    val showBalance: Boolean = true
)

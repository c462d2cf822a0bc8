/*
 * Holds the payable tokens and the one to preselect; selected is null when it is not given.
 */
package com.veltero.app.ui.dialogs.tokenPay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayTokenEntity

@Keep
data class TokenPayDialogData(
    val tokens: List<PayTokenEntity>,
    val selected: PayTokenEntity? = null
)

package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

/** The limit screen's argument: the token whose spending is limited. */
@Keep
data class ApproveLimitData(val approveToken: BalanceTokenEntity)

package com.veltero.app.ui.fragment.transaction.settings.gas.erc

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import java.math.BigInteger

/**
 * The EVM gas settings the screen opens with and returns: price in wei, gas limit, and the
 * network's native token the fee is paid in.
 */
@Keep
data class ChangeErcGasData(
    val price: BigInteger,
    val amount: BigInteger,
    val token: BalanceTokenEntity,
)

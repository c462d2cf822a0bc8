package com.veltero.app.ui.fragment.token.add

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceNetworkEntity

/** The add-token screen's argument: the network to preset, null when all networks are shown. */
@Keep
data class TokenAddData(val network: BalanceNetworkEntity?)

package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

/** A dApp's session proposal as the proposal sheet shows it: the proposer's key and the dApp. */
@Keep
data class ProposerConnectionEntity(
    val proposerPublicKey: String,
    val connection: ConnectionEntity,
) : BaseNetworkEntity()

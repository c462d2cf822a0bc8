package com.veltero.app.ui.fragment.general.wallet.main.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.BaseWalletHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.BridgeNetworkSyncer

/**
 * Mixes in ScanErrorHolder, so implementations can abort a scan flow through throwError.
 */
interface ScanTransactionHolder : AbstractViewModel, BaseWalletHolder, ScanErrorHolder{

    val cacheUseCase: CacheUseCase
    val getBridgeNetworksUseCase : BridgeNetworkSyncer

    /**
     * The network balance may be null, meaning no current network is given to the parser.
     */
    suspend fun scanMetamaskData(
        scanData: String,
        networkBalance: BalanceNetworkEntity?,
    ): ScanData

    suspend fun scanTrustData(
        scanData: String,
        currentNetwork: BalanceNetworkEntity?,
    ): ScanData

    fun openSelectNetwork(
        key: String,
        allNetwork: Boolean,
        data: String?,
        networks: List<BalanceNetworkEntity>?,
    )

    suspend fun openFromAddress(
        protocolType: ProtocolType,
        scanData: String,
        network: BalanceNetworkEntity?,
    )

    suspend fun openFromScanData(
        data: ScanData,
        network: BalanceNetworkEntity?,
    )

    suspend fun checkScanData(
        scanData: String,
        network: BalanceNetworkEntity?,
    )

    /**
     * networkFrom is required; tokenFrom and networkTo may be absent.
     */
    suspend fun checkBridgeEnabled(
        networkFrom: AvailableNetworkEntity,
        tokenFrom: AvailableTokenEntity?,
        networkTo: AvailableNetworkEntity?,
    )
}

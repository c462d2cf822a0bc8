/*
 * Defines how scan handling reports a failure. throwError is declared to throw UserFacingException
 * and is typed Nothing, so it ends the current path. showError forwards to it with defaulted,
 * named parameters, so callers pass only the parts they know.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.walletconnect.UserFacingException
import kotlin.jvm.Throws

interface ScanErrorHolder {
    /**
     * Implementations cannot return normally, so callers use each call as a Nothing expression,
     * for example in elvis fallbacks, which leaves the value on the left non-null afterwards.
     */
    @Throws(UserFacingException::class)
    fun throwError(
        networkFrom: AvailableNetworkEntity?,
        networkFromBalance: BalanceNetworkEntity?,
        tokenTo: String?,
        networkTo: AvailableNetworkEntity?,
        address: String?,
    ): Nothing

    /** throwError by the names the scan rules give its parts. */
    fun showError(
        sourceNetwork: AvailableNetworkEntity? = null,
        balanceNetwork: BalanceNetworkEntity? = null,
        tokenSymbol: String? = null,
        targetNetwork: AvailableNetworkEntity? = null,
        scanData: String? = null,
    ): Nothing = throwError(sourceNetwork, balanceNetwork, tokenSymbol, targetNetwork, scanData)
}

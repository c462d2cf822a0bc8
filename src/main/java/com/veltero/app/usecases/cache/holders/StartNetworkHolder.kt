/*
 * Adds wallet cache access to the start network id contract and restates both members.
 */
package com.veltero.app.usecases.cache.holders

import kotlinx.coroutines.flow.Flow

interface StartNetworkHolder : StartNetworkAbstractHolder, WalletCacheHolder {

    companion object {}

    override val startNetworkId: Flow<String?>

    override suspend fun setStartNetworkId(startNetworkId: String?)
}

/*
 * Declares cached pay data: order groups and a merchant are stored per public key, while the list
 * of pay networks is stored without any key.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.managers.PayOrderGroupEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.fasterxml.jackson.core.JsonProcessingException

interface PayHolder: WalletCacheHolder {
    companion object {}

    /**
     * Both the list and its elements are nullable, so callers must handle a missing cache as well
     * as null entries.
     */
    suspend fun getPayOrders(publicKey: String): List<PayOrderGroupEntity?>?

    @Throws(JsonProcessingException::class)
    suspend fun setPayOrders(publicKey: String, orders: List<PayOrderGroupEntity>)


    suspend fun getPayMerchants(publicKey: String): PayMerchant?

    @Throws(JsonProcessingException::class)
    suspend fun setPayMerchants(publicKey: String, networks: PayMerchant?)


    suspend fun getPayNetworks(): List<PayNetworksEntity>?

    suspend fun setPayNetworks(networks: List<PayNetworksEntity>)


}

/*
 * Fetches Tron transaction history for a wallet address through the API and unwraps the data list
 * from each response.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.TronApi
import com.veltero.app.network.entity.tron.TronHistoryEntity
import com.veltero.app.network.entity.tron.TronHistoryTrc20Entity

class TronRepository(
    private val tronApi: TronApi
) {

    suspend fun getHistory(walletAddress: String): List<TronHistoryEntity> {
        // Entries with an empty txID are dropped, while the TRC20 history below is returned
        // unfiltered.
        return tronApi.getHistory(walletAddress).data.filter { it.txID.isNotEmpty() }
    }

    suspend fun getHistoryTrc20(walletAddress: String): List<TronHistoryTrc20Entity> {
        return tronApi.getHistoryTrc20(walletAddress).data
    }

}

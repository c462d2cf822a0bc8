/*
 * Declares suspend access to the current wallet and its address, and both reads are nullable.
 */
package com.veltero.app.usecases.cache.holders

import com.veltero.app.room.entities.groupEntity.WalletDataEntity

interface WalletCacheAbstractHolder {

    suspend fun getCurrentWallet(): WalletDataEntity?

    suspend fun setCurrentWallet(wallet: WalletDataEntity)

    suspend fun getCurrentWalletAddress():String?

}

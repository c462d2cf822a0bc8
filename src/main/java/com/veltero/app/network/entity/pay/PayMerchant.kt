/*
 * Groups a stored wallet record with a merchant and one pay network and token.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class PayMerchant(
    val wallet: WalletDataEntity,
    val merchant: MerchantEntity,
    val network: PayNetworksEntity,
    val token: PayTokenEntity,
)

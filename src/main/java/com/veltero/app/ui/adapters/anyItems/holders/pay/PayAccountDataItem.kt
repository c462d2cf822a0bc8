/*
 * Pairs a stored wallet entity with a PayMerchant so both reach an item holder together.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class PayAccountDataItem(
    val wallet: WalletDataEntity,
    val company: PayMerchant,
)

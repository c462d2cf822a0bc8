package com.veltero.app.managers

import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * The wallet and the network id an employer company is cached under.
 */
data class EmployerCompanyPreData(
    val walletDataEntity: WalletDataEntity,
    val networkId: String,
)

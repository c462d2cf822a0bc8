package com.veltero.app.network.entity.tron

import com.veltero.app.network.BaseNetworkEntity

/**
 * TronGrid /v1/accounts/{address}/transactions.
 */
data class TronHistoryResponse(val data: List<TronHistoryEntity>) : BaseNetworkEntity()

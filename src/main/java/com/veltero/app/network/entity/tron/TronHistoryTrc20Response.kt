package com.veltero.app.network.entity.tron

import com.veltero.app.network.BaseNetworkEntity

/**
 * TronGrid /v1/accounts/{address}/transactions/trc20.
 */
data class TronHistoryTrc20Response(val data: List<TronHistoryTrc20Entity>) : BaseNetworkEntity()

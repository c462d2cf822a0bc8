package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.tron.TronHistoryResponse
import com.veltero.app.network.entity.tron.TronHistoryTrc20Response
import retrofit2.http.GET as cf3
import retrofit2.http.Path as i66

@Keep
interface TronApi {

    /**
     * limit=100 is fixed in the path and no paging value is passed, so one page of up to 100
     * transactions is requested.
     */
    @cf3("/v1/accounts/{wallet}/transactions?limit=100")
    suspend fun getHistory(@i66("wallet") wallet: String): TronHistoryResponse

    @cf3("/v1/accounts/{wallet}/transactions/trc20?limit=100")
    suspend fun getHistoryTrc20(@i66("wallet") wallet: String): TronHistoryTrc20Response
}

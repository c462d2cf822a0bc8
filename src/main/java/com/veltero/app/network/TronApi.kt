/*
 * Declares two account history reads, one for plain transactions and one for token transfers. Each
 * puts the wallet in a path segment and has a fixed limit of 100 built into the path.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.tron.TronHistoryResponse
import com.veltero.app.network.entity.tron.TronHistoryTrc20Response
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface TronApi {

    @GET("/v1/accounts/{wallet}/transactions?limit=100")
    suspend fun getHistory(@Path("wallet") wallet: String): TronHistoryResponse

    @GET("/v1/accounts/{wallet}/transactions/trc20?limit=100")
    suspend fun getHistoryTrc20(@Path("wallet") wallet: String): TronHistoryTrc20Response
}

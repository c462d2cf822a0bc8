/*
 * Declares one pair-list query that fetches a fixed first page of ten, filtered by the given token
 * address.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.tokeninfo.SunswapTokenResponse
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface SwapSunSwapApi {
    @GET("/v2/allpairs?page_size=10&page_num=0")
    suspend fun sunswapToken(@Query("token_address") address: String): SunswapTokenResponse
}

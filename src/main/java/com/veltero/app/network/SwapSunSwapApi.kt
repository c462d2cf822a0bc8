package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.tokeninfo.SunswapTokenResponse
import retrofit2.http.GET as cf3
import retrofit2.http.Query as vu6

@Keep
interface SwapSunSwapApi {
    /**
     * Paging is fixed in the path to the first page of 10 pairs.
     */
    @cf3("/v2/allpairs?page_size=10&page_num=0")
    suspend fun sunswapToken(@vu6("token_address") address: String): SunswapTokenResponse
}

/*
 * Declares the swap endpoints keyed by a chain id in the path: the token list, a swap quote, the
 * approval spender and a token's allowance for a wallet.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.swap.Swap1InchAllowance
import com.veltero.app.network.entity.swap.Swap1InchResponse
import com.veltero.app.network.entity.swap.Swap1InchSpender
import com.veltero.app.network.entity.swap.SwapTokensResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.math.BigInteger

@Keep
interface Swap1InchApi {

    @GET("/wallet/swap/1inch/v5.2/{chainId}/tokens")
    suspend fun tokens(@Path("chainId") chainId: Long): SwapTokensResponse


    /**
     * The Kotlin parameter names map to the query keys src, dst and from. Gas and token info are
     * requested and protocol details are not, unless the caller overrides these defaults.
     */
    @GET("/wallet/swap/1inch/v5.2/{chainId}/swap")
    suspend fun swap(
        @Path("chainId") chainId: Long?,
        @Query("src") fromTokenAddress: String,
        @Query("dst") toTokenAddress: String,
        @Query("amount") amountWei: BigInteger,
        @Query("from") fromAddress: String,
        @Query("slippage") slippage: Int,
        @Query("includeGas") includeGas: Boolean = true,
        @Query("includeTokensInfo") includeTokensInfo: Boolean = true,
        @Query("includeProtocols") includeProtocols: Boolean = false
    ): Swap1InchResponse

    /**
     * Here and in the swap and allowance calls the chain id is nullable but fills a path segment,
     * and Retrofit rejects a null path value before any request is sent.
     */
    @GET("/wallet/swap/1inch/v5.2/{chainId}/approve/spender")
    suspend fun getSpender(
        @Path("chainId") chainId: Long?
    ): Swap1InchSpender

    @GET("/wallet/swap/1inch/v5.2/{chainId}/approve/allowance")
    suspend fun getAllowance(
        @Path("chainId") chainId: Long?,
        @Query("tokenAddress") tokenAddress: String,
        @Query("walletAddress") walletAddress: String
    ): Swap1InchAllowance

}

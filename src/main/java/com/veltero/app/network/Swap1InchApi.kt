package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.swap.Swap1InchAllowance
import com.veltero.app.network.entity.swap.Swap1InchResponse
import com.veltero.app.network.entity.swap.Swap1InchSpender
import com.veltero.app.network.entity.swap.SwapTokensResponse
import retrofit2.http.GET as cf3
import retrofit2.http.Path as i66
import retrofit2.http.Query as vu6
import java.math.BigInteger

@Keep
interface Swap1InchApi {

    /**
     * tokens requires a non-null chainId, while the other calls accept Long?; the value fills the
     * {chainId} path segment.
     */
    @cf3("/wallet/swap/1inch/v5.2/{chainId}/tokens")
    suspend fun tokens(@i66("chainId") chainId: Long): SwapTokensResponse


    /**
     * includeGas and includeTokensInfo default to true and includeProtocols to false. The
     * parameter names differ from the sent names "src", "dst" and "from".
     */
    @cf3("/wallet/swap/1inch/v5.2/{chainId}/swap")
    suspend fun swap(
        @i66("chainId") chainId: Long?,
        @vu6("src") fromTokenAddress: String,
        @vu6("dst") toTokenAddress: String,
        @vu6("amount") amountWei: BigInteger,
        @vu6("from") fromAddress: String,
        @vu6("slippage") slippage: Int,
        @vu6("includeGas") includeGas: Boolean = true,
        @vu6("includeTokensInfo") includeTokensInfo: Boolean = true,
        @vu6("includeProtocols") includeProtocols: Boolean = false
    ): Swap1InchResponse

    @cf3("/wallet/swap/1inch/v5.2/{chainId}/approve/spender")
    suspend fun getSpender(
        @i66("chainId") chainId: Long?
    ): Swap1InchSpender

    @cf3("/wallet/swap/1inch/v5.2/{chainId}/approve/allowance")
    suspend fun getAllowance(
        @i66("chainId") chainId: Long?,
        @vu6("tokenAddress") tokenAddress: String,
        @vu6("walletAddress") walletAddress: String
    ): Swap1InchAllowance

}

/*
 * Declares the suspend Retrofit endpoints of the wallet backend: token info, available networks,
 * app update info, username lookup and registration, and swap quotes. Each call returns its body
 * deserialized into the named entity type. @Keep keeps the interface through code shrinking,
 * because Retrofit builds its implementation by reflection at runtime.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.swap.SwapSunResponse
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoRequest
import com.veltero.app.network.entity.version.VersionEntity
import com.veltero.app.network.entity.walletId.WalletIdCreateEntity
import com.veltero.app.network.entity.walletId.WalletIdEntity
import com.veltero.app.network.entity.walletId.WalletIdMessage
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.math.BigInteger

@Keep
interface CloudAPI {

    /**
     * Every other path here has a leading slash, but this one does not, so Retrofit resolves it
     * against the base URL's own path rather than the host root.
     */
    @POST("wallet/v1/token/info")
    suspend fun getTokenInfo(@Body tokens: TokenInfoRequest): List<TokenInfoEntity>

    @GET("/wallet/conf/networks")
    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity>

    @GET("/wallet/update/android")
    suspend fun getVersion(): VersionEntity

    @GET("/wallet/v1/username/get")
    suspend fun getAddressByWalletId(@Query("username") walletId: String): WalletIdEntity

    @GET("/wallet/v1/username/challenge")
    suspend fun getWalletIdCreateMessage(@Query("username") walletId: String): WalletIdMessage

    @GET("/wallet/v1/username/getByAddress")
    suspend fun getWalletIdByAddress(@Query("address") address: String): WalletIdEntity

    @POST("/wallet/v1/username/set")
    suspend fun setWalletId(@Body data: WalletIdCreateEntity): WalletIdEntity

    /**
     * The BigInteger amount is sent as its decimal toString() form, with no scaling applied here.
     */
    @GET("/wallet/swap/sunswapInfo")
    suspend fun getSwapData(
        @Query("fromTokenAddress") fromTokenAddress: String,
        @Query("toTokenAddress") toTokenAddress: String,
        @Query("amount") amountWei: BigInteger,
        @Query("fromAddress") fromAddress: String,
        @Query("slippage") slippage: Int
    ): SwapSunResponse
}

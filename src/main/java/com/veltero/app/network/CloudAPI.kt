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
import retrofit2.http.GET as cf3
import retrofit2.http.Body as d90
import retrofit2.http.POST as g16
import retrofit2.http.Query as vu6
import java.math.BigInteger

@Keep
interface CloudAPI {

    @g16("wallet/v1/token/info")
    suspend fun getTokenInfo(@d90 tokens: TokenInfoRequest): List<TokenInfoEntity>

    @cf3("/wallet/conf/networks")
    suspend fun getAvailableNetworks(): List<AvailableNetworkEntity>

    @cf3("/wallet/update/android")
    suspend fun getVersion(): VersionEntity

    /**
     * The wallet ID travels as the "username" query value; getWalletIdByAddress does the reverse
     * lookup by address.
     */
    @cf3("/wallet/v1/username/get")
    suspend fun getAddressByWalletId(@vu6("username") walletId: String): WalletIdEntity

    @cf3("/wallet/v1/username/challenge")
    suspend fun getWalletIdCreateMessage(@vu6("username") walletId: String): WalletIdMessage

    @cf3("/wallet/v1/username/getByAddress")
    suspend fun getWalletIdByAddress(@vu6("address") address: String): WalletIdEntity

    @g16("/wallet/v1/username/set")
    suspend fun setWalletId(@d90 data: WalletIdCreateEntity): WalletIdEntity

    /**
     * amountWei is a BigInteger, so amounts beyond Long range can be passed.
     */
    @cf3("/wallet/swap/sunswapInfo")
    suspend fun getSwapData(
        @vu6("fromTokenAddress") fromTokenAddress: String,
        @vu6("toTokenAddress") toTokenAddress: String,
        @vu6("amount") amountWei: BigInteger,
        @vu6("fromAddress") fromAddress: String,
        @vu6("slippage") slippage: Int
    ): SwapSunResponse
}

package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.GetPaymentParamsEntity
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import retrofit2.http.GET as cf3
import retrofit2.http.Body as d90
import retrofit2.http.Part as f66
import retrofit2.http.POST as g16
import okhttp3.RequestBody as g67
import retrofit2.http.Path as i66
import retrofit2.http.Query as vu6
import retrofit2.http.Multipart as wf5
import okhttp3.MultipartBody.Part as yf5
import retrofit2.http.Header as zm3

@Keep
interface PayApi {
    @cf3("/pay/i/networks")
    suspend fun getPayNetworks(): List<PayNetworksEntity>

    /**
     * Merchant and order-list calls take the Authorization value per call; getPayOrderData and
     * generatePayPaymentParams send none.
     */
    @cf3("/pay/i/merchants")
    suspend fun getPayMerchants(@zm3("Authorization") bearer: String): MerchantEntity

    @g16("/pay/i/merchants")
    suspend fun setPayMerchant(
        @zm3("Authorization") bearer: String,
        @d90 data: MerchantCreateEntity
    ): MerchantEntity

    @g16("/pay/i/orders")
    suspend fun setPayOrder(
        @zm3("Authorization") bearer: String,
        @d90 data: OrderCreateEntity
    ): PayOrderEntity

    /**
     * from and limit default to null, so callers can omit paging.
     */
    @cf3("/pay/i/orders")
    suspend fun getPayOrders(
        @zm3("Authorization") bearer: String,
        @vu6("from") from: String? = null,
        @vu6("limit") limit: Int? = null
    ): List<PayOrderEntity>

    @cf3("/pay/i/orders/{id}")
    suspend fun getPayOrderData(@i66("id") id: String): PayOrderDataEntity

    /**
     * direct defaults to false and is sent as a query value alongside the body.
     */
    @g16("/pay/i/orders/{id}/generatePaymentParams")
    suspend fun generatePayPaymentParams(
        @i66("id") id: String,
        @vu6("direct") direct: Boolean = false,
        @d90 order: GetPaymentParamsEntity
    ): PayOrderEntity

    /**
     * networkName is a named f66 value of type g67, while logo is an unnamed f66 value of type
     * yf5.
     */
    @wf5
    @g16("/pay/i/merchants/logo")
    suspend fun setPayMerchantLogo(
        @zm3("Authorization") bearer: String,
        @f66("networkName") requestBody: g67,
        @f66 image: yf5,
    ): MerchantEntity


}

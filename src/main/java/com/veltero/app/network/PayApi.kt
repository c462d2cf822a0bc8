/*
 * Declares the payment endpoints for networks, merchants, orders and merchant logo upload.
 * Merchant and order-creation calls take the Authorization value as a parameter and send it
 * verbatim, so the caller supplies the full header text. The networks list, order data and
 * payment-params calls send no such header. For the logo upload, the image part must carry its own
 * form-data name and content type, since Retrofit adds none to an unnamed part.
 */
package com.veltero.app.network

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.GetPaymentParamsEntity
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Multipart
import okhttp3.MultipartBody
import retrofit2.http.Header

@Keep
interface PayApi {
    @GET("/pay/i/networks")
    suspend fun getPayNetworks(): List<PayNetworksEntity>

    @GET("/pay/i/merchants")
    suspend fun getPayMerchants(@Header("Authorization") bearer: String): MerchantEntity

    @POST("/pay/i/merchants")
    suspend fun setPayMerchant(
        @Header("Authorization") bearer: String,
        @Body data: MerchantCreateEntity
    ): MerchantEntity

    @POST("/pay/i/orders")
    suspend fun setPayOrder(
        @Header("Authorization") bearer: String,
        @Body data: OrderCreateEntity
    ): PayOrderEntity

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with the defaults sends
     * neither from nor limit.
     */
    @GET("/pay/i/orders")
    suspend fun getPayOrders(
        @Header("Authorization") bearer: String,
        @Query("from") from: String? = null,
        @Query("limit") limit: Int? = null
    ): List<PayOrderEntity>

    @GET("/pay/i/orders/{id}")
    suspend fun getPayOrderData(@Path("id") id: String): PayOrderDataEntity

    /**
     * The direct query is always sent, as direct=false unless the caller passes true.
     */
    @POST("/pay/i/orders/{id}/generatePaymentParams")
    suspend fun generatePayPaymentParams(
        @Path("id") id: String,
        @Query("direct") direct: Boolean = false,
        @Body order: GetPaymentParamsEntity
    ): PayOrderEntity

    /**
     * networkName is a named @Part value of type RequestBody, while logo is an unnamed @Part value
     * of type MultipartBody.Part.
     */
    @Multipart
    @POST("/pay/i/merchants/logo")
    suspend fun setPayMerchantLogo(
        @Header("Authorization") bearer: String,
        @Part("networkName") requestBody: RequestBody,
        @Part image: MultipartBody.Part,
    ): MerchantEntity


}

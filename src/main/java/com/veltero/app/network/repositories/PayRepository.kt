/*
 * Wraps the payment API for merchant accounts, orders and networks. Every method except
 * getPayNetworks passes a lambda to oauthRepository.send, which supplies the token string as the
 * lambda argument; the lambda formats it as "Bearer <token>" and calls payApi. The merchant update
 * methods each rebuild a full MerchantCreateEntity from the passed PayMerchant, swapping in only
 * the changed fields, and submit it through setPayMerchant. Every untouched field sent therefore
 * comes from that object, so callers should pass the latest merchant state.
 */
package com.veltero.app.network.repositories

import android.graphics.Bitmap
import com.veltero.app.network.PayApi
import com.veltero.app.network.entity.pay.MerchantCreateEntity
import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.OrderCreateEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.min

/**
 * Keeps no state beyond the API client and the token provider, so calls do not depend on each
 * other's order.
 */
class PayRepository(
    private val payApi: PayApi,
    private val oauthRepository: OauthRepository,
) {

    /**
     * The only call made without a bearer token, since it is not wrapped in send.
     */
    suspend fun getPayNetworks(): List<PayNetworksEntity> = payApi.getPayNetworks()

    /**
     * Whatever the lambda returns becomes send's result and so this method's result.
     */
    suspend fun getPayMerchants(): MerchantEntity = oauthRepository.send {
        payApi.getPayMerchants("Bearer $it")
    }

    suspend fun getPayOrders(): List<PayOrderEntity> = oauthRepository.send {
        payApi.getPayOrders("Bearer $it")
    }

    /**
     * Uses the same setPayMerchant endpoint as the update methods below, with the caller building
     * the whole entity.
     */
    suspend fun createAccount(data: MerchantCreateEntity): MerchantEntity = oauthRepository.send {
        payApi.setPayMerchant(bearer = "Bearer $it", data)
    }



    /**
     * The target network and token ids come from the merchant, not the products. The total is the
     * sum of price times count; for example, items at price 5 with count 2 and price 3 with count
     * 1 give 13, and an empty list gives zero.
     */
    suspend fun createOrder(
        merchant: MerchantEntity,
        products: List<PayProductEntity>,
    ): PayOrderEntity {
        return oauthRepository.send { token ->
            payApi.setPayOrder(
                bearer = "Bearer $token",
                data = OrderCreateEntity(
                    targetNetworkId = merchant.targetNetworkId,
                    targetTokenId = merchant.targetTokenId,
                    products = products,
                    totalAmount = products.sumOf { it.price * it.count }
                )
            )
        }
    }

    /**
     * Copies every merchant field unchanged except the company name.
     */
    suspend fun updateCompanyName(company: PayMerchant, name: String) = oauthRepository.send {
        payApi.setPayMerchant(
            bearer = "Bearer $it", data = MerchantCreateEntity(
                mainWallet = company.merchant.mainWallet,
                company = name,
                targetNetworkId = company.merchant.targetNetworkId,
                targetTokenId = company.merchant.targetTokenId,
                reserveWallet = company.merchant.reserveWallet,
                notifyUrl = company.merchant.notifyUrl,
                telegram = company.merchant.telegram,
                email = company.merchant.email,
                emailNotifyEnabled = company.merchant.emailNotifyEnabled,
            )
        )
    }

    /**
     * The image is downscaled, JPEG-encoded and uploaded as a multipart part, with the network id
     * sent alongside as a plain body part.
     */
    suspend fun updateCompanyIcon(targetNetworkId: String, bitmap: Bitmap) = oauthRepository.send {
        var scaledBitmap = bitmap

        // Downscale to fit within 256x256, keeping the aspect ratio
        val width = 256
        val height = 256
        val needUpdateWidth = bitmap.width > width
        val needUpdateHeight = bitmap.height > height

        // Only images larger than 256 in either dimension are resized; smaller ones are never
        // upscaled.
        if (needUpdateWidth || needUpdateHeight) {
            val ratioBitmap = width.toFloat() / bitmap.width
            val ratioMax = height.toFloat() / bitmap.height
            // The smaller ratio makes both sides fit. For example, 1024x512 gives ratios 0.25 and
            // 0.5, so 0.25 is used and the result is 256x128. The toInt truncation can drop a
            // fraction of a pixel.
            val ratio = min(ratioBitmap, ratioMax)

            scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * ratio).toInt(),
                (bitmap.height * ratio).toInt(),
                true
            )
        }

        val stream = ByteArrayOutputStream()
        // Quality 90 on a 0 to 100 scale. JPEG has no alpha channel, so transparency is not kept.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        val byteArray = stream.toByteArray()

        // A random name gives each upload a distinct filename. The server receives the part under
        // the field name "logo".
        val uuid = UUID.randomUUID().toString()
        val requestBody = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())
        payApi.setPayMerchantLogo(
            bearer = "Bearer $it",
            requestBody = targetNetworkId.toRequestBody(),
            image = MultipartBody.Part.createFormData(
                name = "logo",
                filename = "$uuid.jpeg",
                body = requestBody,
            )
        )
    }


    suspend fun updateCompanyNotify(
        company: PayMerchant,
        telegram: String,
        email: String,
        emailNotifyEnabled: Boolean,
    ) = oauthRepository.send {
        // Empty telegram or email strings are sent as null rather than "", so clearing a field in
        // the UI removes the value. The other fields are copied from the current merchant.
        payApi.setPayMerchant(
            bearer = "Bearer $it",
            data = MerchantCreateEntity(
                mainWallet = company.merchant.mainWallet,
                company = company.merchant.company,
                targetNetworkId = company.merchant.targetNetworkId,
                targetTokenId = company.merchant.targetTokenId,
                reserveWallet = company.merchant.reserveWallet,
                notifyUrl = company.merchant.notifyUrl,
                telegram = telegram.ifEmpty { null },
                email = email.ifEmpty { null },
                emailNotifyEnabled = emailNotifyEnabled,
            )
        )
    }

    /**
     * Only the reserve wallet changes, and an empty string becomes null in the same way as the
     * notify fields.
     */
    suspend fun updateCompanyBackupWallet(company: PayMerchant, reserveWallet: String) = oauthRepository.send {
        payApi.setPayMerchant(
            bearer = "Bearer $it",
            data = MerchantCreateEntity(
                mainWallet = company.merchant.mainWallet,
                company = company.merchant.company,
                targetNetworkId = company.merchant.targetNetworkId,
                targetTokenId = company.merchant.targetTokenId,
                reserveWallet = reserveWallet.ifEmpty { null },
                notifyUrl = company.merchant.notifyUrl,
                telegram = company.merchant.telegram,
                email = company.merchant.email,
                emailNotifyEnabled = company.merchant.emailNotifyEnabled,
            )
        )
    }

    /**
     * Replaces the network and token ids together, using the code of each entity, and keeps every
     * other field.
     */
    suspend fun updateNetwork(
        company: PayMerchant,
        network: PayNetworksEntity,
        token: PayTokenEntity
    ) = oauthRepository.send {
        payApi.setPayMerchant(
            bearer = "Bearer $it",
            data = MerchantCreateEntity(
                mainWallet = company.merchant.mainWallet,
                company = company.merchant.company,
                targetNetworkId = network.code,
                targetTokenId = token.code,
                reserveWallet = company.merchant.reserveWallet,
                notifyUrl = company.merchant.notifyUrl,
                telegram = company.merchant.telegram,
                email = company.merchant.email,
                emailNotifyEnabled = company.merchant.emailNotifyEnabled,
            )
        )
    }

    /**
     * Changes only the token id and leaves the current network id in place.
     */
    suspend fun updateToken(company: PayMerchant, token: PayTokenEntity) =
        oauthRepository.send {
            payApi.setPayMerchant(
                bearer = "Bearer $it",
                data = MerchantCreateEntity(
                    mainWallet = company.merchant.mainWallet,
                    company = company.merchant.company,
                    targetNetworkId = company.merchant.targetNetworkId,
                    targetTokenId = token.code,
                    reserveWallet = company.merchant.reserveWallet,
                    notifyUrl = company.merchant.notifyUrl,
                    telegram = company.merchant.telegram,
                    email = company.merchant.email,
                    emailNotifyEnabled = company.merchant.emailNotifyEnabled,
                )
            )
        }
}

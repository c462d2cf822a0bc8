/*
 * Converts the PaymentInfoCreate mutation's response data between JSON and
 * PaymentInfoCreateMutation.Data, leaving the nested object to PaymentAdapter, which obj() wraps
 * so it handles that object's braces.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the data of the PaymentInfoCreate mutation.
 */
object PaymentInfoCreateDataAdapter : Adapter<PaymentInfoCreateMutation.Data> {
    private val RESPONSE_NAMES = listOf("paymentInfoCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfoCreateMutation.Data {
        var paymentInfoCreate: PaymentInfoCreateMutation.PaymentInfoCreate? = null
        // selectName returns 0 only for "paymentInfoCreate", so any other key or the object's end
        // stops the loop; a repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            paymentInfoCreate = PaymentAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // If the key never appeared, !! throws NullPointerException.
        return PaymentInfoCreateMutation.Data(paymentInfoCreate!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfoCreateMutation.Data) {
        writer.name("paymentInfoCreate")
        PaymentAdapter.obj().toJson(writer, customScalarAdapters, value.paymentInfoCreate)
    }
}

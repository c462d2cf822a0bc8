/*
 * Converts the payment-info result of the create mutation to and from JSON with Apollo's reader
 * and writer. It maps three fields: a string typename, a string paymentTo and a deadline of any
 * JSON type.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

object PaymentAdapter : Adapter<PaymentInfoCreateMutation.PaymentInfoCreate> {
    val FIELD_NAMES = listOf(
        "__typename",
        "paymentTo",
        "deadline"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfoCreateMutation.PaymentInfoCreate {
        var __typename: String? = null
        var paymentTo: String? = null
        var deadline: Any? = null
        while (true) {
            // selectName gives the index of the next key within FIELD_NAMES. Any other result ends
            // the loop, so reading stops there.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentTo = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deadline = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three fields never appeared, its !! throws NullPointerException.
        return PaymentInfoCreateMutation.PaymentInfoCreate(
            __typename!!,
            paymentTo!!,
            deadline!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfoCreateMutation.PaymentInfoCreate) {
        // Writes only the three name/value pairs, in FIELD_NAMES order. Opening and closing the
        // enclosing object are left to the caller.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("paymentTo")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentTo)
        writer.name("deadline")
        AnyAdapter.toJson(writer, customScalarAdapters, value.deadline)
    }
}

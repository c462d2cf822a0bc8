/*
 * Converts the orderDelete response between JSON and OrderDeleteData, a single required boolean
 * field.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object OrderDeleteAdapter : Adapter<OrderDeleteData> {
    val RESPONSE_NAMES: List<String>
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderDeleteData,
    ) {
        value as OrderDeleteData
        writer.name("orderDelete")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.orderDelete)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderDeleteData {
        var orderDelete: Boolean? = null
        loop@ while (true) {
            // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(OrderDeleteAdapter.RESPONSE_NAMES)) {
                0 -> {
                    orderDelete = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                }
                else -> break@loop
            }
        }
        // If orderDelete never appeared, the local is still null and !! throws
        // NullPointerException.
        return OrderDeleteData(orderDelete!!)
    }

    init {
        // The position of each name here is the index that fromJson matches.
        RESPONSE_NAMES = listOf("orderDelete")
    }
}

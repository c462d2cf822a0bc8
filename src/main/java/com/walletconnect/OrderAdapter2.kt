/*
 * Apollo adapter that converts between JSON and OrderData, whose only field is a nullable "order"
 * object delegated to PaymentOrderAdapter.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderAdapter2: Adapter<OrderData> {
    val RESPONSE_KEYS=listOf("order")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderData
    ) {
        writer.name("order")
        PaymentOrderAdapter.obj().nullable()
            .toJson(writer,customScalarAdapters,value.order)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderData {
        var order:PaymentOrder?=null
        while (true){
            // Index 0 is the "order" key; any other result ends the loop, so an absent key leaves
            // order null.
            when(reader.selectName(RESPONSE_KEYS)){
                0 -> order=PaymentOrderAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                else->break
            }
        }
        return OrderData(order)
    }

}

/*
 * Converts one order in a subscription response between JSON and SubscribeOrders. Writing emits
 * typename, date, uuid and status in a fixed order, and reading loops over field names until none
 * of those four matches, then builds the object.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.veltero.app.type.OrderStatus

object OrderResponseAdapter : Adapter<SubscribeOrdersSubscription.SubscribeOrders> {

    /**
     * selectName returns an index into this list, and fromJson's branches 0 to 3 depend on this
     * order.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "date", "uuid", "status")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeOrdersSubscription.SubscribeOrders) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("date")
        AnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("status")
        // The status is written as its raw string, the same form fromJson matches on.
        writer.value(value.status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeOrdersSubscription.SubscribeOrders {

        var typename: String? = null
        var date: Any? = null
        var uuid: String? = null
        var status: OrderStatus? = null


        // The loop stops once selectName returns an index outside 0..3.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> {
                    val type = reader.nextString()!!
                    // A raw value that matches no OrderStatus becomes UNKNOWN__ instead of
                    // failing.
                    status = OrderStatus.values().find { it.rawValue == type }
                    if (status == null)
                    status = OrderStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // Any of the four fields absent from the JSON makes its !! throw NullPointerException.
        return SubscribeOrdersSubscription.SubscribeOrders(
            typename!!,
            date!!,
            uuid!!,
            status!!
        )
    }
}

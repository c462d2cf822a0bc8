/*
 * Describes a GraphQL subscription to order updates for an Apollo client: the document, its
 * operation id and name, and the adapter that decodes each payload into Data. adapter() wraps
 * DataAdapter with obj(), so the payload's outer JSON object is opened and closed around it.
 * DataAdapter reads the subscribeOrders field and passes it to OrderResponseAdapter.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltero.app.type.OrderStatus

/**
 * Status changes of the signed-in wallet's bridge orders.
 */
class SubscribeOrdersSubscription : Subscription<SubscribeOrdersSubscription.Data> {
    data class Data(val subscribeOrders: SubscribeOrders) : Subscription.Data

    data class SubscribeOrders(val __typename: String, val date: Any, val uuid: String, val status: OrderStatus)

    override fun id(): String = "042fbc176c00344dffd02b0b20c401cb4cdf75f17f0ce14385821c7e4465ffd0"

    override fun name(): String = "SubscribeOrders"

    override fun document(): String = "subscription SubscribeOrders { subscribeOrders { __typename date uuid status } }"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Subscription").build()).build()

    /**
     * With no variables, every instance describes the same operation, so any two are equal and
     * hashCode comes from the class to match.
     */
    override fun equals(other: Any?): Boolean = other is SubscribeOrdersSubscription

    override fun hashCode(): Int = SubscribeOrdersSubscription::class.hashCode()

    private object DataAdapter : Adapter<Data> {
        private val RESPONSE_NAMES = listOf("subscribeOrders")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var subscribeOrders: SubscribeOrders? = null
            // Reads subscribeOrders each time selectName reports it as index 0, and any other
            // result ends the loop; if the field never appeared, the !! throws
            // NullPointerException instead of returning Data.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                subscribeOrders = OrderResponseAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return Data(subscribeOrders!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("subscribeOrders")
            OrderResponseAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeOrders)
        }
    }
}

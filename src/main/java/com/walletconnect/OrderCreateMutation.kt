/*
 * Sends the OrderCreate mutation to the bridge service and reads back the order it creates.
 * serializeVariables sends the four constructor values as variables, and the server replies under
 * data.orderCreate. DataAdapter turns that reply into Data through OrderAdapter, and its toJson
 * writes the same shape back.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Creates a bridge order from creator's source chain and token to the targets.
 */
data class OrderCreateMutation(
    val source: String,
    val token: String,
    val creator: String,
    val targets: List<TargetInput>,
) : Mutation<OrderCreateMutation.Data> {
    data class Data(val orderCreate: Order) : Mutation.Data

    override fun id(): String = "8a455e7e523c2070dc40c32016cec99d8c972a18ec18998d600a651ad4a65a78"

    override fun name(): String = "OrderCreate"

    /**
     * This selection fixes which fields the reply carries, including targets with their fees and
     * paymentInfo.
     */
    override fun document(): String =
        "mutation OrderCreate(\$source: String!, \$token: String!, \$creator: String!, \$targets: [TargetInput!]!) { orderCreate(source: \$source, token: \$token, creator: \$creator, targets: \$targets) { __typename chain token amount fee total uuid creator payer status createdAt updatedAt tx targets { __typename chain token amount fees { __typename fee tax gas } gas uuid address status payedAt after tx } paymentInfo { __typename paymentTo deadline } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, source)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("creator")
        StringAdapter.toJson(writer, customScalarAdapters, creator)
        writer.name("targets")
        // Each target is written as an object through TargetInputAdapter inside a JSON list, so an
        // empty list is sent as [].
        TargetInputAdapter.obj().list().toJson(writer, customScalarAdapters, targets)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    private object DataAdapter : Adapter<Data> {
        private val RESPONSE_NAMES = listOf("orderCreate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var orderCreate: Order? = null
            // The loop runs while selectName answers 0 (orderCreate) and ends on any other answer;
            // if the key repeats, the last order read is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                orderCreate = OrderAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A reply without orderCreate leaves it null, and it fails here with a
            // NullPointerException.
            return Data(orderCreate!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("orderCreate")
            // Writes the order back under the same key the reader expects.
            OrderAdapter.obj().toJson(writer, customScalarAdapters, value.orderCreate)
        }
    }
}

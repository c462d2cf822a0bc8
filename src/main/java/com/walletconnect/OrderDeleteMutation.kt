/*
 * Sends the OrderDelete mutation for one uuid. serializeVariables writes that uuid as the only
 * variable, and OrderDeleteAdapter reads the server's Boolean answer into OrderDeleteData.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Deletes the bridge order with this uuid.
 */
data class OrderDeleteMutation(val uuid: String) : Mutation<OrderDeleteData> {
    override fun id(): String = "3ba742698de18a89eff318b1171a8f7072202c2a0a719cd0480acfffa51d482f"

    override fun name(): String = "OrderDelete"

    /**
     * No selection set follows orderDelete, because its result is the scalar that OrderDeleteData
     * holds as a Boolean.
     */
    override fun document(): String = "mutation OrderDelete(\$uuid: String!) { orderDelete(uuid: \$uuid) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("uuid")
        // uuid is declared String!, so it is written with the non-null StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    override fun adapter(): Adapter<OrderDeleteData> = OrderDeleteAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

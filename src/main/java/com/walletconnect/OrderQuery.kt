/*
 * Describes the Order GraphQL query that fetches one order by uuid, for Apollo. The operation text
 * comes from document, chosen by OPERATION_DOCUMENT.kind. serializeVariables supplies the single
 * $uuid variable, and adapter gives the parser for the response data.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OrderQuery(
    val uuid: String,
) : Query<OrderData> {

    /**
     * A fixed operation id, returned unchanged on every call.
     */
    override fun id(): String = "fb24ccf1300b6f4d1e901a9cc11e4651cfd8b280a44e8b043b8e947226620d41"

    override fun name(): String = "Order"

    /**
     * OPERATION_DOCUMENT.kind is 5, so this returns the Order query. A kind of 4 would give the
     * OrderCreate mutation, and any other value the SubscribeRoutes subscription.
     */
    override fun document(): String = when (OPERATION_DOCUMENT.kind) {
        4 -> "mutation OrderCreate(\$source: String!, \$token: String!, \$creator: String!, \$targets: [TargetInput!]!) { orderCreate(source: \$source, token: \$token, creator: \$creator, targets: \$targets) { __typename chain token amount fee total uuid creator payer status createdAt updatedAt tx targets { __typename chain token amount fees { __typename fee tax gas } gas uuid address status payedAt after tx } paymentInfo { __typename paymentTo deadline } } }"
        5 -> "query Order(\$uuid: String!) { order(uuid: \$uuid) { __typename chain token amount fee total uuid creator payer status createdAt tx targets { __typename chain token amount fees { __typename fee tax gas } gas uuid address status payedAt after tx } paymentInfo { __typename paymentTo deadline } } }"
        else -> "subscription SubscribeRoutes { subscribeRoutes { __typename date } }"
    }

    override fun adapter(): Adapter<OrderData> = OrderAdapter2.obj()

    /**
     * The response root is a field named "data" of object type Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only uuid is written, which matches the $uuid variable that the query text declares.
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    companion object {
        @JvmField
        val OPERATION_DOCUMENT = OperationDocument(5, 0)
    }
}

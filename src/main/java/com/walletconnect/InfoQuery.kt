/*
 * Describes a GraphQL query for Apollo that takes no variables. document() gives the query text,
 * adapter() turns the reply into RoutesResponse, and rootField() marks the root of the reply as
 * the "data" field of type Query. id() returns a fixed operation id as it is.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The bridge service's chains, tokens and routes.
 */
class InfoQuery : Query<RoutesResponse> {
    override fun id(): String = "5882e2ff46562b223ac6e9253b5556e84c139b03ef707ca182a899e504462ed5"

    override fun name(): String = "Info"

    override fun document(): String =
        "query Info { chains { __typename code name kind mode rpc explorer address icon confirmations chainId tax token } tokens { __typename code chain address name symbol isNative icon decimals priceUsd } routes { __typename source target sourceToken targetToken min max fee gasAmount gasFee tax minInput isSwap sameChain } }"

    /**
     * The body is empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<RoutesResponse> = RoutesResponseAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * With no variables, every InfoQuery asks for the same data, so all instances are equal.
     * hashCode uses the class's hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is InfoQuery

    override fun hashCode(): Int = InfoQuery::class.hashCode()
}

/*
 * Reads and writes the routes response as GraphQL JSON, with its chains, tokens and routes lists
 * each handled by the matching element adapter wrapped as a list of objects.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RoutesResponseAdapter : Adapter<RoutesResponse> {
    /**
     * Order matters: selectName returns the index into this list, and the cases in fromJson rely
     * on it.
     */
    val RESPONSE_NAME = listOf("chains", "tokens", "routes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoutesResponse {
        var chains: List<Chain>? = null
        var tokens: List<Token>? = null
        var routes: List<SwapData>? = null
        while (true) {
            // selectName gives the field's position in RESPONSE_NAME. Any other value ends reading, and a
            // field that never appeared then throws from the non-null assertion.
            when (reader.selectName(RESPONSE_NAME)) {
                // A repeated field overwrites the earlier value, and fields may arrive in any
                // order.
                0 -> chains = ChainAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> tokens = TokenAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                2 -> routes = SwapDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> return RoutesResponse(chains!!, tokens!!, routes!!)
            }
        }
    }

    /**
     * Writes the three fields without beginning or ending an object, so the caller must open and
     * close it around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoutesResponse) {
        writer.name("chains")
        ChainAdapter.obj().list().toJson(
            writer, customScalarAdapters, value.chains
        )
        writer.name("tokens")
        TokenAdapter2.obj().list().toJson(
            writer, customScalarAdapters, value.tokens
        )
        writer.name("routes")
        SwapDataAdapter.obj().list().toJson(
            writer, customScalarAdapters, value.routes
        )
    }
}

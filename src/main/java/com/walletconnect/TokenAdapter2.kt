/*
 * Converts Token objects to and from GraphQL JSON with Apollo's built-in scalar adapters. toJson
 * writes the ten fields by name in a fixed order. fromJson reads fields in whatever order they
 * arrive into nullable locals and builds a Token at the end. RESPONSE_NAMES, the when branches and
 * both methods must agree on field names and positions.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object TokenAdapter2 : Adapter<Token> {
    /**
     * A field's position in this list is the index that selectName returns, so reordering the list
     * means renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "code",
        "chain",
        "address",
        "name",
        "symbol",
        "isNative",
        "icon",
        "decimals",
        "priceUsd",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Token,
    ) {
        // Only field names and values are written here; the enclosing object is neither opened nor
        // closed.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        writer.name("isNative")
        // isNative, decimals and priceUsd use the Boolean, Int and Double adapters. Every other
        // field uses the String adapter.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNative)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("decimals")
        IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
        writer.name("priceUsd")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.priceUsd)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {

        var typename: String? = null
        var code: String? = null
        var chain: String? = null
        var address: String? = null
        var name: String? = null
        var symbol: String? = null
        var isNative: Boolean? = null
        var icon: String? = null
        var decimals: Int? = null
        var priceUsd: Double? = null
        // Each pass maps the next field name to its index. The loop ends when selectName returns
        // anything outside 0..9, and a repeated field overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chain = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isNative = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> decimals = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> priceUsd = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. If any field never appeared in the JSON, its !! throws
        // NullPointerException and no Token is built.
        return Token(
            __typename = typename!!,
            code = code!!,
            chain = chain!!,
            address = address!!,
            name = name!!,
            symbol = symbol!!,
            isNative = isNative!!,
            icon = icon!!,
            decimals = decimals!!,
            priceUsd = priceUsd!!,
        )
    }
}

/*
 * Converts a NetworkToken to and from JSON for the Apollo GraphQL client, one field at a time with
 * the built-in string, boolean and int adapters. Writing emits all eight fields in a fixed order,
 * and reading accepts them in any order by matching names against FIELD_NAMES.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object TokenAdapter3 : Adapter<NetworkToken> {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so this order
     * must stay in step with them.
     */
    private val FIELD_NAMES = listOf(
        "__typename",
        "code",
        "chain",
        "address",
        "name",
        "symbol",
        "isNative",
        "decimals",
    )

    /**
     * Neither method opens or closes the JSON object, so the caller must already have the writer
     * or reader positioned inside it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NetworkToken,
    ) {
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
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNative)

        writer.name("decimals")
        IntAdapter.toJson(writer, customScalarAdapters, value.decimals)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NetworkToken {
        // Each field starts null so that fromJson can tell which names were seen, and a repeated
        // name just overwrites the earlier value.
        var __typename:kotlin.String? = null
        var code:kotlin.String? = null
        var chain:kotlin.String? = null
        var address:kotlin.String? = null
        var name:kotlin.String? = null
        var symbol:kotlin.String? = null
        var isNative:kotlin.Boolean? = null
        var decimals:kotlin.Int? = null
        while (true) {
            // Indexes 0 to 7 follow FIELD_NAMES. Any other result ends the loop and builds the
            // token, where a field that is still null throws a NullPointerException through !!.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chain = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isNative = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> decimals = IntAdapter.fromJson(reader, customScalarAdapters)
                else ->  return NetworkToken(
                    __typename = __typename!!,
                    code = code!!,
                    chain = chain!!,
                    address = address!!,
                    name = name!!,
                    symbol = symbol!!,
                    isNative = isNative!!,
                    decimals = decimals!!,
                )
            }
        }
    }
}

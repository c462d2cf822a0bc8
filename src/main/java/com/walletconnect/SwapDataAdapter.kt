/*
 * Converts SwapData to and from GraphQL JSON field by field, using Apollo's string,
 * nullable-string and boolean adapters. Writing emits each field name followed by its value and
 * leaves opening and closing the JSON object to the caller. Reading loops over names, matching
 * each against RESPONSE_NAMES by position, then builds SwapData once the reader reports no further
 * match.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object SwapDataAdapter : Adapter<SwapData> {
    /**
     * Order matters: selectName returns the position in this list, and fromJson's branches 0 to 13
     * depend on it. Adding or moving a name means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "source",
        "target",
        "sourceToken",
        "targetToken",
        "min",
        "max",
        "fee",
        "gasAmount",
        "gasFee",
        "tax",
        "minInput",
        "isSwap",
        "sameChain"
    )

    /**
     * Fields are written in the same order as RESPONSE_NAMES. max, gasAmount and gasFee may be
     * null and use the nullable adapter; the rest must be present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapData) {
     value as SwapData

     writer.name("__typename")
     StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

     writer.name("source")
     StringAdapter.toJson(writer, customScalarAdapters, value.source)

     writer.name("target")
     StringAdapter.toJson(writer, customScalarAdapters, value.target)

     writer.name("sourceToken")
     StringAdapter.toJson(writer, customScalarAdapters, value.sourceToken)

     writer.name("targetToken")
     StringAdapter.toJson(writer, customScalarAdapters, value.targetToken)

     writer.name("min")
     StringAdapter.toJson(writer, customScalarAdapters, value.min)

     writer.name("max")
     NullableStringAdapter.toJson(writer, customScalarAdapters, value.max)

     writer.name("fee")
     StringAdapter.toJson(writer, customScalarAdapters, value.fee)

     writer.name("gasAmount")
     NullableStringAdapter.toJson(writer, customScalarAdapters, value.gasAmount)

     writer.name("gasFee")
     NullableStringAdapter.toJson(writer, customScalarAdapters, value.gasFee)

     writer.name("tax")
     StringAdapter.toJson(writer, customScalarAdapters, value.tax)

     writer.name("minInput")
     StringAdapter.toJson(writer, customScalarAdapters, value.minInput)

     writer.name("isSwap")
     BooleanAdapter.toJson(writer, customScalarAdapters, value.isSwap)

     writer.name("sameChain")
     BooleanAdapter.toJson(writer, customScalarAdapters, value.sameChain)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapData {
        // Every field starts as null so the loop can fill them in whatever order the JSON supplies
        // them.
        var __typename: String? = null
        var source: String? = null
        var target: String? = null
        var sourceToken: String? = null
        var targetToken: String? = null
        var min: String? = null
        var max: String? = null
        var fee: String? = null
        var gasAmount: String? = null
        var gasFee: String? = null
        var tax: String? = null
        var minInput: String? = null
        // isSwap and sameChain are read as JSON booleans, not strings.
        var isSwap: Boolean? = null
        var sameChain: Boolean? = null
        // Each pass reads one name. An index outside 0 to 13 ends the loop, and a name seen twice
        // simply overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> source = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> target = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> sourceToken = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> targetToken = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                5 -> min = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                6 -> max = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                7 -> fee = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                8 -> gasAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                9 -> gasFee = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                10 -> tax = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                11 -> minInput = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                12 -> isSwap = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                13 -> sameChain = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break@loop
            }
        }
        // The non-null assertions make a missing required field throw NullPointerException here,
        // for example a response without "fee". Only max, gasAmount and gasFee may be absent and
        // stay null.
        return SwapData(
            __typename!!,
            source!!,
            target!!,
            sourceToken!!,
            targetToken!!,
            min!!,
            max,
            fee!!,
            gasAmount,
            gasFee,
            tax!!,
            minInput!!,
            isSwap!!,
            sameChain!!
        )
    }

}

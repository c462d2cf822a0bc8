/*
 * Converts Fees objects to and from Apollo JSON. toJson writes the four fields in a fixed order.
 * fromJson accepts the names in any order, stops at the first selectName result outside the list,
 * and then builds Fees.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object FeeDataAdapter : Adapter<Fees> {
    /**
     * Each name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match, so the list and the branches must stay in the same order.
     */
    val FIELD_NAMES = listOf("__typename", "fee", "tax", "gas")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fees) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fee")
        StringAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("tax")
        StringAdapter.toJson(writer, customScalarAdapters, value.tax)
        writer.name("gas")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gas)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fees {
        var __typename: String? = null
        var fee: String? = null
        var tax: String? = null
        var gas: String? = null

        // Any selectName result other than 0 to 3 ends the loop. A name that appears twice keeps
        // its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fee = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tax = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> gas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename, fee and tax must all have been read, or the !! throws NullPointerException.
        // Only gas may stay null, whether it is absent or JSON null.
        return Fees(__typename!!, fee!!, tax!!, gas)
    }
}

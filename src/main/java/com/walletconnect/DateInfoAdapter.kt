/*
 * Reads and writes SubscribeRoutesResponse.SubscribeRoutes as a JSON object with the fields
 * "__typename" and "date". fromJson loops on selectName, which returns the field's index in
 * RESPONSE_NAMES, and any other result ends the loop. toJson writes the same two names in the same
 * order, with "date" passed through AnyAdapter unchanged.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

object DateInfoAdapter : Adapter<SubscribeRoutesResponse.SubscribeRoutes> {
    /**
     * The order of these names must match the when branches in fromJson: index 0 is the type name
     * and index 1 the date.
     */
    val RESPONSE_NAMES = listOf("__typename", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeRoutesResponse.SubscribeRoutes {
        var _typename: String? = null
        var date: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. A missing "__typename" or "date" throws here instead of
        // building a partial SubscribeRoutesResponse.SubscribeRoutes.
        return SubscribeRoutesResponse.SubscribeRoutes(_typename!!, date!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeRoutesResponse.SubscribeRoutes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("date")
        AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}

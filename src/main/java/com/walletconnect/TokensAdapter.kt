/*
 * Converts the object holding a "tokens" list to and from JSON, delegating each element to
 * TokenAdapter3.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TokensAdapter : Adapter<TokenListData> {
    @JvmField
    val RESPONSE_NAMES = listOf("tokens")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenListData) {
        writer.name("tokens")
        TokenAdapter3.obj().list().toJson(writer, customScalarAdapters, value.tokens)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenListData {
        var list: List<NetworkToken>? = null
        // selectName gives 0 only for "tokens", and the loop stops at any other result. A repeated
        // field keeps the last list, while a missing one leaves null so the !! below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = TokenAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        }
        return TokenListData(list!!)
    }
}

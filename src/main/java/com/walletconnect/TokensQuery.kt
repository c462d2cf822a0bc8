/*
 * Describes the tokens query for Apollo: its document, operation id and name, plus TokensAdapter
 * wrapped by obj() to read the response object into TokenListData.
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
 * Every token the bridge service knows.
 */
class TokensQuery : Query<TokenListData> {
    override fun id(): String = "9df7412f7cb2021962a22ec7e20fffd4b6e0b4f96bf73d12cef0bb6c6be9bd1e"

    override fun name(): String = "Tokens"

    override fun document(): String =
        "query Tokens { tokens { __typename code chain address name symbol isNative decimals } }"

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<TokenListData> = TokensAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Without variables, all instances are interchangeable, so any two are equal and the class
     * hash keeps hashCode consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is TokensQuery

    override fun hashCode(): Int = TokensQuery::class.hashCode()
}

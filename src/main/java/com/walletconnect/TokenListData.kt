/*
 * An Apollo query result holding a list of network tokens, printed as Data(tokens=...).
 */
package com.walletconnect

import com.apollographql.apollo3.api.Query

data class TokenListData(
    val tokens: List<NetworkToken>,
): Query.Data {

    override fun toString(): String = "Data(tokens=$tokens)"
}

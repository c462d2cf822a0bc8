package com.walletconnect

import com.apollographql.apollo3.api.Query

/**
 * Data of the Info query: the bridge's chains, tokens and routes.
 */
data class RoutesResponse(
    val chains: List<Chain>,
    val tokens: List<Token>,
    val routes: List<SwapData>,
) : Query.Data

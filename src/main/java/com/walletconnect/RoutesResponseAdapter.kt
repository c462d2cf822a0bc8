package com.walletconnect

object RoutesResponseAdapter : wc<RoutesResponse> {
    val RESPONSE_NAME = listOf("chains", "tokens", "routes")

    override fun q(reader: rl4, customScalarAdapters: o81): RoutesResponse {
        var chains: List<Chain?>? = null
        var tokens: List<Token?>? = null
        var routes: List<SwapData?>? = null
        while (true) {
            // G0 gives the field's position in RESPONSE_NAME. Any other value ends reading, and a
            // field that never appeared then throws from the non-null assertion.
            when (reader.G0(RESPONSE_NAME)) {
                0 -> chains = cd.a(cd.c(ChainAdapter)).b(reader, customScalarAdapters)
                1 -> tokens = cd.a(cd.c(TokenAdapter2)).b(reader, customScalarAdapters)
                2 -> routes = cd.a(cd.c(SwapDataAdapter)).b(reader, customScalarAdapters)
                else -> return RoutesResponse(chains!!, tokens!!, routes!!)
            }
        }
    }

    /**
     * Writes the fields with the same names and order as RESPONSE_NAME.
     */
    override fun h(writer: gm4, customScalarAdapters: o81, value: RoutesResponse) {
        writer.O0("chains")
        cd.a(cd.c(ChainAdapter)).d(
            writer, customScalarAdapters, value.chains
        )
        writer.O0("tokens")
        cd.a(cd.c(TokenAdapter2)).d(
            writer, customScalarAdapters, value.tokens
        )
        writer.O0("routes")
        cd.a(cd.c(SwapDataAdapter)).d(
            writer, customScalarAdapters, value.routes
        )
    }
}

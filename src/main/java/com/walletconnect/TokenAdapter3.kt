package com.walletconnect

/**
 * Reads and writes a NetworkToken as a JSON object with the eight keys in FIELD_NAMES.
 */
object TokenAdapter3 : CallHandler<NetworkToken> {
    /**
     * The position of each name is the index that produce matches on, so reordering this list
     * breaks reading.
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

    override fun accept(
        writer: ResponseWriter,
        customScalarAdapters: AdapterContext,
        value: NetworkToken,
    ) {
        // Every field is written without a null check, because NetworkToken takes all eight as
        // non-null.
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("chain")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.chain)

        writer.name("address")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("symbol")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.symbol)

        writer.name("isNative")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isNative)

        writer.name("decimals")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.decimals)
    }

    override fun produce(
        reader: ResponseReader,
        customScalarAdapters: AdapterContext,
    ): NetworkToken {
        // Each field stays null until its key is read; keys may come in any order.
        var __typename:kotlin.String? = null
        var code:kotlin.String? = null
        var chain:kotlin.String? = null
        var address:kotlin.String? = null
        var name:kotlin.String? = null
        var symbol:kotlin.String? = null
        var isNative:kotlin.Boolean? = null
        var decimals:kotlin.Int? = null
        while (true) {
            // Any index outside 0..7 stops reading and builds the token.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> chain = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> address = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> symbol = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isNative = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> decimals = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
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

package com.walletconnect

object TokenAdapter2 : CallHandler<Token> {
    /**
     * Order matters: selectName returns an index into this list, and produce maps each index to
     * one field.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "code",
        "chain",
        "address",
        "name",
        "symbol",
        "isNative",
        "icon",
        "decimals",
        "priceUsd",
    )

    /**
     * Writes every field, each name before its value, in the same order as RESPONSE_NAMES.
     */
    override fun accept(
        writer: JsonWriter2,
        customScalarAdapters: AdapterContext,
        value: Token,
    ) {
        writer.name("__typename")
        StringAdapter.accept(writer, customScalarAdapters, value.typename)
        writer.name("code")
        StringAdapter.accept(writer, customScalarAdapters, value.code)
        writer.name("chain")
        StringAdapter.accept(writer, customScalarAdapters, value.chain)
        writer.name("address")
        StringAdapter.accept(writer, customScalarAdapters, value.address)
        writer.name("name")
        StringAdapter.accept(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        StringAdapter.accept(writer, customScalarAdapters, value.symbol)
        writer.name("isNative")
        BooleanAdapter.accept(writer, customScalarAdapters, value.isNative)
        writer.name("icon")
        StringAdapter.accept(writer, customScalarAdapters, value.icon)
        writer.name("decimals")
        IntAdapter.accept(writer, customScalarAdapters, value.decimals)
        writer.name("priceUsd")
        DoubleAdapter.accept(writer, customScalarAdapters, value.priceUsd)
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Token {

        var typename: String? = null
        var code: String? = null
        var chain: String? = null
        var address: String? = null
        var name: String? = null
        var symbol: String? = null
        var isNative: Boolean? = null
        var icon: String? = null
        var decimals: Int? = null
        var priceUsd: Double? = null
        while (true) {
            // Fields may arrive in any order. A repeated name overwrites the earlier value, and
            // any result other than 0..9 ends the read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.produce(reader, customScalarAdapters)
                1 -> code = StringAdapter.produce(reader, customScalarAdapters)
                2 -> chain = StringAdapter.produce(reader, customScalarAdapters)
                3 -> address = StringAdapter.produce(reader, customScalarAdapters)
                4 -> name = StringAdapter.produce(reader, customScalarAdapters)
                5 -> symbol = StringAdapter.produce(reader, customScalarAdapters)
                6 -> isNative = BooleanAdapter.produce(reader, customScalarAdapters)
                7 -> icon = StringAdapter.produce(reader, customScalarAdapters)
                8 -> decimals = IntAdapter.produce(reader, customScalarAdapters)
                9 -> priceUsd = DoubleAdapter.produce(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required, so a missing one makes its !! throw a NullPointerException.
        return Token(
            typename = typename!!,
            code = code!!,
            chain = chain!!,
            address = address!!,
            name = name!!,
            symbol = symbol!!,
            isNative = isNative!!,
            icon = icon!!,
            decimals = decimals!!,
            priceUsd = priceUsd!!,
        )
    }
}

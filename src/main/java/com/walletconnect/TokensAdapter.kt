package com.walletconnect

object TokensAdapter : CallHandler<TokensQueryData> {
    @JvmField
    val RESPONSE_NAMES = ListFactory.listOf("tokens")

    override fun accept(writer: ResponseWriter, customScalarAdapters: AdapterContext, value: TokensQueryData) {
        writer.name("tokens")
        Adapters.list(Adapters.objectAdapter(TokenAdapter)).write(writer, customScalarAdapters, value.tokens)
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): TokensQueryData {
        var list: List<*>? = null
        // Reading stops at the first name other than "tokens"; a repeated "tokens" field replaces
        // the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = Adapters.list(Adapters.objectAdapter(TokenAdapter)).read(reader, customScalarAdapters)
        }
        // Throws if no "tokens" field was read.
        return TokensQueryData(list!!)
    }
}

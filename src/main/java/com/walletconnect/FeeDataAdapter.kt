package com.walletconnect

object FeeDataAdapter : CallHandler<TransactionFees> {
    /**
     * Indices in this list must match the branches in produce, 0 to 3.
     */
    val FIELD_NAMES = listOf("__typename", "fee", "tax", "gas")

    /**
     * Writes fields in FIELD_NAMES order; gas is the only field written through the nullable
     * adapter.
     */
    override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: TransactionFees) {
        writer.name("__typename")
        Adapters.stringAdapter.accept(writer, customScalarAdapters, value.__typename)
        writer.name("fee")
        Adapters.stringAdapter.accept(writer, customScalarAdapters, value.fee)
        writer.name("tax")
        Adapters.stringAdapter.accept(writer, customScalarAdapters, value.tax)
        writer.name("gas")
        Adapters.nullableStringAdapter.accept(writer, customScalarAdapters, value.gas)
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): TransactionFees {
        var __typename: String? = null
        var fee: String? = null
        var tax: String? = null
        var gas: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.produce(reader, customScalarAdapters)
                1 -> fee = Adapters.stringAdapter.produce(reader, customScalarAdapters)
                2 -> tax = Adapters.stringAdapter.produce(reader, customScalarAdapters)
                3 -> gas = Adapters.nullableStringAdapter.produce(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if __typename, fee or tax was not read; only gas may stay
        // null.
        return TransactionFees(__typename!!, fee!!, tax!!, gas)
    }
}

package com.walletconnect

object SwapDataAdapter : CallHandler {
    /**
     * Order matters: produce maps the index from selectName to a field, so reordering this list
     * requires changing the when branches to match.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "source",
        "target",
        "sourceToken",
        "targetToken",
        "min",
        "max",
        "fee",
        "gasAmount",
        "gasFee",
        "tax",
        "minInput",
        "isSwap",
        "sameChain"
    )

    /**
     * Writes every field in RESPONSE_NAMES order; max, gasAmount and gasFee use the nullable
     * adapter and may be written as null.
     */
    override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: Any?) {
     // Any other value type throws ClassCastException.
     value as SwapData

     writer.name("__typename")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.typename)

     writer.name("source")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.source)

     writer.name("target")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.target)

     writer.name("sourceToken")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.sourceToken)

     writer.name("targetToken")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.targetToken)

     writer.name("min")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.min)

     writer.name("max")
     Adapters.nullableStringAdapter.accept(writer, customScalarAdapters, value.max)

     writer.name("fee")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.fee)

     writer.name("gasAmount")
     Adapters.nullableStringAdapter.accept(writer, customScalarAdapters, value.gasAmount)

     writer.name("gasFee")
     Adapters.nullableStringAdapter.accept(writer, customScalarAdapters, value.gasFee)

     writer.name("tax")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.tax)

     writer.name("minInput")
     Adapters.stringAdapter.accept(writer, customScalarAdapters, value.minInput)

     writer.name("isSwap")
     Adapters.booleanAdapter.accept(writer, customScalarAdapters, value.isSwap)

     writer.name("sameChain")
     Adapters.booleanAdapter.accept(writer, customScalarAdapters, value.sameChain)
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Any {
        var __typename: String? = null
        var source: String? = null
        var target: String? = null
        var sourceToken: String? = null
        var targetToken: String? = null
        var min: String? = null
        var max: String? = null
        var fee: String? = null
        var gasAmount: String? = null
        var gasFee: String? = null
        var tax: String? = null
        var minInput: String? = null
        var isSwap: Boolean? = null
        var sameChain: Boolean? = null
        // Reads until selectName returns an index outside 0..13; a name that appears twice keeps
        // its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                1 -> source = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                2 -> target = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                3 -> sourceToken = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                4 -> targetToken = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                5 -> min = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                6 -> max = Adapters.nullableStringAdapter.produce(reader, customScalarAdapters) as String?
                7 -> fee = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                8 -> gasAmount = Adapters.nullableStringAdapter.produce(reader, customScalarAdapters) as String?
                9 -> gasFee = Adapters.nullableStringAdapter.produce(reader, customScalarAdapters) as String?
                10 -> tax = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                11 -> minInput = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String?
                12 -> isSwap = Adapters.booleanAdapter.produce(reader, customScalarAdapters) as Boolean?
                13 -> sameChain = Adapters.booleanAdapter.produce(reader, customScalarAdapters) as Boolean?
                else -> break@loop
            }
        }
        // A missing non-null field throws NullPointerException here; only max, gasAmount and
        // gasFee may be absent.
        return SwapData(
            __typename!!,
            source!!,
            target!!,
            sourceToken!!,
            targetToken!!,
            min!!,
            max,
            fee!!,
            gasAmount,
            gasFee,
            tax!!,
            minInput!!,
            isSwap!!,
            sameChain!!
        )
    }

}

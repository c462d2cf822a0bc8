package com.walletconnect

object OrderDeleteAdapter : CallHandler<Any?> {
    val RESPONSE_NAMES: List<String>
    override fun accept(
        writer: JsonWriter2,
        customScalarAdapters: AdapterContext,
        value: Any?,
    ) {
        value as OrderDeleteData
        writer.name("orderDelete")
        BuiltInAdapters.booleanAdapter.accept(writer, customScalarAdapters, value.orderDelete)
    }

    override fun produce(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): Any? {
        var orderDelete: Boolean? = null
        loop@ while (true) {
            // Index 0 is the only known field; any other result from selectName ends the loop.
            when (reader.selectName(OrderDeleteAdapter.RESPONSE_NAMES)) {
                0 -> {
                    orderDelete = BuiltInAdapters.booleanAdapter.produce(reader, customScalarAdapters) as Boolean
                }
                else -> break@loop
            }
        }
        // Throws if orderDelete never appeared, because the field is required.
        return OrderDeleteData(orderDelete!!)
    }

    init {
        RESPONSE_NAMES = ListFactory.single("orderDelete")
    }
}

package com.walletconnect

object PaymentAdapter : CallHandler {
    /**
     * Order matters: selectName returns an index into this list, and produce matches on those
     * indexes.
     */
    val FIELD_NAMES = listOf(
        "__typename",
        "paymentTo",
        "deadline"
    )

    override fun produce(reader: ResponseReader, customScalarAdapters: AdapterContext): Payment {
        var __typename: String? = null
        var paymentTo: String? = null
        var deadline: Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = ScalarAdapters.stringAdapter.produce(reader, customScalarAdapters)
                1 -> paymentTo = ScalarAdapters.stringAdapter.produce(reader, customScalarAdapters)
                2 -> deadline = ScalarAdapters.deadlineAdapter.produce(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared stays null, so the !! throws NullPointerException.
        return Payment(
            __typename!!,
            paymentTo!!,
            deadline!!
        )
    }

    /**
     * Fields are written in a fixed order, and each uses the same adapter that produce reads it
     * with.
     */
    override fun accept(writer: ResponseWriter, customScalarAdapters: AdapterContext, value: Payment) {
        writer.name("__typename")
        ScalarAdapters.stringAdapter.accept(writer, customScalarAdapters, value.typename)
        writer.name("paymentTo")
        ScalarAdapters.stringAdapter.accept(writer, customScalarAdapters, value.paymentTo)
        writer.name("deadline")
        ScalarAdapters.deadlineAdapter.accept(writer, customScalarAdapters, value.deadline)
    }
}

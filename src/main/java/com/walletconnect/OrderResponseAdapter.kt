package com.walletconnect

import com.veltero.app.type.OrderStatus

object OrderResponseAdapter : CallHandler<OrderData> {

    /**
     * Order matters: selectName yields an index into this list, and the branches 0 to 3 below rely
     * on it.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "date", "uuid", "status")

    override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: OrderData) {
        writer.name("__typename")
        Adapters.stringAdapter.accept(writer, customScalarAdapters, value.typename)
        writer.name("date")
        Adapters.dateAdapter.accept(writer, customScalarAdapters, value.date)
        writer.name("uuid")
        Adapters.stringAdapter.accept(writer, customScalarAdapters, value.uuid)
        writer.name("status")
        writer.value(value.status.rawValue)
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): OrderData {

        var typename: String? = null
        var date: Any? = null
        var uuid: String? = null
        var status: OrderStatus? = null


        // Any index other than 0 to 3 ends the loop, so a field that never arrived fails at its !!
        // below.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String
                1 -> date = Adapters.dateAdapter.produce(reader, customScalarAdapters)
                2 -> uuid = Adapters.stringAdapter.produce(reader, customScalarAdapters) as String
                3 -> {
                    val type = reader.nextString()!!
                    // A raw status matching no OrderStatus becomes UNKNOWN__ instead of failing.
                    status = OrderStatus.values().find { it.rawValue == type }
                    if (status == null)
                    status = OrderStatus.UNKNOWN__
                }
                else -> break
            }
        }

        return OrderData(
            typename!!,
            date!!,
            uuid!!,
            status!!
        )
    }
}

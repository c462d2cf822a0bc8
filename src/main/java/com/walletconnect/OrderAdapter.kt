package com.walletconnect

import com.veltero.app.type.OrderStatus

/**
 * Reads and writes an Order one field at a time. The index of each name in FIELD_NAMES is the
 * branch number produce switches on.
 */
object OrderAdapter : CallHandler<Order> {
    /**
     * The order here is part of the contract with produce. Inserting or reordering a name shifts
     * every branch in the when below.
     */
    val FIELD_NAMES = listOf("__typename", "chain", "token", "amount", "fee", "total", "uuid", "creator", "payer", "status", "createdAt", "updatedAt", "tx", "targets", "paymentInfo")
    override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: Order) {
        writer.name("__typename")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.typename)
        writer.name("chain")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.chain)
        writer.name("token")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.token)
        writer.name("amount")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.amount)
        writer.name("fee")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.fee)
        writer.name("total")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.total)
        writer.name("uuid")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.uuid)
        writer.name("creator")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, value.creator)
        writer.name("payer")
        Adapters.NullableStringAdapter.accept(writer, customScalarAdapters, value.payer)
        writer.name("status")
        // status goes out as its raw string, the same form produce matches against when reading.
        writer.value(value.status.rawValue)
        writer.name("createdAt")
        Adapters.AnyAdapter.accept(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.AnyAdapter.accept(writer, customScalarAdapters, value.updatedAt)
        writer.name("tx")
        Adapters.NullableStringAdapter.accept(writer, customScalarAdapters, value.tx)
        writer.name("targets")
        // targets is required and always written as a list, empty or not, with each element going
        // through OrderAdapter2.
        Adapters.list(Adapters.obj(OrderAdapter2)).writeList(writer, customScalarAdapters, value.targets)
        writer.name("paymentInfo")
        Adapters.nullable(Adapters.obj(PaymentAdapter)).accept(writer, customScalarAdapters, value.paymentInfo)
    }

    /**
     * Fields may arrive in any order and each one is held until selectName returns an index
     * outside 0..14. Then the Order is built: a missing required field throws at its !!, while
     * payer, tx and paymentInfo may stay null.
     */
    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Order {
        var typename: String? = null
        var chain: String? = null
        var token: String? = null
        var amount: String? = null
        var fee: String? = null
        var total: String? = null
        var uuid: String? = null
        var creator: String? = null
        var payer: String? = null
        var status: OrderStatus? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null
        var tx: String? = null
        var targets: ArrayList<*>? = null
        var paymentInfo: PaymentInfo? = null
        // The loop is left only through the else branch, which returns the assembled Order.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                1 -> chain = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                2 -> token = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                3 -> amount = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                4 -> fee = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                5 -> total = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                6 -> uuid = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                7 -> creator = Adapters.StringAdapter.produce(reader, customScalarAdapters) as String
                8 -> payer = Adapters.NullableStringAdapter.produce(reader, customScalarAdapters) as String?
                9 -> {
                    // status must be a string. A null from nextString fails at !! instead of
                    // falling back to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values fall back to UNKNOWN__
                    status = OrderStatus.values().firstOrNull { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__
                }
                10 -> createdAt = Adapters.AnyAdapter.produce(reader, customScalarAdapters)
                11 -> updatedAt = Adapters.AnyAdapter.produce(reader, customScalarAdapters)
                12 -> tx = Adapters.NullableStringAdapter.produce(reader, customScalarAdapters) as String?
                13 -> targets = Adapters.list(Adapters.obj(OrderAdapter2)).readList(reader, customScalarAdapters)
                14 -> paymentInfo = Adapters.nullable(Adapters.obj(PaymentAdapter)).produce(reader, customScalarAdapters) as PaymentInfo?
                else -> return Order(
                    typename = typename!!,
                    chain = chain!!,
                    token = token!!,
                    amount = amount!!,
                    fee = fee!!,
                    total = total!!,
                    uuid = uuid!!,
                    creator = creator!!,
                    payer = payer,
                    status = status!!,
                    createdAt = createdAt!!,
                    updatedAt = updatedAt!!,
                    tx = tx,
                    targets = targets!!,
                    paymentInfo = paymentInfo
                )
            }
        }
    }
}

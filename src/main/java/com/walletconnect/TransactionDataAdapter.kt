package com.walletconnect

import com.veltero.app.type.TargetStatus

object TransactionDataAdapter : CallHandler<Any?> {
    val RESPONSE_NAMES: List<String>
    override fun accept(
        writer: JsonWriter2,
        customScalarAdapters: AdapterContext,
        value: Any?,
    ) {
        value as TransactionData
        // Fields are written in the same order as RESPONSE_NAMES.
        writer.name("__typename")
        val stringAdapter = BuiltInAdapters.stringAdapter
        stringAdapter.accept(writer, customScalarAdapters, value.typename)
        writer.name("chain")
        stringAdapter.accept(writer, customScalarAdapters, value.chain)
        writer.name("token")
        stringAdapter.accept(writer, customScalarAdapters, value.token)
        writer.name("amount")
        stringAdapter.accept(writer, customScalarAdapters, value.amount)
        writer.name("fees")
        // fees is written as a nested object through FeeDataAdapter.
        BuiltInAdapters.objectAdapter(FeeDataAdapter).accept(writer, customScalarAdapters, value.fees)
        writer.name("gas")
        val nullableScalar = BuiltInAdapters.nullableStringAdapter
        nullableScalar.accept(writer, customScalarAdapters, value.gas)
        writer.name("uuid")
        stringAdapter.accept(writer, customScalarAdapters, value.uuid)
        writer.name("address")
        stringAdapter.accept(writer, customScalarAdapters, value.address)
        // status is written as its raw string rather than through an adapter, and produce maps
        // that string back to an enum entry.
        writer.name("status")
        val status = value.status
        writer.value(status.rawValue)
        writer.name("payedAt")
        val anyAdapter = BuiltInAdapters.nullableAnyAdapter
        anyAdapter.accept(writer, customScalarAdapters, value.payedAt)
        writer.name("after")
        anyAdapter.accept(writer, customScalarAdapters, value.after)
        writer.name("tx")
        nullableScalar.accept(writer, customScalarAdapters, value.tx)
    }

    override fun produce(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): Any? {
        var __typename: String? = null
        var chain: String? = null
        var token: String? = null
        var amount: String? = null
        var fees: TransactionFees? = null
        var gas: String? = null
        var uuid: String? = null
        var address: String? = null
        var status: TargetStatus? = null
        var payedAt: Any? = null
        var after: Any? = null
        var tx: String? = null
        loop@ while (true) {
            // Each index is the position of the name in RESPONSE_NAMES; any other result ends the
            // loop.
            when (reader.selectName(TransactionDataAdapter.RESPONSE_NAMES)) {
                0 -> __typename = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                1 -> chain = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                2 -> token = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                3 -> amount = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                4 -> fees = BuiltInAdapters.objectAdapter(FeeDataAdapter).produce(reader, customScalarAdapters) as TransactionFees
                5 -> gas = BuiltInAdapters.nullableStringAdapter.produce(reader, customScalarAdapters) as String?
                6 -> uuid = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                7 -> address = BuiltInAdapters.stringAdapter.produce(reader, customScalarAdapters) as String
                8 -> {
                    // A null status string throws here. An unmatched string becomes UNKNOWN__
                    // below, so an unrecognised status does not fail parsing.
                    val __status:String = reader.nextString()!!
                    status = null

                    for (entry in TargetStatus.values()) {
                        if (entry.rawValue == __status) {
                            status = entry
                            break
                        }
                    }
                    if (status == null) status = TargetStatus.UNKNOWN__
                }
                9 -> payedAt = BuiltInAdapters.nullableAnyAdapter.produce(reader, customScalarAdapters)
                10 -> after = BuiltInAdapters.nullableAnyAdapter.produce(reader, customScalarAdapters)
                11 -> tx = BuiltInAdapters.nullableStringAdapter.produce(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // Any required field that was never read throws here. gas, payedAt, after and tx stay null
        // when they are absent.
        return TransactionData(
            typename = __typename!!,
            chain = chain!!,
            token = token!!,
            amount = amount!!,
            fees = fees!!,
            gas = gas,
            uuid = uuid!!,
            address = address!!,
            status = status!!,
            payedAt = payedAt,
            after = after,
            tx = tx
        )
    }

    init {
        // The order must match the indices in produce. For example, "status" must stay at index 8.
        RESPONSE_NAMES = ListHelpers.fromArray(
            arrayOf(
                "__typename",
                "chain",
                "token",
                "amount",
                "fees",
                "gas",
                "uuid",
                "address",
                "status",
                "payedAt",
                "after",
                "tx"
            )
        )
    }
}

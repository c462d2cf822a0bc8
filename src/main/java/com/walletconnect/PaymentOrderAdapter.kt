/*
 * Converts PaymentOrder to and from GraphQL JSON using Apollo adapters. fromJson reads fields by
 * their index in FIELD_NAMES into locals until selectName gives an index with no branch. It then
 * builds PaymentOrder, which requires every field except payer, tx and paymentInfo. toJson writes
 * the same fourteen names in the same order with the same inner adapters, so its output has the
 * shape that fromJson reads.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltero.app.type.OrderStatus

object PaymentOrderAdapter : Adapter<PaymentOrder> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaymentOrder {
        var _typename: String? = null
        var _chain: String? = null
        var _token: String? = null
        var _amount: String? = null
        var _fee: String? = null
        var _total: String? = null
        var _uuid: String? = null
        var _creator: String? = null
        var _payer: String? = null
        var _status: OrderStatus? = null
        var _createdAt: Any? = null
        var _tx: String? = null
        var _targets: List<Target>? = null
        var _paymentInfo: PaymentInfoCreateMutation.PaymentInfoCreate? = null

        while (true) {
            // selectName yields an index into FIELD_NAMES, so each branch number must match the
            // list position; for example, 3 is "amount". Any result without a branch ends the
            // loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _chain = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _fee = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _total = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _creator = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _payer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> {
                    // The raw string is matched against the enum's rawValue. A value that matches
                    // no constant becomes UNKNOWN__ instead of failing, so statuses the client
                    // does not know still parse.
                    val rawValue = reader.nextString()!!
                    _status = OrderStatus.values().find { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__
                }
                10 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> _tx = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads each element as an object through TransactionDataAdapter, and list()
                // collects them; the list itself is required.
                12 -> _targets = TransactionDataAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                13 -> _paymentInfo =
                    PaymentAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // The !! throws NullPointerException if a required field never appeared in the object;
        // only payer, tx and paymentInfo may stay null.
        return PaymentOrder(
            _typename!!,
            _chain!!,
            _token!!,
            _amount!!,
            _fee!!,
            _total!!,
            _uuid!!,
            _creator!!,
            _payer,
            _status!!,
            _createdAt!!,
            _tx,
            _targets!!,
            _paymentInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentOrder
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("fee")
        StringAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("total")
        StringAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("creator")
        StringAdapter.toJson(writer, customScalarAdapters, value.creator)
        writer.name("payer")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.payer)
        writer.name("status")
        // The status's rawValue is written directly, mirroring the rawValue lookup in fromJson.
        writer.value(value.status.rawValue)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("tx")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tx)
        writer.name("targets")
        TransactionDataAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.targets
        )

        writer.name("paymentInfo")
        PaymentAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.paymentInfo
        )

    }

    /**
     * The list order defines the indexes that selectName returns and that fromJson's branches
     * match. Reordering it without renumbering the branches would store values in the wrong
     * fields.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "chain",
        "token",
        "amount",
        "fee",
        "total",
        "uuid",
        "creator",
        "payer",
        "status",
        "createdAt",
        "tx",
        "targets",
        "paymentInfo"
    )

}

/*
 * Converts the Order GraphQL type to and from JSON through the Apollo Adapter interface. toJson
 * writes all fifteen fields in a fixed order, writing null for the nullable ones. fromJson reads
 * fields in any order into local variables, then builds the Order once the reader reports no
 * further known name. Nested targets and paymentInfo go through TransactionDataAdapter and
 * PaymentAdapter.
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

object OrderAdapter : Adapter<Order> {
    /**
     * selectName returns an index into this list, and fromJson's when branches depend on those
     * positions, so the list order and the branch numbers must change together.
     */
    val FIELD_NAMES = listOf("__typename", "chain", "token", "amount", "fee", "total", "uuid", "creator", "payer", "status", "createdAt", "updatedAt", "tx", "targets", "paymentInfo")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Order) {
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
        // The status is written by its raw string, which is the same form fromJson matches
        // against.
        writer.value(value.status.rawValue)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("tx")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tx)
        writer.name("targets")
        // The targets are written as a non-null list of objects, while paymentInfo may be written
        // as null.
        TransactionDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.targets)
        writer.name("paymentInfo")
        PaymentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order {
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
        var targets: List<Target>? = null
        var paymentInfo: PaymentInfoCreateMutation.PaymentInfoCreate? = null
        // If a name appears twice, the later value overwrites the earlier one.
        while (true) {
            // Any result outside 0 to 14 ends the loop and builds the Order from what has been
            // read.
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null here makes the String cast throw, so these fields must be present
                // and non-null.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> chain = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> token = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> amount = StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> fee = StringAdapter.fromJson(reader, customScalarAdapters) as String
                5 -> total = StringAdapter.fromJson(reader, customScalarAdapters) as String
                6 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters) as String
                7 -> creator = StringAdapter.fromJson(reader, customScalarAdapters) as String
                8 -> payer = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                9 -> {
                    // A null status makes this throw; a raw value that no OrderStatus lists
                    // becomes UNKNOWN__ instead of failing.
                    val rawValue = reader.nextString()!!
                    // Unknown raw values fall back to UNKNOWN__
                    status = OrderStatus.values().firstOrNull { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__
                }
                10 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> tx = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                13 -> targets = TransactionDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // The required fields use !! below, so any that are missing throw
                // NullPointerException; only payer, tx and paymentInfo may stay null.
                14 -> paymentInfo = PaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as PaymentInfoCreateMutation.PaymentInfoCreate?
                else -> return Order(
                    __typename = typename!!,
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

/*
 * Converts a Target between JSON and its model object across twelve fields. toJson writes every
 * field in a fixed order, the four nullable ones included. fromJson accepts fields in any order by
 * mapping each name to its index in RESPONSE_NAMES, then rebuilds the object. Nested fees go
 * through FeeDataAdapter wrapped by obj(), and status is carried as the enum's raw string.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.veltero.app.type.TargetStatus

object TransactionDataAdapter : Adapter<Target> {
    val RESPONSE_NAMES: List<String>
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Target,
    ) {
        value as Target
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("chain")
        stringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writer.name("token")
        stringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("amount")
        stringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("fees")
        // obj() wraps FeeDataAdapter so that fees is written as a nested JSON object.
        FeeDataAdapter.obj().toJson(writer, customScalarAdapters, value.fees)
        writer.name("gas")
        val nullableScalar = NullableStringAdapter
        nullableScalar.toJson(writer, customScalarAdapters, value.gas)
        writer.name("uuid")
        stringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("address")
        stringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("status")
        val status = value.status
        // status is written as its raw string rather than through a scalar adapter, matching how
        // fromJson compares rawValue.
        writer.value(status.rawValue)
        writer.name("payedAt")
        val anyAdapter = NullableAnyAdapter
        anyAdapter.toJson(writer, customScalarAdapters, value.payedAt)
        writer.name("after")
        anyAdapter.toJson(writer, customScalarAdapters, value.after)
        writer.name("tx")
        nullableScalar.toJson(writer, customScalarAdapters, value.tx)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Target {
        // Each local starts as null, so fromJson can tell which fields were never present.
        var __typename: String? = null
        var chain: String? = null
        var token: String? = null
        var amount: String? = null
        var fees: Fees? = null
        var gas: String? = null
        var uuid: String? = null
        var address: String? = null
        var status: TargetStatus? = null
        var payedAt: Any? = null
        var after: Any? = null
        var tx: String? = null
        loop@ while (true) {
            // Each case number is the field's position in RESPONSE_NAMES; a result outside 0 to 11
            // ends the loop.
            when (reader.selectName(TransactionDataAdapter.RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> chain = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> token = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> amount = StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> fees = FeeDataAdapter.obj().fromJson(reader, customScalarAdapters) as Fees
                5 -> gas = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                6 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters) as String
                7 -> address = StringAdapter.fromJson(reader, customScalarAdapters) as String
                8 -> {
                    // nextString is read directly, and the !! throws if the reader yields null for
                    // status.
                    val __status:String = reader.nextString()!!
                    status = null

                    // A linear scan over the enum constants; a raw string that matches none of
                    // them falls back to UNKNOWN__ instead of failing.
                    for (entry in TargetStatus.values()) {
                        if (entry.rawValue == __status) {
                            status = entry
                            break
                        }
                    }
                    if (status == null) status = TargetStatus.UNKNOWN__
                }
                // payedAt and after are read as untyped values, so they keep whatever shape
                // NullableAnyAdapter produces.
                9 -> payedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> after = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> tx = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // Any required field still null here, because its name never appeared, makes !! throw
        // NullPointerException. Only gas, payedAt, after and tx may stay null.
        return Target(
            __typename = __typename!!,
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
        // This order fixes the indices used in fromJson, so adding or moving a name means
        // renumbering the when cases.
        RESPONSE_NAMES = listOf(*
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

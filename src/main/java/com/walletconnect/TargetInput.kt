/*
 * Models the two GraphQL input objects that describe an order target and writes them for Apollo.
 * Both adapters only write, and reading throws at once. Each writes chain, then the optional
 * fields through writeOptionals; TargetInputAdapter then ends with address. Neither adapter opens
 * or closes the object, so the writer must already be inside one.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * One target of a bridge order (GraphQL input TargetPreviewInput): the chain, token and amount (base
 * units) it receives, and whether it also wants gas on that chain.
 */
data class TargetPreviewInput(
    val chain: String,
    val token: Optional<String?> = Optional.Absent,
    val amount: Optional<String?> = Optional.Absent,
    val wantGas: Optional<Boolean?> = Optional.Absent,
)

/**
 * TargetPreviewInput with the address that receives it (GraphQL input TargetInput).
 */
data class TargetInput(
    val chain: String,
    val token: Optional<String?> = Optional.Absent,
    val amount: Optional<String?> = Optional.Absent,
    val wantGas: Optional<Boolean?> = Optional.Absent,
    val address: String,
)

object TargetPreviewInputAdapter : Adapter<TargetPreviewInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetPreviewInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TargetPreviewInput) {
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        // TargetPreviewInput has no address, so its object ends after the optionals.
        writeOptionals(writer, customScalarAdapters, value.token, value.amount, value.wantGas)
    }
}

object TargetInputAdapter : Adapter<TargetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TargetInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TargetInput) {
        writer.name("chain")
        StringAdapter.toJson(writer, customScalarAdapters, value.chain)
        writeOptionals(writer, customScalarAdapters, value.token, value.amount, value.wantGas)
        // Address is required and is always written last, after whichever optionals are present.
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
    }
}

/**
 * Writes a field only when it is Optional.Present: Absent omits the key, while Present(null)
 * writes the key with a JSON null. For example, token Absent, amount Present("10") and wantGas
 * Present(null) give amount="10" and wantGas=null, with no token key.
 */
private fun writeOptionals(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    token: Optional<String?>,
    amount: Optional<String?>,
    wantGas: Optional<Boolean?>,
) {
    // The order of these checks fixes the key order: token, amount, wantGas.
    if (token is Optional.Present) {
        writer.name("token")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, token)
    }
    if (amount is Optional.Present) {
        writer.name("amount")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, amount)
    }
    if (wantGas is Optional.Present) {
        writer.name("wantGas")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, wantGas)
    }
}

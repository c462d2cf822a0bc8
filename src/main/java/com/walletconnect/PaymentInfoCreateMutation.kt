/*
 * Defines an Apollo mutation that creates payment info for one order from its UUID and returns the
 * payee and a deadline. Apollo calls serializeVariables to write the variables, document for the
 * operation text and adapter to parse the response into Data. The operation text is chosen by the
 * version kind held in the companion.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// A mutation operation
data class PaymentInfoCreateMutation(
        val orderUuid: String
) : Mutation<PaymentInfoCreateMutation.Data> {

    data class Data(
            val paymentInfoCreate: PaymentInfoCreateMutation.PaymentInfoCreate,
    ) : Mutation.Data

    data class PaymentInfoCreate(
            val __typename: String,

            val paymentTo: String,

            val deadline: Any
    )

    override fun name(): String = "PaymentInfoCreate"

    override fun document(): String =
            operationDocument(version)

    override fun id(): String = "7bc9a2032aa1d261ce550a0c9c0c5996665369a8cd2e8bdedf4f7fdd2953fcee"


    /**
     * Writes the one variable that the document declares, as a JSON string under the same name,
     * orderUuid.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orderUuid")
        StringAdapter.toJson(writer, customScalarAdapters, orderUuid)
    }

    override fun adapter(): Adapter<Data> =
            PaymentInfoCreateDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object OPERATION_DOCUMENT {
        fun operationDocument(ver: OperationDocument) =
                when(ver.kind) {
                    // The fixed version below has kind 5, so document() returns this text, and its
                    // selection set matches the PaymentInfoCreate fields.
                    5 -> "mutation PaymentInfoCreate(\$orderUuid: String!) { paymentInfoCreate(orderUuid: \$orderUuid) { __typename paymentTo deadline } }"
                    4 -> "mutation OrderDelete(\$uuid: String!) { orderDelete(uuid: \$uuid) }"
                    else -> "query Tokens { tokens { __typename code chain address name symbol isNative decimals } }"
                }

        // This value is private and fixed, so every instance sends the same document.
        private val version = OperationDocument(5, 0)
    }
}

package com.walletconnect

// A mutation operation
data class PaymentInfoCreateMutation(
        val orderUuid: String
) : Mutation<PaymentInfoCreateMutation.Data> {

    data class Data(
            val paymentInfoCreate: PaymentInfoCreateMutation.PaymentInfoCreate,
    ) : Operation.Data

    data class PaymentInfoCreate(
            val __typename: String,

            val paymentTo: Any?,

            val deadline: Any?
    )

    override fun name(): String = "PaymentInfoCreate"

    override fun document(): String =
            operationDocument(version)

    /**
     * This id is returned as a fixed value and does not depend on orderUuid.
     */
    override fun id(): String = "7bc9a2032aa1d261ce550a0c9c0c5996665369a8cd2e8bdedf4f7fdd2953fcee"


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orderUuid")
        // orderUuid is the only variable, written under the same name the PaymentInfoCreate
        // document declares.
        StringAdapter.toJson(writer, customScalarAdapters, orderUuid)
    }

    override fun adapter(): Adapter<Data> =
            PaymentInfoCreateDataAdapter.obj()

    companion object OPERATION_DOCUMENT {
        fun operationDocument(ver: OperationVersion) =
                when(ver.number) {
                    5 -> "mutation PaymentInfoCreate(\$orderUuid: String!) { paymentInfoCreate(orderUuid: \$orderUuid) { __typename paymentTo deadline } }"
                    4 -> "mutation OrderDelete(\$uuid: String!) { orderDelete(uuid: \$uuid) }"
                    else -> "query Tokens { tokens { __typename code chain address name symbol isNative decimals } }"
                }

        // document() reads this shared value, so every instance produces the same document.
        private val version = OperationVersion(5, 0)
    }
}

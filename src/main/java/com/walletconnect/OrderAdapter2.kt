package com.walletconnect

object OrderAdapter2: CallHandler<OrderData> {
    val RESPONSE_KEYS=ListFactory.singletonList("order")
    override fun accept(
        writer: JsonWriter2,
        customScalarAdapters: AdapterContext,
        value: OrderData
    ) {
        // Writes the field name first; a null order goes through the nullable adapter.
        writer.name("order")
        Adapters.nullable(Adapters.obj(PaymentOrderAdapter))
            .accept(writer,customScalarAdapters,value.order)
    }

    override fun produce(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext
    ): OrderData {
        var order:PaymentOrder?=null
        // The loop stops on any index other than 0, so an absent "order" key yields
        // OrderData(null).
        while (true){
            when(reader.selectName(RESPONSE_KEYS)){
                0 -> order=Adapters.nullable(Adapters.obj(PaymentOrderAdapter)).produce(reader,customScalarAdapters)
                else->break
            }
        }
        return OrderData(order)
    }

}

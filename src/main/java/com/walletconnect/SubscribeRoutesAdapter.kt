package com.walletconnect

object SubscribeRoutesAdapter : CallHandler {

  @JvmField
  val fieldNames = listOf(
        "subscribeRoutes"
  )

  /**
   * Only subscribeRoutes is read, and any other name ends the loop. If it is absent, the !! throws
   * when the response is built.
   */
  override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Any {
    var subscribeRoutes: SubscribeRoutesResponse.SubscribeRoutes? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> subscribeRoutes = cd.c(DateInfoAdapter).produce(reader, customScalarAdapters) as SubscribeRoutesResponse.SubscribeRoutes?
        else -> break
      }
    }

    return SubscribeRoutesResponse(
          subscribeRoutes!!
        
    )
  }

  override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: Any) {
    value as SubscribeRoutesResponse
    writer.name("subscribeRoutes")
    // This uses the same DateInfoAdapter wrapper as produce, so the nested object is written in
    // the form it is read.
    cd.c(DateInfoAdapter).accept(writer, customScalarAdapters, value.subscribeRoutes)
  }
}

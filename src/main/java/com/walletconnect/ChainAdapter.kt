package com.walletconnect

object ChainAdapter : CallHandler {

  /**
   * Order matters: selectName returns an index into this list, and the branches in produce match
   * on those indices, so reordering or inserting names shifts every field.
   */
  @JvmField
  val fieldNames = listOf(
        "__typename",
        "code",
        "name",
        "kind",
        "mode",
        "rpc",
        "explorer",
        "address",
        "icon",
        "confirmations",
        "chainId",
        "tax",
        "token"
  )

  /**
   * Fields may arrive in any order. Every field except chainId is required, so a missing one
   * throws NullPointerException when the Chain is built.
   */
  override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Any {
    var __typename: String? = null
    var code: String? = null
    var name: String? = null
    var kind: com.veltero.app.type.ChainKind? = null
    var mode: com.veltero.app.type.ChainMode? = null
    var rpc: String? = null
    var explorer: String? = null
    var address: String? = null
    var icon: String? = null
    var confirmations: Int? = null
    var chainId: Int? = null
    var tax: String? = null
    var token: String? = null

    // Any selectName result outside 0 to 12 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = cd.a.produce(reader, customScalarAdapters) as String?
        1 -> code = cd.a.produce(reader, customScalarAdapters) as String?
        2 -> name = cd.a.produce(reader, customScalarAdapters) as String?
        3 -> kind = reader.nextString()!!.let { rawValue -> com.veltero.app.type.ChainKind.values().find { it.rawValue == rawValue } ?: com.veltero.app.type.ChainKind.UNKNOWN__ }
        4 -> mode = reader.nextString()!!.let { rawValue -> com.veltero.app.type.ChainMode.values().find { it.rawValue == rawValue } ?: com.veltero.app.type.ChainMode.UNKNOWN__ }
        5 -> rpc = cd.a.produce(reader, customScalarAdapters) as String?
        6 -> explorer = cd.a.produce(reader, customScalarAdapters) as String?
        7 -> address = cd.a.produce(reader, customScalarAdapters) as String?
        8 -> icon = cd.a.produce(reader, customScalarAdapters) as String?
        9 -> confirmations = cd.b.produce(reader, customScalarAdapters) as Int?
        10 -> chainId = cd.g.produce(reader, customScalarAdapters) as Int?
        11 -> tax = cd.a.produce(reader, customScalarAdapters) as String?
        12 -> token = cd.a.produce(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // chainId is the only value passed without !!, so it may be absent or null.
    return Chain(
          __typename!!,
          code!!,
          name!!,
          kind!!,
          mode!!,
          rpc!!,
          explorer!!,
          address!!,
          icon!!,
          confirmations!!,
          chainId,
          tax!!,
          token!!
        
    )
  }

  /**
   * Enums are written as rawValue so that produce can read them back. Field order follows
   * fieldNames.
   */
  override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: Any) {
    value as Chain
    writer.name("__typename")
    cd.a.accept(writer, customScalarAdapters, value.__typename)

    writer.name("code")
    cd.a.accept(writer, customScalarAdapters, value.code)

    writer.name("name")
    cd.a.accept(writer, customScalarAdapters, value.name)

    writer.name("kind")
    writer.value(value.kind.rawValue)

    writer.name("mode")
    writer.value(value.mode.rawValue)

    writer.name("rpc")
    cd.a.accept(writer, customScalarAdapters, value.rpc)

    writer.name("explorer")
    cd.a.accept(writer, customScalarAdapters, value.explorer)

    writer.name("address")
    cd.a.accept(writer, customScalarAdapters, value.address)

    writer.name("icon")
    cd.a.accept(writer, customScalarAdapters, value.icon)

    writer.name("confirmations")
    cd.b.accept(writer, customScalarAdapters, value.confirmations)

    writer.name("chainId")
    cd.g.accept(writer, customScalarAdapters, value.chainId)

    writer.name("tax")
    cd.a.accept(writer, customScalarAdapters, value.tax)

    writer.name("token")
    cd.a.accept(writer, customScalarAdapters, value.token)
  }
}

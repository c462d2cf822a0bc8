/*
 * Converts a Chain GraphQL object between JSON and the Chain class. fromJson accepts the fields in
 * any order: it matches each name against fieldNames, stores the value in a nullable local, and
 * builds Chain once the reader stops reporting listed names. toJson writes all thirteen fields
 * back in the fixed fieldNames order. Both enum fields travel as their rawValue strings, and every
 * field is required except chainId.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter

object ChainAdapter : Adapter<Chain> {

  /**
   * The position of each name is the index selectName returns, so it must match the numbered
   * branches in fromJson. Inserting or reordering a name here without renumbering those branches
   * sends values into the wrong locals.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chain {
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

    // Any index outside 0 to 12 ends the loop, so reading stops when selectName no longer reports
    // a listed name. A field seen twice simply overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> kind = reader.nextString()!!.let { rawValue -> com.veltero.app.type.ChainKind.values().find { it.rawValue == rawValue } ?: com.veltero.app.type.ChainKind.UNKNOWN__ }
        // Like kind above, mode is matched on rawValue. A string the enum does not list becomes
        // UNKNOWN__ instead of failing, but a JSON null fails at the !! before the lookup.
        4 -> mode = reader.nextString()!!.let { rawValue -> com.veltero.app.type.ChainMode.values().find { it.rawValue == rawValue } ?: com.veltero.app.type.ChainMode.UNKNOWN__ }
        5 -> rpc = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        6 -> explorer = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        7 -> address = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        8 -> icon = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        9 -> confirmations = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        10 -> chainId = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        11 -> tax = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        12 -> token = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // Every local but chainId is forced with !!, so a payload missing, say, icon throws
    // NullPointerException here. An absent or null chainId just yields null.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chain) {
    value as Chain
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("kind")
    writer.value(value.kind.rawValue)

    writer.name("mode")
    writer.value(value.mode.rawValue)

    writer.name("rpc")
    StringAdapter.toJson(writer, customScalarAdapters, value.rpc)

    writer.name("explorer")
    StringAdapter.toJson(writer, customScalarAdapters, value.explorer)

    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("icon")
    StringAdapter.toJson(writer, customScalarAdapters, value.icon)

    writer.name("confirmations")
    IntAdapter.toJson(writer, customScalarAdapters, value.confirmations)

    writer.name("chainId")
    // chainId goes through the nullable adapter, so a null value is written as JSON null rather
    // than failing.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.chainId)

    writer.name("tax")
    StringAdapter.toJson(writer, customScalarAdapters, value.tax)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}

/*
 * Reads and writes the subscribeRoutes response, whose single field is a nested object handled by
 * DateInfoAdapter.
 */
package com.walletconnect

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubscribeRoutesAdapter : Adapter<SubscribeRoutesResponse> {

  @JvmField
  val fieldNames = listOf(
        "subscribeRoutes"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeRoutesResponse {
    var subscribeRoutes: SubscribeRoutesResponse.SubscribeRoutes? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() wraps DateInfoAdapter so the nested object's braces are read around it.
        0 -> subscribeRoutes = DateInfoAdapter.obj().fromJson(reader, customScalarAdapters) as SubscribeRoutesResponse.SubscribeRoutes?
        else -> break
      }
    }

    // If subscribeRoutes never appeared, the !! throws NullPointerException instead of building a
    // response.
    return SubscribeRoutesResponse(
          subscribeRoutes!!
        
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeRoutesResponse) {
    value as SubscribeRoutesResponse
    writer.name("subscribeRoutes")
    // Writing mirrors reading: the one name, followed by the nested object through the same
    // wrapped adapter.
    DateInfoAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeRoutes)
  }
}

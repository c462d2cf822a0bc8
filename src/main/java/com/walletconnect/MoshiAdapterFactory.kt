/*
 * Builds a Moshi-backed codec for one type: it passes Moshi only the JsonQualifier annotations,
 * applies the config switches to the adapter, and wraps the result in MoshiJsonConverter.
 */
package com.walletconnect

import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter.Factory.Config as MoshiConfig

class MoshiAdapterFactory(val moshi: Moshi) : JsonAdapterFactory {
  /**
   * Built from Config's default arguments and never replaced, so every codec gets the same three
   * switches.
   */
  val config = MoshiConfig()

  override fun create(
    type: Type,
    annotations: Array<out Annotation>
  ): ObjectCodec {
    val qualifiers = ArrayList<Annotation>()
    for (i in annotations) {
      // Keeps an annotation only if its own class is marked @JsonQualifier, so Moshi's
      // qualifier-based lookup sees no other annotations.
      if (i.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
        qualifiers.add(i)
      }
    }
    val set = qualifiers.toSet()
    var adapter = moshi.adapter<Any>(type, set)
    if (config.lenient) {
      adapter = adapter.lenient()
    }
    if (config.serializeNull) {
      adapter = adapter.serializeNulls()
    }
    if (config.failOnUnknown) {
      adapter = adapter.failOnUnknown()
    }
    return MoshiJsonConverter(adapter)
  }
}

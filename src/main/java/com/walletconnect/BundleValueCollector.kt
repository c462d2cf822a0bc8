/*
 * Turns a flow of Bundles into a flow of decoded values: each bundle's "DATA_VALUE" JSON string is
 * parsed into valueType and passed to the wrapped collector. Null is emitted when the bundle or
 * string is missing or parsing fails.
 */
package com.walletconnect

import android.os.Bundle
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

class BundleValueCollector(
  val collector: FlowCollector<Any?>,
  val stateFlow: StateFlow<*>,
  val valueType: KClass<*>,
  val variant: Int,
) : FlowCollector<Bundle?> {
  override suspend fun emit(value: Bundle?) {
    collector.emit(
      value
        ?.getString("DATA_VALUE")
        ?.let { runCatching {
          ObjectMapper().registerKotlinModule().readValue(it, valueType.javaObjectType)
        }.getOrNull() },
    )
  }
}

/*
 * Forwards an indexed value downstream only when its index exceeds the last index in the shared
 * state, then records that index, so older or repeated indices are dropped.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

class IndexedFilterCollector(
  private val downstream: FlowCollector<Any?>,
  private val state: IndexState,
) : FlowCollector<IndexedValue<*>> {

  override suspend fun emit(value: IndexedValue<*>) {
    val lastIndex = state.index
    if (value.index > lastIndex) {
      downstream.emit(value.value)
      state.index = value.index
    }
  }
}

/*
 * Holds fixed WebSocket settings: a is 10,000, b yields null, and c selects text frames.
 */
package com.walletconnect

import com.apollographql.apollo3.network.ws.WsFrameType

class WsProtocolConfig {
  @JvmField
  val a: Long = 10_000L

  /**
   * connection payload block
   */
  @JvmField
  val b: suspend () -> Any? = { null }

  @JvmField
  val c: WsFrameType = WsFrameType.Text
}

/*
 * Wraps another ByteSource and passes reads, timeouts and close straight to it, so a subclass
 * overrides only the calls it changes.
 */
package com.walletconnect

import java.io.IOException
import okio.Buffer
import okio.Timeout

abstract class ForwardingSource(private val delegate: ByteSource) : ByteSource {
  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() = delegate.close()

  fun delegate(): ByteSource = delegate

  fun _deprecated_delegate(): ByteSource = delegate

  /**
   * Prints the subclass name around the wrapped source, e.g. Name(inner).
   */
  override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}

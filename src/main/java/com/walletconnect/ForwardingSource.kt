package com.walletconnect

import java.io.IOException
import okio.Buffer as BufferSink
import okio.Timeout as IoTimeout

/**
 * Passes every call to the delegate; subclasses override only what they change.
 */
abstract class ForwardingSource(private val delegate: ByteSource) : ByteSource {
  override fun read(sink: BufferSink, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): IoTimeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() = delegate.close()

  fun delegate(): ByteSource = delegate

  fun _deprecated_delegate(): ByteSource = delegate

  /**
   * Shows the subclass name around the delegate's own text.
   */
  override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}

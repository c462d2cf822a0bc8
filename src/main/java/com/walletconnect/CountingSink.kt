package com.walletconnect

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A Sink that forwards all calls to another Sink and counts the bytes written. */
class CountingSink(
  delegate: Sink,
) : Sink {
  var bytesWritten = 0L
  val delegate: Sink = delegate

  override fun close() {
    delegate.close()
  }

  override fun flush() {
    delegate.flush()
  }

  override fun timeout(): Timeout {
    return delegate.timeout()
  }

  override fun write(source: Buffer, byteCount: Long) {
    // Counted only after the delegate write returns, so a throwing write adds nothing.
    delegate.write(source, byteCount)
    bytesWritten += byteCount
  }
}

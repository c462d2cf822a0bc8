/*
 * Wraps a Sink with an in-memory BufferSink so that many small writes reach the sink in larger
 * chunks. Each write method checks the closed flag, appends to the buffer and then calls
 * emitCompleteSegments. That call forwards only the bytes of completed segments and keeps the
 * partly filled tail. emit and flush push the whole buffer, and flush also flushes the sink. close
 * sends what remains, closes the sink and marks the writer closed, after which writes, emit and
 * flush throw IllegalStateException.
 */
package com.walletconnect

import java.nio.ByteBuffer

class BufferedSinkWriter(
  val sink: Sink
) : BufferedSink {
  @JvmField
  val buffer: BufferSink = BufferSink()
  /**
   * Set only by close and never reset, so closing cannot be undone.
   */
  var closed: Boolean = false

  override val buffer2: BufferSink
    get() = buffer

  override fun write(source: BufferSink, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = buffer.write(source)
    emitCompleteSegments()
    return result
  }

  override fun writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByte(b)
    return emitCompleteSegments()
  }

  override fun writeBytes(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source)
    return emitCompleteSegments()
  }

  override fun writeBytesRange(offset: Int, source: ByteArray, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeBytesRange(offset, source, byteCount)
    return emitCompleteSegments()
  }

  override fun writeShort(value: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeShort(value)
    return emitCompleteSegments()
  }

  override fun writeLong(value: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeLong(value)
    return emitCompleteSegments()
  }

  /**
   * Only bytes in full segments go to the sink; the last partly filled segment stays buffered
   * until a later write completes it or emit, flush or close sends it.
   */
  override fun emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = buffer.completeSegmentByteCount()
    if (byteCount > 0) sink.write(buffer, byteCount)
    return this
  }

  override fun emit(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = buffer.size
    if (byteCount > 0) sink.write(buffer, byteCount)
    return this
  }

  override fun timeout(): Timeout {
    return sink.timeout()
  }

  /**
   * Reads up to 8192 bytes per round into the buffer and sends complete segments after each round,
   * until read returns -1. The total counts bytes read, and some of them may still sit in the
   * buffer until emit, flush or close. This method relies on the check in emitCompleteSegments
   * rather than checking closed itself.
   */
  fun writeAllFrom(source: ByteSource): Long {
    var totalBytesRead = 0L
    while (true) {
      val bytesRead = source.read(buffer, 8192L)
      if (bytesRead == -1L) {
        return totalBytesRead
      }
      totalBytesRead += bytesRead
      emitCompleteSegments()
    }
  }

  override fun writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8(string)
    return emitCompleteSegments()
  }

  override fun isOpen(): Boolean {
    return !closed
  }

  override fun writeIntLe(value: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeIntLe(value)
    return emitCompleteSegments()
  }

  override fun writeLongLe(value: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeLongLe(value)
    return emitCompleteSegments()
  }

  override fun writeByteString(byteString: ByteString3): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByteString(byteString)
    return emitCompleteSegments()
  }

  override fun writeUtf8Range(beginIndex: Int, endIndex: Int, string: String): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8Range(beginIndex, endIndex, string)
    return emitCompleteSegments()
  }

  /**
   * Unlike emit, this also calls sink.flush, so data held further down the chain is pushed too.
   */
  override fun flush() {
    check(!closed) { "closed" }
    val byteCount = buffer.size
    if (byteCount > 0) sink.write(buffer, byteCount)
    sink.flush()
  }

  override fun close() {
    // A second close does nothing rather than throwing.
    if (closed) return

    // Emit buffered data to the underlying sink; the sink is closed even if this fails.
    var thrown: Throwable? = null
    try {
      val byteCount = buffer.size
      if (byteCount > 0) sink.write(buffer, byteCount)
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      // The first failure wins, so a close error is dropped when the write has already failed.
      if (thrown == null) thrown = e
    }

    // Set before rethrowing, so a close that failed still leaves the writer closed.
    closed = true

    if (thrown != null) throw thrown
  }

  override fun toString(): String {
    return "buffer($sink)"
  }

}

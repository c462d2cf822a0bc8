/*
 * Decompresses bytes from a buffered source into a sink using a java.util.zip.Inflater. read calls
 * inflate repeatedly until it produces bytes, the stream ends or input runs out. inflate lends the
 * source's head segment to the inflater and writes output straight into the sink's tail segment.
 * It then skips from the source only the bytes the inflater consumed, and bufferedBytes tracks
 * what is still lent out.
 */
package com.walletconnect

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

public class InflaterSource(
  source: RealBufferedSource,
  val inflater: Inflater
) : ByteSource {
  val source: BufferedSource = source

  var closed: Boolean = false

  var bufferedBytes: Int = 0

  public constructor(source: ByteSource, inflater: Inflater) :
      this(CommonUtils.buffer(source), inflater)

  public override fun read(sink: BufferSink, byteCount: Long): Long {
    // A zero result with more input available simply retries. A finished or dictionary-needing
    // stream returns -1, and a source exhausted before that throws EOFException.
    while (true) {
      val result = inflate(sink, byteCount)
      if (result > 0) {
        return result
      }
      if (inflater.finished() || inflater.needsDictionary()) return -1
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  public fun inflate(sink: BufferSink, byteCount: Long): Long {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    if (closed) throw IllegalStateException("closed")
    if (byteCount == 0L) return 0

    val tail = sink.writableSegment(1)
    val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
    val bytesInflated = try {
      if (inflater.needsInput() && !source.exhausted()) { 
        val head = source.buffer.head!!
        bufferedBytes = head.limit - head.pos
        inflater.setInput(head.data, head.pos, bufferedBytes)
      }
      inflater.inflate(tail.data, tail.limit, maxToCopy) 
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
    // For example, if 100 bytes were lent and the inflater has 30 remaining, 70 are skipped from
    // the source and 30 stay lent for the next call.
    if (bufferedBytes != 0) {
      val toRelease = bufferedBytes - inflater.remaining
      bufferedBytes -= toRelease
      source.skip(toRelease.toLong())
    }

    if (bytesInflated > 0) {
      tail.limit += bytesInflated
      sink.size += bytesInflated
      return bytesInflated.toLong()
    }
    if (tail.pos == tail.limit) {
      sink.head = tail.pop()
      SegmentPool.recycle(tail)
    }
    return 0
  }

  public override fun timeout(): Timeout = source.timeout()

  @Throws(IOException::class)
  public override fun close() {
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }
}

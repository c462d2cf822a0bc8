/*
 * Writes client-side WebSocket frames to a buffered sink, masking each payload with a fresh random
 * 4-byte key. Control frames go straight into the sink buffer and are flushed. Message frames are
 * staged in messageBuffer, optionally deflated through a lazily created MessageCompression, then
 * length-prefixed, masked and emitted. writerClosed makes both writers throw.
 */
package com.walletconnect

import java.io.Closeable
import java.io.IOException
import java.util.Random
import java.util.zip.Deflater

class WebSocketWriter(
    @JvmField val sink: BufferedSink,
    @JvmField val random: Random,
    @JvmField val deflateEnabled: Boolean,
    @JvmField val noContextTakeover: Boolean,
    @JvmField val minimumDeflateSize: Long
) : Closeable {
    @JvmField var writerClosed: Boolean = false
    @JvmField var messageCompression: MessageCompression? = null
    @JvmField val messageBuffer: Buffer = Buffer()
    @JvmField val sinkBuffer: Buffer = sink.buffer
    @JvmField val maskKey: ByteArray = ByteArray(4)
    @JvmField val maskCursor: UnsafeCursor = UnsafeCursor()

    @Throws(IOException::class)
    override fun close() {
        messageCompression?.close()
    }

    @Throws(IOException::class)
    fun writeControlFrame(opcode: Int, payload: ByteString) {
        if (writerClosed) {
            throw IOException("closed")
        }
        val length = payload.size
        // Control payloads must fit the 7-bit length field, so 125 is the limit and no extended
        // length is ever written.
        require(length <= 125L) { "Payload size must be less than or equal to 125" }
        sinkBuffer.writeByte(opcode or 0x80)
        // Length with the mask bit set
        sinkBuffer.writeByte(length or 0x80)
        random.nextBytes(maskKey)
        sinkBuffer.writeBytes(maskKey)
        if (length > 0) {
            // Masking is done in place after the payload is appended, starting at this offset so
            // the header and key bytes stay unmasked.
            val payloadStart = sinkBuffer.size
            sinkBuffer.writeByteString(payload)
            sinkBuffer.readAndWriteUnsafe(maskCursor)
            maskCursor.seek(payloadStart)
            WebSocketMasks.toggleMask(maskCursor, maskKey)
            maskCursor.close()
        }
        sink.flush()
    }

    @Throws(IOException::class)
    fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
        if (writerClosed) {
            throw IOException("closed")
        }
        messageBuffer.writeByteString(data)
        var b0 = formatOpcode or 0x80
        // Only messages at least minimumDeflateSize long are compressed; shorter ones keep the
        // plain opcode byte.
        if (deflateEnabled && data.size >= minimumDeflateSize) {
            val compression = messageCompression
                ?: MessageCompression(1, noContextTakeover).also { messageCompression = it }
            val deflatedBytes = compression.deflatedBytes as Buffer
            // The compression buffer must be empty on entry, because its whole contents become
            // this frame's payload.
            require(deflatedBytes.size == 0L)
            if (compression.noContextTakeover) {
                (compression.deflater as Deflater).reset()
            }
            val deflaterSink = compression.deflaterSink as DeflaterSink
            deflaterSink.write(messageBuffer, messageBuffer.size)
            deflaterSink.flush()
            val emptyBlock = DeflateBlocks.emptyBlock
            // The output is either trimmed or given one zero byte, depending on whether the
            // flushed output ends with the empty-block bytes.
            if (deflatedBytes.rangeEquals(deflatedBytes.size - emptyBlock.data.size, emptyBlock)) {
                // Drop the trailing 4 bytes of the empty deflate block
                val newSize = deflatedBytes.size - 4
                deflatedBytes.readAndWriteUnsafe(CursorDefaults.defaultCursor).use {
                    it.resizeBuffer(newSize)
                }
            } else {
                deflatedBytes.writeByte(0)
            }
            // The deflater sink write consumed all of messageBuffer, so after this it holds only
            // the compressed bytes.
            messageBuffer.write(deflatedBytes, deflatedBytes.size)
            // Also set the compressed-frame bit
            b0 = formatOpcode or 0xc0
        }
        val dataSize = messageBuffer.size
        sinkBuffer.writeByte(b0)
        // The length byte carries the mask bit. 100 bytes gives 0xE4, and 300 bytes takes the
        // 16-bit form: 254, then 0x012C. Anything above 65535 uses the 64-bit form.
        if (dataSize <= 125L) {
            sinkBuffer.writeByte(dataSize.toInt() or 0x80)
        } else if (dataSize <= 65535L) {
            // Masked marker for a 16-bit length
            sinkBuffer.writeByte(254)
            sinkBuffer.writeShort(dataSize.toInt())
        } else {
            // Masked marker for a 64-bit length
            sinkBuffer.writeByte(255)
            // The eight length bytes are written big-endian directly into a writable segment, so
            // the segment limit and the buffer size must both be advanced by 8 by hand.
            val segment = sinkBuffer.writableSegment(8)
            val limit = segment.limit
            val bytes = segment.data
            bytes[limit] = (dataSize ushr 56 and 0xffL).toInt().toByte()
            bytes[limit + 1] = (dataSize ushr 48 and 0xffL).toInt().toByte()
            bytes[limit + 2] = (dataSize ushr 40 and 0xffL).toInt().toByte()
            bytes[limit + 3] = (dataSize ushr 32 and 0xffL).toInt().toByte()
            bytes[limit + 4] = (dataSize ushr 24 and 0xffL).toInt().toByte()
            bytes[limit + 5] = (dataSize ushr 16 and 0xffL).toInt().toByte()
            bytes[limit + 6] = (dataSize ushr 8 and 0xffL).toInt().toByte()
            bytes[limit + 7] = (dataSize and 0xffL).toInt().toByte()
            segment.limit = limit + 8
            sinkBuffer.size += 8L
        }
        random.nextBytes(maskKey)
        sinkBuffer.writeBytes(maskKey)
        if (dataSize > 0L) {
            messageBuffer.readAndWriteUnsafe(maskCursor)
            maskCursor.seek(0L)
            WebSocketMasks.toggleMask(maskCursor, maskKey)
            maskCursor.close()
        }
        // Header and key come before the masked payload. emit pushes the buffered bytes downstream
        // without the explicit flush the control path uses.
        sinkBuffer.write(messageBuffer, dataSize)
        sink.emit()
    }
}

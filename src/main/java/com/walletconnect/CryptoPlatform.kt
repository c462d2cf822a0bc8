/*
 * Bundles unrelated services behind one class that implements many interfaces. These are JCA
 * factory lookups that pass the requested name straight to each getInstance call, block padding in
 * which every pad byte holds the pad length, JSON writing of a BalanceQueryInput, cache hooks that
 * store nothing, and encoder registration. The class declares no properties, so its instance
 * methods share no state and need no call order, and the seven companion instances behave alike.
 * The companion adds byte helpers (hex and UTF-8 to ImmutableBytes, ranged copies), path parsing
 * and a binary search over newline-terminated entries.
 */
package com.walletconnect

import android.graphics.Bitmap
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

class CryptoPlatform :
    CipherProvider,ValueAdapterFactory, PlatformSupport, CallHandler,CacheSizeSource,RandomProvider, JsonAdapter2, JsonReaderAdapter,
    RandomBytes, PaddingStrategy {

    /**
     * The cast of FlagsHolder.current's value to Flags keeps no result but still throws
     * ClassCastException when the value is not a Flags; the returned number comes from
     * Flags.sizeFlag cast to Long.
     */
    override fun get(): Any {
        FlagsHolder.current.get() as Flags
        return Flags.sizeFlag.value() as Long
    }

    override fun adapt(stream: MessageStream): Any {
        return stream
    }

    /**
     * Returns null for every key, so every lookup misses; putCached and trimMemory have empty
     * bodies, so nothing is stored.
     */
    override fun getCached(key: CacheKey): CachedValue? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    override fun convert(value: Any): Any {
        return value.toString()
    }

    /**
     * Each factory method here and below passes the name unchanged to the matching getInstance, so
     * an unknown name fails with that platform call's exception.
     */
    override fun createSignature(algorithm: String?): Signature {
        return Signature.getInstance(algorithm)
    }

    override fun putCached(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getMessageDigest(algorithm: String?): MessageDigest {
        return MessageDigest.getInstance(algorithm)
    }

    override fun getCipher(
        transformation: String?
    ): Cipher {
        return Cipher.getInstance(transformation)
    }

    /**
     * A null names yields the defaults as an array; otherwise entries are copied in order, e.g.
     * ["a", null, "b"] gives ["a"]. sizeHint only sets the starting capacity of the list.
     */
    override fun toNameArray(names: Iterable<String?>?, defaults: List<String>, sizeHint: Set<*>): Array<String> {
        if (names == null) {
            return defaults.toTypedArray()
        }
        val result = ArrayList<String>(sizeHint.size)
        // Stops at the first null entry.
        for (name in names) {
            if (name == null) {
                break
            }
            result.add(name)
        }
        return result.toTypedArray()
    }

    /**
     * Writes chain and address unconditionally, while token, amount, wantGas and after are written
     * only when they are PresentValue, so an absent field leaves no key rather than a null. Key
     * order is chain, token, amount, wantGas, address, after.
     */
    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: Any) {
        val input = value as BalanceQueryInput
        writer.name("chain")
        val stringAdapter = Adapters.stringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, input.chain)
        val token = input.token
        if (token is PresentValue) {
            writer.name("token")
            Adapters.present(Adapters.optionalStringAdapter).write(writer, customScalarAdapters, token)
        }
        val amount = input.amount
        if (amount is PresentValue) {
            writer.name("amount")
            Adapters.present(Adapters.optionalStringAdapter).write(writer, customScalarAdapters, amount)
        }
        val wantGas = input.wantGas
        if (wantGas is PresentValue) {
            writer.name("wantGas")
            Adapters.present(Adapters.optionalBooleanAdapter).write(writer, customScalarAdapters, wantGas)
        }
        writer.name("address")
        stringAdapter.toJson(writer, customScalarAdapters, input.address)
        val after = input.after
        if (after is PresentValue) {
            writer.name("after")
            Adapters.present(Adapters.optionalIntAdapter).write(writer, customScalarAdapters, after)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getMac(algorithm: String?): Mac {
        return Mac.getInstance(algorithm)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getSecureRandom(): SecureRandom {
        // Requests the algorithm named "DEFAULT" from the installed providers;
        // NoSuchAlgorithmException propagates if none offers it.
        return SecureRandom.getInstance("DEFAULT")
    }

    /**
     * Fills block from offset to its end with a byte equal to the number of filled bytes and
     * returns that number: a 16-byte block with offset 13 gets three bytes of value 3 and the call
     * returns 3.
     */
    override fun addPadding(offset: Int, block: ByteArray): Int {
        val code = (block.size - offset).toByte()
        var index = offset
        while (index < block.size) {
            block[index] = code
            index++
        }
        return code.toInt()
    }

    // Checks the padding without branching on individual bytes.
    @Throws(CipherTextException::class)
    override fun padCount(block: ByteArray): Int {
        // The last byte, read unsigned, is the claimed pad length.
        val count = block[block.size - 1].toInt() and 0xff
        val countByte = count.toByte()
        // A length of zero or one longer than the block is rejected.
        var failed = (if (count > block.size) 1 else 0) or (if (count == 0) 1 else 0)
        for (index in block.indices) {
            // Each of the final count bytes must equal count: a 16-byte block ending 04 04 04 04
            // returns 4, while one ending 03 04 04 04 throws.
            failed = failed or ((if (block.size - index <= count) 1 else 0) and (if (block[index] != countByte) 1 else 0))
        }
        if (failed != 0) {
            throw CipherTextException("pad block corrupted")
        }
        return count
    }

    override fun getCertificateFactory(type: String?): CertificateFactory {
        return CertificateFactory.getInstance(type)
    }

    override fun getAlgorithmParameters(algorithm: String?): AlgorithmParameters {
        return AlgorithmParameters.getInstance(algorithm)
    }

    override fun initRandom(random: SecureRandom?) {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getSecretKeyFactory(algorithm: String?): SecretKeyFactory {
        return SecretKeyFactory.getInstance(algorithm)
    }

    /**
     * The body always throws, as this adapter only writes the input type.
     */
    override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyFactory(algorithm: String?): KeyFactory {
        return KeyFactory.getInstance(algorithm)
    }

    @Throws(IOException::class)
    fun selectNowIfReady(holder: SelectorHolder, loadMore: Boolean): Int {
        // With loadMore, casts the holder's owner to SelectorLoop and returns the key count from a
        // non-blocking selectNow on its selector; otherwise returns -1 without touching the
        // selector.
        return if (loadMore) (holder.owner as SelectorLoop).selector.selectNow() else -1
    }

    /**
     * Casts app to EncoderConfigBuilder and registers six encoders, each under both its record
     * class and its value class, so either type is encoded by the same singleton.
     */
    fun registerAdapters(app: EncoderConfig) {
        val config = app as EncoderConfigBuilder
        val batchEncoder = BatchRecordEncoder.INSTANCE
        config.register(BatchRecord::class.java, batchEncoder)
        config.register(BatchRecordValue::class.java, batchEncoder)
        val requestEncoder = RequestRecordEncoder.INSTANCE
        config.register(RequestRecord::class.java, requestEncoder)
        config.register(RequestRecordValue::class.java, requestEncoder)
        val clientEncoder = ClientRecordEncoder.INSTANCE
        config.register(ClientRecord::class.java, clientEncoder)
        config.register(ClientRecordValue::class.java, clientEncoder)
        val deviceEncoder = DeviceRecordEncoder.INSTANCE
        config.register(DeviceRecord::class.java, deviceEncoder)
        config.register(DeviceRecordValue::class.java, deviceEncoder)
        val eventEncoder = EventRecordEncoder.INSTANCE
        config.register(EventRecord::class.java, eventEncoder)
        config.register(EventRecordValue::class.java, eventEncoder)
        val connectionEncoder = ConnectionRecordEncoder.INSTANCE
        config.register(ConnectionRecord::class.java, connectionEncoder)
        config.register(ConnectionRecordValue::class.java, connectionEncoder)
    }

    companion object {
        @JvmField
        val INSTANCE = CryptoPlatform()

        @JvmField
        val DEFAULT = CryptoPlatform()

        @JvmField
        val SHARED = CryptoPlatform()

        @JvmField
        val EMPTY = CryptoPlatform()

        @JvmField
        val NONE = CryptoPlatform()

        @JvmField
        val PLAIN = CryptoPlatform()

        @JvmField
        val BASIC = CryptoPlatform()

        @JvmStatic
        fun bytesOf(bytes: ByteArray): ImmutableBytes {
            // Passes the whole-array sentinel that bytesOfRange turns into bytes.size, so the
            // range runs from offset 0 to the end.
            return bytesOfRange(0, bytes, -1234567890)
        }

        // Binary search over newline-separated entries, comparing them with the dot-joined labels
        // starting at labelIndex.
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into bytes, not entry numbers; high starts one past
            // the last byte.
            var high = bytes.size
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back from mid to the newline before it, or to -1 at the start, so
                // lineStart is the first byte of the entry containing mid; for "a\nbc\n" with mid
                // 3, mid stops at 1 and lineStart is 2.
                while (mid > -1 && bytes[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var lineLength = 1
                var lineEnd = 0
                // Scans forward to the newline ending this entry; the search relies on every
                // entry, the last included, ending in a newline byte.
                while (true) {
                    lineEnd = lineStart + lineLength
                    if (bytes[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineLength++
                }
                val entryLength = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult = 0
                // Compares unsigned label bytes, with a dot inserted between consecutive labels,
                // against the entry, stopping at the first difference, at the entry's end, or
                // after the last label.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = labelByte - (bytes[lineStart + entryByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // Moving to the next label sets labelByteIndex to -1 so that the increment
                    // after the dot pass brings it to 0.
                    currentLabel++
                    labelByteIndex = -1
                    expectDot = true
                }
                // A positive result means the labels sort after this entry, so the search
                // continues past its newline; a negative one falls through to high = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // On an equal prefix the remaining lengths decide: label bytes still unread
                    // across all remaining labels, dots not counted, against entry bytes left.
                    val entryBytesLeft = entryLength - entryByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[index].size
                    }
                    // Equal lengths return the whole entry as UTF-8, more label bytes search
                    // right, fewer search left; labels ["com"] against entry "com" leave 0 and 0
                    // and return "com", while against "co" they leave 1 and 0 and move right.
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return String(bytes, lineStart, entryLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // mid is the newline before the entry, or -1, so this entry and everything after
                // it drop out.
                high = mid
            }
            return null
        }

        @JvmStatic
        fun hexToBytes(hex: String): ImmutableBytes {
            // Odd lengths are rejected with IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (index in result.indices) {
                val charIndex = index * 2
                // Each character pair becomes one byte: the first's hexDigit value shifted left
                // four bits plus the second's, so values 1 and 15 give 31.
                val high = BigDecimalUtils.hexDigit(hex[charIndex]) shl 4
                result[index] = (BigDecimalUtils.hexDigit(hex[charIndex + 1]) + high).toByte()
            }
            return ImmutableBytes(result)
        }

        @JvmStatic
        fun utf8ToBytes(text: String): ImmutableBytes {
            // Encodes with TextCharsets.UTF_8 and stores the source text on the result's utf8
            // property next to the bytes.
            val bytes = text.toByteArray(TextCharsets.UTF_8)
            val result = ImmutableBytes(bytes)
            result.utf8 = text
            return result
        }

        @JvmStatic
        fun parsePath(path: String, normalize: Boolean): FilePath {
            // The path goes into a fresh WriteBuffer, the input PathParsing.parse takes, with
            // normalize passed through.
            val buffer = WriteBuffer()
            buffer.writeUtf8(path)
            return PathParsing.parse(buffer, normalize)
        }

        @JvmStatic
        fun filePath(file: File): FilePath {
            // Uses the file's string form without normalizing.
            return parsePath(file.toString(), false)
        }

        // A byteCount of -1234567890 means "up to the end of the array".
        @JvmStatic
        fun bytesOfRange(offset: Int, bytes: ByteArray, byteCount: Int): ImmutableBytes {
            var count = byteCount
            if (count == -1234567890) {
                count = bytes.size
            }
            // The range is validated against the array length before copying; the copy's third
            // argument is offset + count, e.g. offset 2 and count 3 give 5.
            RangeChecks.checkOffsetAndCount(bytes.size, offset, count)
            return ImmutableBytes(ByteArrays.copyRange(offset, bytes, count + offset))
        }
    }
}

/*
 * Gathers many single-purpose interface implementations in one open class, built around a
 * byte-level percent codec: percentEncode escapes each byte outside 0x20..0x7D, and also '%', as
 * %XX, while percentDecode turns %XX back into bytes. The companion adds stateless helpers for
 * navigation URIs, resource names, line paths and running collected suspend handlers, along with
 * preset instances and the shared hex table. Most other overrides are casts, delegations or fixed
 * results. Instance methods share no mutable state.
 */
package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.os.Bundle
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

open class PercentCodec : ValueSupplier, ValueFunction, IoErrorListener, ValueConverter, AsciiCodec,
    ComponentCreator, SourceAdapterFactory, BundleContinuation, ResultSource, ValueTransformer, CallbackTarget {

    constructor(kind: Int)

    constructor(kind: Int, arg: Any?)

    constructor() : this(23, null)

    constructor(kind: Int, extra: Int)

    companion object {
        @JvmField
        var current: PercentCodec? = null

        @JvmField
        val DEFAULT = PercentCodec(0, 0)

        @JvmField
        val SHARED = PercentCodec(0, 0)

        @JvmField
        val COMMON = PercentCodec(0, 0)

        // Upper-case hexadecimal digits used when percent encoding a byte.
        @JvmField
        val HEX_DIGITS =
            byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(),
                '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(),
                '8'.code.toByte(), '9'.code.toByte(), 'A'.code.toByte(), 'B'.code.toByte(),
                'C'.code.toByte(), 'D'.code.toByte(), 'E'.code.toByte(), 'F'.code.toByte())

        @JvmField
        val STANDARD = PercentCodec(0, 0)

        @JvmField
        val BASIC = PercentCodec(0, 0)

        @JvmField
        val PLAIN = PercentCodec(0, 0)

        @JvmField
        val SIMPLE = PercentCodec(0, 0)

        private val PERCENT: Byte = '%'.code.toByte()

        @JvmStatic
        fun buildNavigationUri(nav: String?): String {
            return if (nav != null) "android-app://androidx.navigation/$nav" else ""
        }

        @JvmStatic
        fun getResourceNameOrId(context: Context, resId: Int): String {
            // Ids at or below 0x00FFFFFF skip the lookup and come back as decimal text, so 5 gives
            // "5". Larger ids resolve to their resource name, and fall back to decimal text when
            // not found.
            return if (resId <= 0x00FFFFFF) {
                resId.toString()
            } else try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val result = Path()
            result.moveTo(x1, y1)
            result.lineTo(x2, y2)
            return result
        }

        /**
         * Runs [block] to collect handlers, then invokes every handler. The first failure is
         * rethrown at the end with any later failures attached as suppressed exceptions.
         */
        @JvmStatic
        suspend fun runSuspendHandlers(
            lifecycleOwner: PercentCodec,
            result: List<*>,
            block: SuspendRunner
        ) {
            val handlers = ArrayList<suspend () -> Unit>()
            block.run(ListCollector(result, handlers, null))
            var failure: Throwable? = null
            for (handler in handlers) {
                try {
                    handler()
                } catch (e: Throwable) {
                    // The block only registers handlers, which then run one at a time in insertion
                    // order. A failure does not stop the loop: if handlers 1 and 3 throw, handler
                    // 2 still runs.
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            if (failure != null) throw failure
        }

        @JvmStatic
        fun createViewModelProvider(owner: ControllerOwner): OwnerController {
            return OwnerController(owner)
        }
    }

    // Touches the flag registry and supplier before reading the flag value.
    override fun get(): Any? {
        val flags = FlagRegistry.all
        FlagsSupplier.instance.get() as FlagValues
        // The cast requires a non-null Long flag value; any other value makes this method throw
        // instead of returning.
        return FlagValues.longValueFlag.get() as Long
    }

    override fun apply(value: Any?): Any? {
        throw UnsupportedOperationException()
    }

    override fun onError(e: IOException) {
        println(e)
    }

    override fun convert(value: Any?): Any? {
        // Only narrows the type: null passes through, and a value of any other type fails with
        // ClassCastException.
        return value as MessageBody?
    }

    override fun percentEncode(value: Any?): ByteArray {
        // Kotlin bytes are signed, so every byte at or above 0x80 is negative and falls under the
        // < 0x20 test, which escapes non-ASCII bytes.
        var bytes = (value as String).toByteArray(CodecCharsets.textCharset)
        for (i in bytes.indices) {
            val b = bytes[i]
            // The first byte needing escape switches to the rewrite path. If there is none, the
            // original bytes are returned unchanged, so "abc" stays three bytes.
            if (b < 0x20 || b >= 0x7E || b == PERCENT) {
                val rewritten = ByteArray(MathOps.scaledRemainder(bytes.size, i, 3, i)) // Max size
                // Copy over the already verified bytes
                if (i != 0) {
                    System.arraycopy(bytes, 0, rewritten, 0, i)
                }
                var rewrittenIndex = i
                var j = i
                while (j < bytes.size) {
                    val b2 = bytes[j]
                    if (b2 < 0x20 || b2 >= 0x7E || b2 == PERCENT) {
                        // Rewrite the byte as a percent encoded sequence
                        rewritten[rewrittenIndex++] = PERCENT
                        // toInt sign-extends negative bytes, but shr 4 and 0xF still keeps just
                        // the high nibble. '%' (0x25) becomes %25, so "a%b" encodes to "a%25b".
                        rewritten[rewrittenIndex++] = HEX_DIGITS[b2.toInt() shr 4 and 0xF]
                        rewritten[rewrittenIndex++] = HEX_DIGITS[b2.toInt() and 0xF]
                    } else {
                        // Just copy the byte
                        rewritten[rewrittenIndex++] = b2
                    }
                    j++
                }
                // Trim the array to the current location.
                bytes = ByteArray(rewrittenIndex)
                System.arraycopy(rewritten, 0, bytes, 0, rewrittenIndex)
                break
            }
        }
        return bytes
    }

    override fun percentDecode(encoded: ByteArray): Any? {
        for (i in encoded.indices) {
            val b = encoded[i]
            // A '%' triggers decoding only when two more bytes follow it. One in the last two
            // positions, as in "ab%4", counts as a plain ASCII byte.
            if (b < 0x20 || b >= 0x7E ||
                (b == PERCENT && i + 2 < encoded.size) // Has percent encoding
            ) {
                val out = ByteBuffer.allocate(encoded.size)

                var readerIndex = 0
                while (readerIndex < encoded.size) {
                    if (encoded[readerIndex] == PERCENT && readerIndex + 2 < encoded.size) {
                        // Try percent decoding
                        val decodedByte = try {
                            // The two bytes after '%' are parsed as hex, so "a%41" decodes to
                            // "aA". Unparsable digits keep the '%' and rescanning resumes at the
                            // next byte, so "%zz" comes back unchanged.
                            String(encoded, readerIndex + 1, 2, CodecCharsets.hexCharset).toInt(16).toByte()
                        } catch (e: NumberFormatException) {
                            // Invalid byte to parse.
                            // Continue to append the bytes unparsed.
                            out.put(encoded[readerIndex])
                            readerIndex++
                            continue
                        }
                        out.put(decodedByte)
                        readerIndex += 3
                    } else {
                        // Copy the byte directly
                        out.put(encoded[readerIndex])
                        readerIndex++
                    }
                }
                return String(out.array(), 0, out.position(), CodecCharsets.textCharset)
            }
        }
        // If we got here, we can copy the bytes directly. All are valid ASCII.
        return String(encoded, 0, encoded.size)
    }

    override fun createComponent(container: ComponentLookup): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun adapt(source: SourceHandle): Any? {
        return SourceAdapter(source)
    }

    override fun then(result: Any?): AsyncResult {
        val bundle = result as Bundle?
        val defaultValue = MessengerConstants.defaultValue
        // A bundle carrying the google.messenger key completes with null. A null result also
        // completes with null, and any other bundle is passed through.
        return if (bundle != null && bundle.containsKey("google.messenger")) AsyncResults.completed(null) else AsyncResults.completed(bundle)
    }

    open fun reset() {}

    open fun setVisible(visible: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    open fun isEnabled(): Boolean {
        return false
    }

    open fun nowNanos(): Long {
        // Wall-clock milliseconds scaled to nanoseconds, so resolution stays at one millisecond:
        // 1500 ms gives 1500000000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }
}

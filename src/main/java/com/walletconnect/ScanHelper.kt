/*
 * Collects unrelated helpers on one abstract base: comparing RDN sequences and decoding attribute
 * values for the interfaces it implements, immutable copies, recursive JSON writing, Koin lookups,
 * logging and trace checks, and Android view and paging helpers. Most of the companion is
 * fixed-size field arithmetic. IntArray routines work on eight 32-bit limbs, lowest first: they
 * multiply or square through Nat256Math and fold the 16-limb result back with reduceFieldWide,
 * which ends in addSmallToField. LongArray routines work in a binary field: values are cut into
 * 49-bit pieces, multiplied without carries and folded back by reduceWide. isTraceEnabled caches a
 * reflected method in companion fields that every caller shares.
 */
package com.walletconnect

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.paging.LoadType
import androidx.recyclerview.widget.RecyclerView
import coil.util.`_Lifecycles$awaitStarted$2$1`
import com.veltero.app.exception.NetworkCloudException
import com.veltero.app.exception.NetworkException
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanData
import com.veltero.app.ui.fragment.general.wallet.main.holders.ScanTransactionHolder
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtraTargets
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.views.AddressView
import com.veltero.wallet.R
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.Hashtable
import java.util.LinkedHashMap
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply parseValue, which parseOid calls for every value not written as '#'-prefixed
 * hex.
 */
abstract class ScanHelper: Asn1Provider, NameStyle {

    /**
     * Receives the value after parseOid has removed at most one leading backslash, together with
     * the unchanged oid.
     */
    abstract fun parseValue(str: String, y: ObjectIdentifier): Producer

    /**
     * Returns true when both sequences hold the same RDNs in any order. Each entry of the first
     * must match a distinct, still unused entry of the second under EventLogger.rdnEquals.
     * Example: [A,B] against [B,A] matches A at index 1, then B at index 0, and returns true.
     * [A,A] against [A,B] uses up the only A on the first pass, so the second A finds nothing and
     * the result is false.
     */
    override fun sameRdnSets(yd: RdnSequence, yd2: RdnSequence): Boolean {
        val kws1 = yd.rdns()
        val kws2 = yd2.rdns()
        // Unequal sizes can never pair up one to one, so they are rejected before any searching.
        if (kws1.size != kws2.size) {
            return false
        }
        // z picks the search direction. When both first entries have a first attribute and their
        // types differ, each search runs from the end of kws2; otherwise it runs from the start.
        val z = if (kws1[0].firstAttribute() == null || kws2[0].firstAttribute() == null) false else !kws1[0].firstAttribute().type.sameAs(kws2[0].firstAttribute().type)
        for (i in kws1.indices) {
            val kw: RdnEntry = kws1[i]
            if (z) {
                // Backward scan. Reaching j < 0 means no unused entry of kws2 matches kw, so the
                // sets differ.
                var j = kws2.size - 1
                while (true) {
                    if (j < 0) {
                        return false
                    }
                    val kw2: RdnEntry? = kws2[j]
                    if (kw2 != null && EventLogger.rdnEquals(kw, kw2)) {
                        // Clearing the slot means one entry of yd2 can satisfy only one entry of
                        // yd, which keeps duplicates counted correctly.
                        kws2[j] = null
                        break
                    }
                    j--
                }
            } else {
                // Forward scan, the same as above but ending when j reaches kws2.size.
                var j = 0
                while (true) {
                    if (j == kws2.size) {
                        return false
                    }
                    val kw2: RdnEntry? = kws2[j]
                    if (kw2 != null && EventLogger.rdnEquals(kw, kw2)) {
                        kws2[j] = null
                        break
                    }
                    j++
                }
            }
        }
        // Every entry of yd found its own partner and the sizes are equal, so every entry of yd2
        // was used exactly once.
        return true
    }

    /**
     * Values starting with '#' are read as hex bytes and parsed by Asn1Primitive.fromBytes. Every
     * other value goes to parseValue with one leading backslash removed, so an escaped '#' is
     * treated as text.
     */
    fun parseOid(str: String, y: ObjectIdentifier): Producer {
        return if (str.isEmpty() || str[0] != '#') parseValue(
            if (str.isNotEmpty() && str[0] == '\\') str.substring(1) else str,
            y
        ) else try {
            // (length - 1) / 2 ignores a trailing odd digit: "#abc" yields one byte, 0xab.
            val bArr = ByteArray((str.length - 1) / 2)
            for (i in bArr.indices) {
                bArr[i] =
                    (EventLogger.hexDigit(str[(i * 2) + 1]) shl 4 or EventLogger.hexDigit(str[(i * 2) + 2])).toByte()
            }
            Asn1Primitive.fromBytes(bArr)
        } catch (e: IOException) {
            // Only an IOException is translated here. It becomes an OidFormatException naming the
            // oid's identifier.
            throw OidFormatException("can't recode value for oid " + y.identifier)
        }
    }

    companion object {

        /**
         * Returns a read-only snapshot sized to the input: an empty map, a singleton, or an
         * unmodifiable LinkedHashMap copy that keeps iteration order. Later changes to map do not
         * show through any of the three.
         */
        fun copyOfMap(map: Map<Any, Any>): Map<Any, Any> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val (key, value) = map.entries.first()
                    Collections.singletonMap(key, value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Same snapshot rule as copyOfMap: an empty list, a singleton, or an unmodifiable
         * ArrayList copy.
         */
        fun copyOfList(list: List<Any>): List<Any> {
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Walks the value tree depth first. Maps become objects keyed by each key's toString,
         * lists become arrays, and scalars are written by type; nesting depth is limited only by
         * the call stack. Only Int, Long and Double numbers are accepted, so a Float or Short
         * reaches error() and throws IllegalStateException.
         */
        fun writeJsonValue(writer: JsonWriter2, value: Any?) {
            when (value) {
                null -> writer.nullValue()
                is Map<*, *> -> {
                    writer.beginObject()
                    for ((k, v) in value) {
                        writer.name(k.toString())
                        writeJsonValue(writer, v)
                    }
                    writer.endObject()
                }
                is List<*> -> {
                    writer.beginArray()
                    for (item in value) {
                        writeJsonValue(writer, item)
                    }
                    writer.endArray()
                }
                is Boolean -> writer.booleanValue(value)
                is Int -> writer.intValue(value)
                is Long -> writer.longValue(value)
                is Double -> writer.doubleValue(value)
                is JsonLiteral -> writer.literalValue(value)
                is String -> writer.stringValue(value)
                else -> error("Cannot write $value to Json")
            }
        }

        /**
         * Asks the resources which package owns a fixed string resource. If that resource cannot
         * be found, it falls back to the context's own package name.
         */
        fun getPackageNameSafe(context: Context): String {
            return try {
                context.resources.getResourcePackageName(com.veltero.wallet.R.string.common_google_play_services_unknown_issue)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        }

        /**
         * When no method is cached yet, Trace.isEnabled is tried first. If that API is missing at
         * runtime (NoSuchMethodError or NoClassDefFoundError), reflection looks up TRACE_TAG_APP
         * and isTagEnabled and caches both. After that, later calls skip straight to the cached
         * method.
         */
        fun isTraceEnabled(): Boolean {
            var isAtRace = false
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e1: NoSuchMethodError) {

            } catch (e2: NoClassDefFoundError) {

            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // traceTagApp is read here, so it must already be set. Both cached fields are
                // assigned together in the block above.
                isAtRace = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e0 : Exception) {
                // A failure thrown inside isTagEnabled is rethrown as its RuntimeException cause,
                // or else wrapped. Any other reflection failure is only logged, and the method
                // returns false.
                if (e0 is InvocationTargetException) {
                    val cause = e0.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(e0.cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e0)
            }
            return isAtRace
        }


        /**
         * Set by isTraceEnabled together with isTagEnabledMethod. A non-null isTagEnabledMethod
         * marks that the reflective path is in use from then on.
         */
        var traceTagApp: Long = 0L
        var isTagEnabledMethod: Method? = null


        val pointOps: LongHolderFactory = LongHolderFactory(2)
        val scalarOps: ObjectHolderFactory = ObjectHolderFactory(14)
        /**
         * Limbs lowest first. addSmallToField compares against these to decide whether one more
         * correction is due.
         */
        val modulusLimbs: IntArray =
            intArrayOf(-1, -1, -1, 0, 0, 0, 1, -1)

        val nafDigits: IntArray =
            intArrayOf(
                1,
                0,
                0,
                -2,
                -1,
                -1,
                -2,
                1,
                -2,
                1,
                -2,
                1,
                1,
                -2,
                2,
                -2
            )


        val fieldOps: IntHolderFactory = IntHolderFactory(9)
        val hashOps: ObjectHolderFactory = ObjectHolderFactory(19)

        /**
         * Splits four 64-bit words into pieces starting at bits 0, 49, 98 and 147. z[0..2] hold 49
         * bits each and z[3] holds everything from bit 147 up. Example: bit 49 of x[0] becomes bit
         * 0 of z[1]. The 49-bit width matches the mask M used by multiplyWordInto.
         */
        fun unpackField(x: LongArray, z: LongArray)
        {
            val M = 0x1FFFFFFFFFFFFL;

            val x0 = x[0];
            val x1 = x[1];
            val x2 = x[2];
            val x3 = x[3];

            z[0] = x0 and M;
            z[1] = x0 ushr 49 xor (x1 shl 15) and M;
            z[2] = x1 ushr 34 xor (x2 shl 30) and M;
            z[3] = x2 ushr 19 xor (x3 shl 45);
        }


        /**
         * Applies a small correction f2 to an 8-limb value: f2 is added at limbs 0 and 7 and
         * subtracted at limbs 3 and 6. Carries pass through limbs 1–2 and 4–5 only when nonzero.
         * Example: f2 = 0 skips the arithmetic and runs only the final check.
         */
        fun addSmallToField(f2: Int, f3: IntArray) {
            val y2: Long = 4294967295L
            var y: Long
            if (f2 != 0) {
                val v2: Long = (f2.toLong() and y2)
                y = (y2 and f3[0].toLong()) + v2
                f3[0] = y.toInt()
                y = y shr 32
                if (y != 0L) {
                    y += (y2 and f3[1].toLong())
                    f3[1] = y.toInt()
                    y = (y shr 32) + (y2 and f3[2].toLong())
                    f3[2] = y.toInt()
                    y = y shr 32
                }
                // The subtraction can make y negative. Because shr is an arithmetic shift, the
                // borrow propagates as -1.
                y = (y2 and f3[3].toLong()) - v2 + y
                f3[3] = y.toInt()
                y = y shr 32
                if (y != 0L) {
                    y += (y2 and f3[4].toLong())
                    f3[4] = y.toInt()
                    y = (y shr 32) + (y2 and f3[5].toLong())
                    f3[5] = y.toInt()
                    y = y shr 32
                }
                y = (y2 and f3[6].toLong()) - v2 + y
                f3[6] = y.toInt()
                y = (y2 and f3[7].toLong()) + v2 + (y shr 32)
                f3[7] = y.toInt()
                y = y shr 32
            } else {
                y = 0L
            }
            // A carry out of limb 7, or a result still at or above modulusLimbs, gets one more
            // step from incrementField.
            if (y != 0L || (f3[7] == -1 && Nat256Math.greaterOrEqual(f3, modulusLimbs))) {
                incrementField(f3)
            }
        }

        /**
         * Shallow copy: the new Hashtable shares every key and value object with the source.
         */
        fun copyHashtable(paramsSource: Hashtable<Any, Any>): Hashtable<Any, Any> {
            val params = Hashtable<Any, Any>()
            val keys = paramsSource.keys()
            while (keys.hasMoreElements()) {
                val key = keys.nextElement()
                params[key] = paramsSource[key]
            }
            return params
        }

        /**
         * Uses the same limb pattern as addSmallToField with f2 = 1 (+1 at limbs 0 and 7, -1 at
         * limbs 3 and 6) but skips the final comparison. Any carry past limb 7 is lost in toInt.
         */
        fun incrementField(i: IntArray) {
            val v0: Long = 1
            val v2: Long = 4294967295L
            var w0: Long = (v2 and i[0].toLong()) + v0
            i[0] = w0.toInt()
            w0 = w0 shr 32
            if (w0 != 0L) {
                w0 += v2 and i[1].toLong()
                i[1] = w0.toInt()
                w0 = (w0 shr 32) + (v2 and i[2].toLong())
                i[2] = w0.toInt()
                w0 = w0 shr 32
            }
            w0 = (v2 and i[3].toLong()) - v0 + w0
            i[3] = w0.toInt()
            w0 = w0 shr 32
            if (w0 != 0L) {
                w0 += (v2 and i[4].toLong())
                i[4] = w0.toInt()
                w0 = (w0 shr 32) + (v2 and i[5].toLong())
                i[5] = w0.toInt()
                w0 = w0 shr 32
            }
            w0 = (v2 and i[6].toLong()) - v0 + w0
            i[6] = w0.toInt()
            i[7] = ((v2 and i[7].toLong()) + 1 + (w0 shr 32)).toInt()
        }

        /**
         * String.format runs only when the tag, prefixed with TRuntime., is loggable at DEBUG, so
         * disabled logging costs only the check.
         */
        fun logDebug(tagSuffix: String, message: String, param: Any?) {
            val tag = "TRuntime." + tagSuffix
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(message, param))
            }
        }

        /**
         * Same tag scheme as logDebug, but checked at ERROR level.
         */
        fun logError(tagSuffix: String, message: String?, error: Exception?) {
            val tag = "TRuntime." + tagSuffix
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, error)
            }
        }

        /**
         * Writes the full 16-limb product into tt, then reduces it into z. x and y are not read
         * after tt is filled, so z may be the same array as either input.
         */
        fun multiplyField(x: IntArray, y: IntArray, z: IntArray)
        {
            val tt = IntArray(16);
            Nat256Math.multiply(x, y, tt);
            reduceFieldWide(tt, z);
        }

        /**
         * Computes the carry-less product into eight words with multiplyWide, then reduces it to
         * four words with reduceWide.
         */
        fun multiplyFieldWide(x: LongArray, y: LongArray, z: LongArray)
        {
            val tt = LongArray(8);
            multiplyWide(x, y, tt);
            reduceWide(tt, z);
        }

        /**
         * Karatsuba-style carry-less product of two four-word values, where both addition and
         * subtraction are XOR. Both inputs are cut into 49-bit pieces. multiplyWordInto then
         * accumulates the diagonal products and the products of XORed pieces, each as two words at
         * its offset. The final block packs the 49-bit-spaced digits into ordinary words and
         * clears r[7].
         */
        fun multiplyWide(
            p: LongArray,
            q: LongArray,
            r: LongArray
        )
        {
            val r1 = LongArray(4);
            val q1 = LongArray(4);

            unpackField(p, r1);
            unpackField(q, q1);

            multiplyWordInto(r1[0], q1[0], r, 0);
            multiplyWordInto(r1[1], q1[1], r, 1);
            multiplyWordInto(r1[2], q1[2], r, 2);
            multiplyWordInto(r1[3], q1[3], r, 3);

            // The XOR passes combine neighbouring partial products into the sums the middle
            // products are later added to. Running downward reads each r[i - 1] before it changes.
            for (i in 5 downTo 1)
            {
                r[i] = r[i] xor r[i - 1];
            }

            multiplyWordInto(r1[0] xor r1[1], q1[0] xor q1[1], r, 1);
            multiplyWordInto(r1[2] xor r1[3], q1[2] xor q1[3], r, 3);

            for (i in 7 downTo 2)
            {
                r[i] = r[i] xor r[i - 2];
            }

            // Second level: the lower and upper pairs of pieces are XORed together for one more
            // round of the same scheme.
            val r0 = r1[0] xor r1[2]; val r1h = r1[1] xor r1[3];
            val q0 = q1[0] xor q1[2]; val q1h = q1[1] xor q1[3];

            multiplyWordInto(r0 xor r1h, q0 xor q1h, r, 3);

            val u = LongArray(3);
            multiplyWordInto(r0, q0, u, 0);
            multiplyWordInto(r1h, q1h, u, 1);

            val u0 = u[0]; val u1 = u[1]; val u2 = u[2];
            r[2] = r[2] xor u0;
            r[3] = r[3] xor (u0 xor u1);
            r[4] = r[4] xor (u1 xor u2);
            r[5] = r[5] xor u2;

            // Digit i in r starts at bit 49·i. Example: digit 4 starts at bit 196 = 3·64 + 4,
            // hence r[4] shl 4 in word 3, and digit 5 starts at bit 245 = 3·64 + 53.
            val r0h = r[0]; val r1hh = r[1]; val r6 = r[6]; val r7 = r[7];

            r[0] = r0h xor (r1hh shl 49);
            r[1] = r1hh ushr 15 xor (r[2] shl 34);
            r[2] = r[2] ushr 30 xor (r[3] shl 19);
            r[3] = r[3] ushr 45 xor (r[4] shl 4) xor (r[5] shl 53);
            r[4] = r[4] ushr 60 xor (r6 shl 38) xor (r[5] ushr 11);
            r[5] = r6 ushr 26 xor (r7 shl 23);
            r[6] = r7 ushr 41;

            r[7] = 0;
        }

        /**
         * Carry-less multiply of x by y. Table u holds y times each 3-bit polynomial 0..7, so u[6]
         * = u[3] shl 1. x is consumed in 3-bit windows, and the result is XORed into zz[zzOff] and
         * zz[zzOff + 1].
         */
        fun multiplyWordInto(x: Long, y: Long, zz: LongArray, zzOff: Int)
        {
            val M = 0x1FFFFFFFFFFFFL;

            val u = LongArray(8);
            u[1] = y;
            u[2] = y shl 1;
            u[3] = u[2] xor y;
            u[4] = y shl 2;
            u[5] = u[4] xor y;
            u[6] = u[3] shl 1;
            u[7] = u[6] xor y;

            val h: Int = x.toInt();
            // Bits 0–5 of x come first. The loop then takes 15 bits at k = 36, 21 and 6, which
            // together cover bits 6 through 50.
            var c0 = u[h and 7] xor (u[h ushr 3 and 7] shl 3);
            var c1: Long = 0;
            var k = 36;
            do
            {
                val i = (x ushr k).toInt();
                val v: Long = u[i and 7] xor
                        (u[i ushr 3 and 7] shl 3) xor
                        (u[i ushr 6 and 7] shl 6) xor
                        (u[i ushr 9 and 7] shl 9) xor
                        (u[i ushr 12 and 7] shl 12);
                c0 = c0 xor (v shl k);
                // c1 collects the bits pushed past bit 63. ushr -k acts as ushr (64 - k) because
                // Long shifts use only the low six bits of the count.
                c1 = c1 xor (v ushr -k);
                k -= 15;
            }
            while (k > 0);

            // The low 49 bits go into zz[zzOff] and everything above goes into the next word,
            // matching the 49-bit digit spacing multiplyWide expects.
            zz[zzOff    ] = zz[zzOff    ] xor (c0 and M);
            zz[zzOff + 1] = zz[zzOff + 1] xor (c0 ushr 49 xor (c1 shl 15));
        }

        /**
         * Squares repeatedly, count times in a row. Example: count = 3 squares once before the
         * loop and twice inside it. A count of 0 or less still squares once.
         */
        fun powSquareField(count: Int, x: IntArray, z: IntArray) {
            val tt = IntArray(16)
            Nat256Math.square(x, tt)
            reduceFieldWide(tt, z)
            var i = count
            while (--i > 0) {
                Nat256Math.square(z, tt)
                reduceFieldWide(tt, z)
            }
        }

        /**
         * Same repetition rule as powSquareField, but for the binary field. Each squaring is
         * expandField followed by reduceWide.
         */
        fun powSquareWide(count: Int, x: LongArray, z: LongArray) {
            val tt = LongArray(8)
            expandField(x, tt)
            reduceWide(tt, z)
            var i = count
            while (--i > 0) {
                expandField(z, tt)
                reduceWide(tt, z)
            }
        }

        /**
         * Any failure, including a failed cast, is replaced by KoinResolveException with setup
         * advice. The original exception is not attached.
         */
        fun resolveApplication(scope: KoinScope): Application {
            return try {
                scope.resolveInstance(Application::class, null) as Application
            } catch (e: Exception) {
                throw KoinResolveException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        /**
         * Same rule as resolveApplication, applied to Context.
         */
        fun resolveContext(scope: KoinScope): Context {
            return try {
                scope.resolveInstance(Context::class, null) as Context
            } catch (e: Exception) {
                throw KoinResolveException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        /**
         * Returns at once when the state is already STARTED. Otherwise it suspends until the
         * observer resumes the continuation.
         */
        suspend fun Lifecycle.awaitStarted() {
            if (this.currentState.isAtLeast(Lifecycle.State.STARTED)) return // Already started!

            // Suspend then resume coroutine when the lifecycle is started
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = `_Lifecycles$awaitStarted$2$1`(continuation)
                    // Stored outside the lambda so the finally block can remove it after
                    // resumption and after cancellation.
                    observer = startObserver
                    addObserver(startObserver)
                }
            } finally {
                observer?.let { removeObserver(it) }
            }
        }

        /**
         * Folds limbs zz[8..15] into the low eight limbs. The sums t0..t7 of upper limbs are each
         * added or subtracted at several positions, and cc carries a signed carry from limb to
         * limb. t0 includes a bias of -6.
         */
        fun reduceFieldWide(zz: IntArray, z: IntArray) {
            val m: Long = 4294967295L
            val xx08: Long = zz[8].toLong() and m
            val xx09: Long = zz[9].toLong() and m
            val xx10: Long = zz[10].toLong() and m
            val xx11: Long = zz[11].toLong() and m
            val xx12: Long = zz[12].toLong() and m
            val xx13: Long = zz[13].toLong() and m
            val xx14: Long = zz[14].toLong() and m
            val xx15: Long = zz[15].toLong() and m
            val t0: Long = xx08 - 6
            val t1: Long = xx09 + xx10
            val t2: Long = xx10 + xx11 - xx15
            val t3: Long = xx11 + xx12
            val t4: Long = xx12 + xx13
            val t5: Long = xx13 + xx14
            val t6: Long = xx14 + xx15
            val t7: Long = t5 - (t0 + xx09)
            var cc: Long = (zz[0].toLong() and m) - t3 - t7
            z[0] = cc.toInt()
            cc = (zz[1].toLong() and m) + t1 - t4 - t6 + (cc shr 32)
            z[1] = cc.toInt()
            cc = (zz[2].toLong() and m) + t2 - t5 + (cc shr 32)
            z[2] = cc.toInt()
            cc = (zz[3].toLong() and m) + (t3 shl 1) + t7 - t6 + (cc shr 32)
            z[3] = cc.toInt()
            cc = (zz[4].toLong() and m) + (t4 shl 1) + xx14 - t1 + (cc shr 32)
            z[4] = cc.toInt()
            cc = (zz[5].toLong() and m) + (t5 shl 1) - t2 + (cc shr 32)
            z[5] = cc.toInt()
            cc = (zz[6].toLong() and m) + (t6 shl 1) + t7 + (cc shr 32)
            z[6] = cc.toInt()
            cc = (zz[7].toLong() and m) + (xx15 shl 1) + t0 - t2 - t4 + (cc shr 32)
            z[7] = cc.toInt()
            // cc shr 32 is the signed carry out of limb 7. The +6 pairs with the -6 folded into
            // t0, and addSmallToField then applies the combined amount.
            addSmallToField(((cc shr 32) + 6).toInt(), z)
        }

        /**
         * Reduces up to seven words to a value kept in three full words plus bit 0 of z[3]. Each
         * bit at position 193 + n is XORed in at positions n and n + 15. Example: bit 1 of word 3
         * (position 193) lands at bits 0 and 15 of z[0], through t2 and t2 shl 15.
         */
        fun reduceWide(zz: LongArray, z: LongArray) {
            val z0: Long = zz[0]
            val z1: Long = zz[1]
            val z2: Long = zz[2]
            val z3: Long = zz[3]
            val z4: Long = zz[4]
            val z5: Long = zz[5]
            val z6: Long = zz[6]
            val t0: Long = z4 xor (z6 ushr 50)
            val t1: Long = z3 xor ((z6 ushr 1) xor (z6 shl 14)) xor (z5 ushr 50)
            val t2: Long = t1 ushr 1
            z[0] = z0 xor (t0 shl 63) xor t2 xor (t2 shl 15)
            z[1] = (t1 ushr 50) xor (z1 xor (z5 shl 63) xor ((t0 ushr 1) xor (t0 shl 14)))
            z[2] = z2 xor (z6 shl 63) xor ((z5 ushr 1) xor (z5 shl 14)) xor (t0 ushr 50)
            z[3] = 1L and t1
        }

        fun squareField(x: IntArray, z: IntArray) {
            val tt = IntArray(16)
            Nat256Math.square(x, tt)
            reduceFieldWide(tt, z)
        }

        /**
         * When Nat256Math.subtract reports a borrow, the wrapped difference is adjusted with the
         * reverse of incrementField's pattern: -1 at limbs 0 and 7, +1 at limbs 3 and 6.
         */
        fun subtractField(x: IntArray, y: IntArray, z: IntArray) {
            if (Nat256Math.subtract(x, y, z) != 0) {
                var c: Long = (z[0].toLong() and 4294967295L) - 1
                z[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[1].toLong() and 4294967295L
                    z[1] = c.toInt()
                    c = (c shr 32) + (z[2].toLong() and 4294967295L)
                    z[2] = c.toInt()
                    c = c shr 32
                }
                c += (z[3].toLong() and 4294967295L) + 1
                z[3] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[4].toLong() and 4294967295L
                    z[4] = c.toInt()
                    c = (c shr 32) + (z[5].toLong() and 4294967295L)
                    z[5] = c.toInt()
                    c = c shr 32
                }
                c += (z[6].toLong() and 4294967295L) + 1
                z[6] = c.toInt()
                z[7] = ((z[7].toLong() and 4294967295L) - 1 + (c shr 32)).toInt()
            }
        }

        /**
         * Spreads x[0..2] into word pairs z[0..5] with BitInterleave.expand and copies bit 0 of
         * x[3] into z[6]. This produces the seven-word input that reduceWide reads.
         */
        fun expandField(x: LongArray, z: LongArray) {
            BitInterleave.expand(0, x[0], z)
            BitInterleave.expand(2, x[1], z)
            BitInterleave.expand(4, x[2], z)
            z[6] = x[3] and 1L
        }

        /**
         * Works only for DefaultSettableTarget. Any other implementation throws ClassCastException
         * at the cast.
         */
        fun setStringValue(l: SettableTarget, s: String) {
            (l as DefaultSettableTarget).setValue(null, s, null)
        }

        /**
         * EdgeEffect distance exists only from API 31. Older versions always report 0.
         */
        fun getDistanceCompat(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0f
        }

        /**
         * Before API 31, onPull applies the pull and the whole requested delta f is reported as
         * consumed.
         */
        fun onPullDistanceCompat(edgeEffect: EdgeEffect, f: Float, f2: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2)
            }
            EdgeEffectApi21.onPull(edgeEffect, f, f2)
            return f
        }

        /**
         * True when there is no previous state o2, or when o2 was loading and o is not. False when
         * o is loading and o2 was not loading. In every other case it is true only if an offset
         * moved or o2 has more items beyond the anchor for b than o.
         */
        fun shouldFetchPage(o: LoadStateOld, o2: LoadStateOld?, b: LoadType): Boolean = if (o2 == null) true
        else if (o2 is LoadStateLoading && o is LoadStateNotLoading) true
        else if (o !is LoadStateLoading || o2 !is LoadStateNotLoading) (o.startOffset != o2.startOffset || o.endOffset != o2.endOffset || o2.itemsBeyondAnchor(b) > o.itemsBeyondAnchor(b))
        else false

        /**
         * Detaches the listener held in view.textWatcher, if any, then attaches a
         * TextWatcherAdapter that wraps attrChange in a TextChangeFunction.
         */
        fun bindAddressAttrChange(view: AddressView, attrChange: AttributeChange) {
            val s = TextChangeFunction(attrChange, 0)
            view.textWatcher?.let { view.addressInput.removeTextChangedListener(it) }
            view.addressInput.addTextChangedListener(TextWatcherAdapter(0, s, view))
        }

        fun resetRecyclerView(recyclerView: RecyclerView, customItemDecoration: ItemDecorationRef?) {
            // Removes index 0 each time because indices shift after every removal. Afterwards the
            // view holds only customItemDecoration, or nothing when it is null.
            repeat(recyclerView.itemDecorationCount) { recyclerView.removeItemDecorationAt(0) }
            customItemDecoration?.let(recyclerView::addItemDecoration)
        }

        fun wrapViewGroup(viewGroup: ViewGroup): ViewGroupSequence {
            return ViewGroupSequence(viewGroup, 0)
        }

        /**
         * Adds two seven-word values in the binary field, where addition is XOR. Each word is read
         * before it is written, so z may be the same array as x or y.
         */
        fun xorFieldWide(x: LongArray, y: LongArray, z: LongArray)
        {
            z[0] = x[0] xor y[0];
            z[1] = x[1] xor y[1];
            z[2] = x[2] xor y[2];
            z[3] = x[3] xor y[3];
            z[4] = x[4] xor y[4];
            z[5] = x[5] xor y[5];
            z[6] = x[6] xor y[6];
        }
    }

}

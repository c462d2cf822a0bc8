/*
 * Bundles cipher filtering, fixed-width signature encoding and decoding, host lookup, value
 * supply, casting and empty lifecycle hooks in one open class that implements many interfaces. The
 * companion holds a lazily created singleton, a logging helper and eight more instances created
 * eagerly. The signature methods are inverses: `encodeSignature` writes r and s as equal-width
 * big-endian fields, and `computeSignature` splits them back out and range-checks each.
 */
package com.walletconnect

import android.util.Log
import io.grpc.netty.shaded.io.netty.internal.tcnative.CertificateCallback
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

open class PlatformHelper : CipherProvider, EcSigner, Converter, Mapper,
    ValueSupplier, BooleanSupplier, HostResolver, Lifecycle, CertificateCallback {

    companion object {
        private var instance: PlatformHelper? = null

        /**
         * Synchronized so concurrent first calls create only one instance. This singleton is
         * distinct from every named instance below.
         */
        @Synchronized
        fun getInstance(): PlatformHelper {
            if (instance == null) {
                instance = PlatformHelper()
            }
            return instance!!
        }

        /**
         * Only levels 2 and 3 are accepted, matching Android's Log.VERBOSE and Log.DEBUG. Any
         * other level throws.
         */
        fun log(level: Int, message: String) {
            when (level) {
                2 -> Log.v("Paging", message, null)
                3 -> Log.d("Paging", message, null)
                else -> throw IllegalArgumentException(
                    "debug level $level is requested but Paging only supports " +
                            "default logging for level 2 (DEBUG) or level 3 (VERBOSE)"
                )
            }
        }

        /**
         * Each of these eight properties is its own object, created when the companion
         * initializes.
         */
        val defaultInstance = PlatformHelper()
        val systemInstance = PlatformHelper()
        val identityInstance = PlatformHelper()
        val plainInstance = PlatformHelper()
        val noOpInstance = PlatformHelper()
        val passThroughInstance = PlatformHelper()
        val sharedInstance = PlatformHelper()
        val basicInstance = PlatformHelper()
    }

    /**
     * The first two expressions' results are discarded. If the supplier does not return
     * CacheSettings, or maxAge is not a Long, a ClassCastException is thrown.
     */
    override fun get(): Any {
        FlagRegistry.flags
        CacheRegistry.supplier.get() as CacheSettings
        return CacheSettings.maxAge.get() as Long
    }

    /**
     * This mapping is not supported and throws on every call.
     */
    override fun map(`object`: Any?): Any? {
        throw UnsupportedOperationException()
    }

    /**
     * An unchecked cast: null passes through as null, and a non-HttpBody value throws.
     */
    override fun convert(t: Any?): HttpBody? {
        return t as HttpBody?
    }

    /**
     * `rs` must be exactly twice the byte length of `secG`. The parts sliced with bounds 0..n and
     * n..2n are read as unsigned big-endian r and s, and each must lie in [0, secG). With n = 32,
     * rs must be 64 bytes.
     */
    override fun computeSignature(secG: BigInteger, rs: ByteArray): Array<BigInteger?> {
        val orderBitLength: Int = EcCurveUtils.byteLength(secG)
        if (rs.size != orderBitLength * 2) throw java.lang.IllegalArgumentException("Encoding has incorrect length")
        val result = arrayOfNulls<BigInteger>(2)
        var part = Equality.slice(0, rs, orderBitLength)
        var value = BigInteger(1, part)
        if (value.signum() < 0 || value.compareTo(secG) >= 0) {
            throw java.lang.IllegalArgumentException("Value out of range")
        } else {
            result[0] = value
            part = Equality.slice(orderBitLength, rs, orderBitLength + orderBitLength)
            value = BigInteger(1, part)
            if (value.signum() < 0 || value.compareTo(secG) >= 0) {
                throw java.lang.IllegalArgumentException("Value out of range")
            } else {
                result[1] = value
                return result
            }
        }
    }

    /**
     * Writes r, then s, each right-aligned in an n-byte field.
     */
    override fun encodeSignature(secG: BigInteger, r: BigInteger, s: BigInteger): ByteArray {
        val orderBitLength: Int = EcCurveUtils.byteLength(secG)
        val encoded = ByteArray(orderBitLength * 2)
        if (r.signum() < 0 || r.compareTo(secG) >= 0) {
            throw java.lang.IllegalArgumentException("Value out of range")
        } else {
            var valueBytes: ByteArray = r.toByteArray()
            // `toByteArray` may add a leading sign byte. A 32-byte r with its top bit set yields
            // 33 bytes, so skip = 1 drops that byte. A 31-byte value gives offset 1, leaving one
            // zero pad byte.
            var skip: Int = Math.max(0, valueBytes.size - orderBitLength)
            var copyLength: Int = valueBytes.size - skip
            var offset: Int = orderBitLength - copyLength
            Arrays.fill(encoded, 0, offset, 0.toByte())
            System.arraycopy(valueBytes, skip, encoded, offset, copyLength)
            if (s.signum() < 0 || s.compareTo(secG) >= 0) {
                throw java.lang.IllegalArgumentException("Value out of range")
            } else {
                valueBytes = s.toByteArray()
                skip = Math.max(0, valueBytes.size - orderBitLength)
                copyLength = valueBytes.size - skip
                // The offset here is measured from the start of the whole array, so s fills the
                // second n-byte half.
                offset = orderBitLength + orderBitLength - copyLength
                Arrays.fill(encoded, orderBitLength, offset, 0.toByte())
                System.arraycopy(valueBytes, skip, encoded, offset, copyLength)
                return encoded
            }
        }
    }


    /**
     * A NullPointerException from the system resolver is rethrown as UnknownHostException with the
     * original as its cause, so callers only need to handle the usual lookup failure.
     */
    fun lookupHost(hostname: String): List<InetAddress> {
        try {
            val addresses: Array<InetAddress> = InetAddress.getAllByName(hostname)
            return addresses.toList()
        } catch (e: NullPointerException) {
            val exception = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            exception.initCause(e)
            throw exception
        }
    }

    /**
     * With null `ciphers`, the defaults are filtered instead. Supported entries keep their source
     * order.
     */
    override fun filterCiphers(
        ciphers: Iterable<String?>?,
        defaultCiphers: List<String?>?,
        supportedCiphers: Set<String?>?
    ): Array<String?> {
        if (defaultCiphers == null) throw NullPointerException("defaultCiphers")
        if (supportedCiphers == null) throw NullPointerException("supportedCiphers")
        val filtered: ArrayList<String?>
        val source: Iterable<String?>
        if (ciphers == null) {
            filtered = ArrayList<String?>(defaultCiphers.size)
            source = defaultCiphers
        } else {
            filtered = ArrayList<String?>(supportedCiphers.size)
            source = ciphers
        }
        val iterator: Iterator<String?> = source.iterator()
        while (iterator.hasNext()) {
            val cipher = iterator.next()
            // Iteration stops at the first null entry, so ["a", null, "b"] with both supported
            // yields only ["a"].
            if (cipher == null) break
            if (supportedCiphers.contains(cipher)) filtered.add(cipher)
        }
        return filtered.toTypedArray()
    }

    /**
     * Lifecycle hooks do nothing here; subclasses may override them.
     */
    open fun onStart() {

    }

    open fun onEnabled(enabled: Boolean) {

    }

    open fun onStop() {

    }
}

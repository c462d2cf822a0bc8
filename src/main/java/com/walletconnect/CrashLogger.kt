/*
 * Gathers unrelated behaviours behind one class, each reached through its own interface. These
 * include gRPC status codes as ASCII bytes, a bit-based block padding, GraphQL input writing for
 * TokenAmountInput, encoder registration for crash reports, a selector strategy and level-gated
 * Android logging. The class keeps no instance fields, so the companion's named instances differ
 * only in the role their callers give them. The logging helpers all pass through canLog, which
 * decides by Android log level.
 */
package com.walletconnect

import android.util.Log
import java.io.IOException
import java.security.SecureRandom
import java.security.cert.Certificate
import java.util.Collections
import java.util.HashMap
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

class CrashLogger : ValueSupplier, CallHandler<Any>, AsciiMarshaller, PaddingScheme, AttributeSource, ReportConfigurator, LoopSelectStrategy, LogSink {
    constructor()

    constructor(kind: Int, valueMap: Map<*, *>) {
        if (kind == 1) {
            Collections.unmodifiableMap(HashMap(valueMap))
        }
    }

    /**
     * This reads the cipher suite and the first local and peer certificates. If the peer is
     * unverified, the exception is logged at FINE with the peer host instead of being thrown.
     */
    constructor(session: SSLSession) {
        session.cipherSuite
        val localCertificates: Array<Certificate>? = session.localCertificates
        if (localCertificates != null) {
            val certificate: Certificate = localCertificates[0]
        }
        try {
            val peerCertificates: Array<Certificate>? = session.peerCertificates
            if (peerCertificates != null) {
                val certificate: Certificate = peerCertificates[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            ChannelStats.logger.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", session.peerHost), e)
        }
    }

    override fun get(): Any {
        val defaults = FlagDefaults.values
        CacheRegistry.instance.get() as MemoryCache
        // The value stored in MemoryCache.flag must be a Long; any other type makes this cast
        // throw.
        return MemoryCache.flag.get() as Long
    }

    override fun toMap(): Map<*, *>? {
        return null
    }

    override fun toAsciiString(value: Any): ByteArray {
        // The value must be a GrpcStatus; its code supplies the ASCII bytes.
        return (value as GrpcStatus).code.valueAscii()
    }

    // Parses a one- or two-digit status code; anything else becomes UNKNOWN with a description
    override fun parseAsciiString(serialized: ByteArray): Any {
        var i = 0
        val status: GrpcStatus
        // The single byte 48 is ASCII '0', the fast path that maps straight to OK.
        if (serialized.size == 1 && serialized[0] == 48.toByte()) {
            status = GrpcStatus.OK
        } else {
            run digits@{
                val tens: Int
                // Only one- and two-byte inputs are parsed; any other length leaves the block and
                // ends as UNKNOWN.
                when (serialized.size) {
                    1 -> tens = 0
                    2 -> {
                        val first = serialized[0]
                        // Bytes 48 to 57 are the ASCII digits '0' to '9'; a non-digit first byte
                        // leaves the block.
                        if (first < 48 || first > 57) {
                            return@digits
                        }
                        tens = (first - 48) * 10
                        i = 1
                    }
                    else -> return@digits
                }
                val digit = serialized[i]
                if (digit >= 48 && digit <= 57) {
                    // Example: the bytes "1" and "4" give tens = 10 and digit 4, so the code is
                    // 14, which is returned only if STATUS_LIST has more than 14 entries.
                    val code = digit - 48 + tens
                    val statusList = GrpcStatus.STATUS_LIST
                    if (code < statusList.size) {
                        return statusList[code] as GrpcStatus
                    }
                }
            }
            // Reached for a wrong length, a non-digit byte or a code past the end of STATUS_LIST;
            // the raw bytes are decoded into the description.
            val message = "Unknown code " + String(serialized, TextCharsets.DEFAULT)
            status = GrpcStatus.UNKNOWN.withDescription(message)
        }
        return status
    }

    @Throws(IOException::class)
    fun calculateStrategy(selectTask: SelectorTask, hasTasks: Boolean): Int {
        // With pending tasks this does a non-blocking selectNow and returns how many keys are
        // ready; with none, it returns -1 without touching the selector.
        return if (hasTasks) (selectTask.loop as SelectorLoop).selector.selectNow() else -1
    }

    fun canLog(level: Int): Boolean {
        // Android levels INFO (4) and above always pass; VERBOSE (2) and DEBUG (3) pass only if
        // Log.isLoggable allows them for TAG.
        return 4 <= level || Log.isLoggable(TAG, level)
    }

    override fun accept(writer: JsonWriter2, customScalarAdapters: AdapterContext, value: Any) {
        // The chain field is always written. token, amount and wantGas are written only when they
        // are PresentValue, so absent optional fields are left out of the JSON rather than written
        // as null.
        val input = value as TokenAmountInput
        writer.name("chain")
        Adapters.StringAdapter.accept(writer, customScalarAdapters, input.chain)
        val token = input.token
        if (token is PresentValue) {
            writer.name("token")
            Adapters.present(Adapters.NullableStringAdapter).writePresent(writer, customScalarAdapters, token)
        }
        val amount = input.amount
        if (amount is PresentValue) {
            writer.name("amount")
            Adapters.present(Adapters.NullableStringAdapter).writePresent(writer, customScalarAdapters, amount)
        }
        val wantGas = input.wantGas
        if (wantGas is PresentValue) {
            writer.name("wantGas")
            Adapters.present(Adapters.NullableBooleanAdapter).writePresent(writer, customScalarAdapters, wantGas)
        }
    }

    /**
     * Each encoder is registered under both the interface and its Impl class, so a lookup by
     * either type finds the same encoder.
     */
    fun configure(config: ReportEncoderConfig) {
        val reportEncoder = ReportEncoder.INSTANCE
        val builder = config as ReportEncoderBuilder
        builder.registerEncoder(Report::class.java, reportEncoder)
        builder.registerEncoder(ReportImpl::class.java, reportEncoder)
        val sessionEncoder = ReportSessionEncoder.INSTANCE
        builder.registerEncoder(ReportSession::class.java, sessionEncoder)
        builder.registerEncoder(ReportSessionImpl::class.java, sessionEncoder)
        val applicationEncoder = ReportApplicationEncoder.INSTANCE
        builder.registerEncoder(ReportApplication::class.java, applicationEncoder)
        builder.registerEncoder(ReportApplicationImpl::class.java, applicationEncoder)
        val organizationEncoder = ReportOrganizationEncoder.INSTANCE
        builder.registerEncoder(ReportOrganization::class.java, organizationEncoder)
        builder.registerEncoder(ReportOrganizationImpl::class.java, organizationEncoder)
        val userEncoder = ReportUserEncoder.INSTANCE
        builder.registerEncoder(ReportUser::class.java, userEncoder)
        builder.registerEncoder(ReportUserImpl::class.java, userEncoder)
        val operatingSystemEncoder = ReportOperatingSystemEncoder.INSTANCE
        builder.registerEncoder(ReportOperatingSystem::class.java, operatingSystemEncoder)
        builder.registerEncoder(ReportOperatingSystemImpl::class.java, operatingSystemEncoder)
        val deviceEncoder = ReportDeviceEncoder.INSTANCE
        builder.registerEncoder(ReportDevice::class.java, deviceEncoder)
        builder.registerEncoder(ReportDeviceImpl::class.java, deviceEncoder)
        val eventEncoder = ReportEventEncoder.INSTANCE
        builder.registerEncoder(ReportEvent::class.java, eventEncoder)
        builder.registerEncoder(ReportEventImpl::class.java, eventEncoder)
        val eventApplicationEncoder = ReportEventApplicationEncoder.INSTANCE
        builder.registerEncoder(ReportEventApplication::class.java, eventApplicationEncoder)
        builder.registerEncoder(ReportEventApplicationImpl::class.java, eventApplicationEncoder)
        val executionEncoder = ReportExecutionEncoder.INSTANCE
        builder.registerEncoder(ReportExecution::class.java, executionEncoder)
        builder.registerEncoder(ReportExecutionImpl::class.java, executionEncoder)
        val threadEncoder = ReportThreadEncoder.INSTANCE
        builder.registerEncoder(ReportThread::class.java, threadEncoder)
        builder.registerEncoder(ReportThreadImpl::class.java, threadEncoder)
        val frameEncoder = ReportFrameEncoder.INSTANCE
        builder.registerEncoder(ReportFrame::class.java, frameEncoder)
        builder.registerEncoder(ReportFrameImpl::class.java, frameEncoder)
        val exceptionEncoder = ReportExceptionEncoder.INSTANCE
        builder.registerEncoder(ReportException::class.java, exceptionEncoder)
        builder.registerEncoder(ReportExceptionImpl::class.java, exceptionEncoder)
        val exitInfoEncoder = ReportExitInfoEncoder.INSTANCE
        builder.registerEncoder(ReportExitInfo::class.java, exitInfoEncoder)
        builder.registerEncoder(ReportExitInfoImpl::class.java, exitInfoEncoder)
        val buildIdMappingEncoder = ReportBuildIdMappingEncoder.INSTANCE
        builder.registerEncoder(ReportBuildIdMapping::class.java, buildIdMappingEncoder)
        builder.registerEncoder(ReportBuildIdMappingImpl::class.java, buildIdMappingEncoder)
        val signalEncoder = ReportSignalEncoder.INSTANCE
        builder.registerEncoder(ReportSignal::class.java, signalEncoder)
        builder.registerEncoder(ReportSignalImpl::class.java, signalEncoder)
        val binaryImageEncoder = ReportBinaryImageEncoder.INSTANCE
        builder.registerEncoder(ReportBinaryImage::class.java, binaryImageEncoder)
        builder.registerEncoder(ReportBinaryImageImpl::class.java, binaryImageEncoder)
        val customAttributeEncoder = ReportCustomAttributeEncoder.INSTANCE
        builder.registerEncoder(ReportCustomAttribute::class.java, customAttributeEncoder)
        builder.registerEncoder(ReportCustomAttributeImpl::class.java, customAttributeEncoder)
        val eventDeviceEncoder = ReportEventDeviceEncoder.INSTANCE
        builder.registerEncoder(ReportEventDevice::class.java, eventDeviceEncoder)
        builder.registerEncoder(ReportEventDeviceImpl::class.java, eventDeviceEncoder)
        val eventLogEncoder = ReportEventLogEncoder.INSTANCE
        builder.registerEncoder(ReportEventLog::class.java, eventLogEncoder)
        builder.registerEncoder(ReportEventLogImpl::class.java, eventLogEncoder)
        val filesPayloadEncoder = ReportFilesPayloadEncoder.INSTANCE
        builder.registerEncoder(ReportFilesPayload::class.java, filesPayloadEncoder)
        builder.registerEncoder(ReportFilesPayloadImpl::class.java, filesPayloadEncoder)
        val payloadFileEncoder = ReportPayloadFileEncoder.INSTANCE
        builder.registerEncoder(ReportPayloadFile::class.java, payloadFileEncoder)
        builder.registerEncoder(ReportPayloadFileImpl::class.java, payloadFileEncoder)
    }

    fun debug(s: String) {
        // Debug output appears only when the system log level for TAG allows DEBUG.
        if (canLog(3)) {
            Log.d(TAG, s, null)
        }
    }

    // Fills the rest of the block with 0xFF if the last data bit is 0, otherwise with 0x00
    override fun addPadding(offset: Int, block: ByteArray): Int {
        // The return value is the number of padded bytes. Example: an 8-byte block with offset 3
        // gets bytes 3 to 7 filled and returns 5.
        val count = block.size - offset
        // With offset 0 there is no data byte, so the choice falls to the block's last byte
        // instead.
        val lastBitClear = if (offset > 0) {
            (block[offset - 1].toInt() and 1) == 0
        } else {
            (block[block.size - 1].toInt() and 1) == 0
        }
        // The pad byte always differs from the last data byte in its low bit, which lets padCount
        // find where the padding starts.
        val padByte = (if (lastBitClear) 255 else 0).toByte()
        var i = offset
        while (i < block.size) {
            block[i] = padByte
            i++
        }
        return count
    }

    /**
     * This counts the trailing run of bytes equal to the last byte. Example: a block ending in
     * 0x12, 0xFF, 0xFF, 0xFF returns 3.
     */
    override fun padCount(block: ByteArray): Int {
        val last: Byte = block[block.size - 1]
        var i = block.size - 1
        // The i > 0 bound stops at the first byte, so a block of identical bytes returns its full
        // size.
        while (i > 0 && block[i - 1] == last) {
            i--
        }
        return block.size - i
    }

    fun verbose(s: String) {
        if (canLog(2)) {
            Log.v(TAG, s, null)
        }
    }

    fun warn(s: String, e: Exception?) {
        // WARN is level 5, so canLog always passes and warnings are always written.
        if (canLog(5)) {
            Log.w(TAG, s, e)
        }
    }

    /**
     * The padding needs no randomness, so the random source is ignored.
     */
    override fun initialize(random: SecureRandom?) {
    }

    override fun produce(reader: JsonReader2, customScalarAdapters: AdapterContext): Any {
        // The type is only written as an input; any attempt to read it back throws.
        throw IllegalStateException("Input type used in output position")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmField
        var shared: SharedState? = null

        /**
         * The companion holds eight instances built by the no-argument constructor, one for each
         * role the class serves.
         */
        @JvmField
        val SUPPLIER = CrashLogger()

        @JvmField
        val ATTRIBUTES = CrashLogger()

        @JvmField
        val MARSHALLER = CrashLogger()

        @JvmField
        val INPUT_ADAPTER = CrashLogger()

        @JvmField
        val PADDING = CrashLogger()

        @JvmField
        val SELECT_STRATEGY = CrashLogger()

        @JvmField
        val LOGGER = CrashLogger()

        @JvmField
        val ENCODER_CONFIG = CrashLogger()

        /** Returns false when the path's last segment ends in ".class". */
        @JvmStatic
        fun isNotClassFile(path: FsPath): Boolean {
            val root: FsPath = ResourceFiles.ROOT
            var name = path.bytes
            // Backslash is tried only when no forward slash is found.
            var index = ByteBlock.lastIndexOf(name, PathSeparators.SLASH)
            if (index == -1) {
                index = ByteBlock.lastIndexOf(name, PathSeparators.BACKSLASH)
            }
            if (index != -1) {
                name = ByteBlock.substring(name, index + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteBlock.EMPTY
            }
            // The match ignores case, so ".CLASS" is caught as well.
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }
    }
}

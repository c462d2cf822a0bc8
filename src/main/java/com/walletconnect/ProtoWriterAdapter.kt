/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind, and every method casts target to the type it needs, so calling a method on
 * an instance built around another type fails at that cast. The secondary constructors pair each
 * target type with a fixed kind, and only get() and toString() read kind. The protobuf writers
 * forward to a ProtoOutput whose wrapper points back at this adapter. The HTTP stream methods take
 * the stream state lock inside trace marks, and the ByteBuffer methods read big-endian data in
 * place.
 */
package com.walletconnect

import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of several callbacks; [kind] selects the role and [target] holds the object it works on.
 */
class ProtoWriterAdapter(@JvmField val target: Any?, @JvmField var kind: Int) :
    InstanceConstructor, MenuCallback, ConnectionProgressCallbacks, EventLogger, StreamSink, ValueProvider,
    SplitStrategy, EngineLookup, TaskContinuation, InsetsListener, StreamEventListener, ValueSupplier {

    constructor() : this(ItemList(arrayOf<ListItem>()), 10)

    constructor(group: ViewGroup) : this(group.overlay, 9)

    constructor(stateManager: StateManager) : this(stateManager, 26)

    /**
     * A null output is rejected before the primary constructor runs. The ProtoOutput then keeps
     * this adapter in its wrapper field, which writeGroup later hands to the schema.
     */
    constructor(output: ProtoOutput?) : this(output ?: throw NullPointerException("output"), 7) {
        (target as ProtoOutput).wrapper = this
    }

    constructor(engine: CipherEngineSource) : this(engine, 20)

    /**
     * The order is set on the caller's buffer itself, so other holders of that buffer also see
     * big-endian reads. Because of this, readUInt32 decodes the bytes 00 00 01 02 as 258.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 8) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(map: Map<*, *>) : this(map, 24)

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeInt32(fieldNumber, value)
    }

    /**
     * int64 and uint64 share the protobuf varint encoding, so the signed value goes straight to
     * writeUInt64.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: MessageSchema?, value: Any?) {
        (target as ProtoOutput).writeMessage(fieldNumber, value as ProtoMessage?, schema)
    }

    /**
     * sfixed32 has the same four-byte layout as fixed32, so the value is passed unchanged;
     * writeSFixed64 relies on the same rule for eight bytes.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeUInt32(fieldNumber, (value shr 31) xor (value shl 1))
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeUInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeUInt64(fieldNumber, value)
    }

    /**
     * Kind 12 reads key/value string pairs from a content provider query. Every other kind builds
     * an update listener registry from a ContextModuleProvider target.
     */
    override fun get(): Any? {
        return when (kind) {
            12 -> {
                val reader = target as ConfigContentReader
                // Columns 0 and 1 of the projection are read below as key and value.
                val cursor = reader.contentResolver.query(reader.uri, ConfigContentReader.PROJECTION, null, null, null)
                // A null cursor and a cursor with no rows both give an immutable empty map rather
                // than an error.
                if (cursor == null) {
                    Collections.emptyMap<Any?, Any?>()
                } else {
                    try {
                        val count = cursor.count
                        if (count == 0) {
                            Collections.emptyMap<Any?, Any?>()
                        } else {
                            // Up to 256 rows go into a CompactArrayMap sized to the row count.
                            // Larger results use a HashMap with load factor 1.0, so count entries
                            // fit without rehashing; for example, 300 rows fit in one table.
                            val map: MutableMap<Any?, Any?> =
                                if (count <= 256) CompactArrayMap(count) else HashMap(count, 1.0f)
                            while (cursor.moveToNext()) {
                                // When a key repeats, the value from the last row read wins.
                                map[cursor.getString(0)] = cursor.getString(1)
                            }
                            map
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws.
                        cursor.close()
                    }
                }
            }
            else -> {
                // A null context throws here, so no registry is produced.
                val context = (target as ContextModuleProvider).module.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                // The values built here are discarded; only the registry is returned.
                ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                    .plus("AppUpdateListenerRegistry")
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = UpdateListenerRegistry()
                HashSet<Any>()
                context.applicationContext
                registry
            }
        }
    }

    /**
     * The cancel runs while holding the stream state lock, so it cannot interleave with writeFrame
     * or writeHeaders, which take the same lock. The trace end mark is written even if the cancel
     * throws.
     */
    override fun cancel(status: StreamStatus?) {
        TraceMarks.begin()
        try {
            val stream = target as HttpClientStream
            synchronized(stream.state.lock) {
                stream.state.cancel(null, status, true)
            }
        } finally {
            TraceMarks.end()
        }
    }

    /**
     * A null or empty name is reported as an error on the host logger, when a host exists, and the
     * event is dropped. Any other name is posted to the service scheduler as a LogEventTask.
     */
    override fun logEvent(name: String?, params: Bundle?) {
        if (TextUtils.isEmpty(name)) {
            val host = (target as MeasurementService).host
            if (host != null) {
                val logger = host.logger
                // The logger is initialized before its errors channel is used.
                MeasurementHost.ensureInitialized(logger)
                logger.errors.log("_err", "AppId not known when logging event")
            }
            return
        }
        (target as MeasurementService).scheduler().post(LogEventTask(this, name, params))
    }

    /**
     * A status code of 0 requests the remote service with the client's scopes. Any other code goes
     * to the connection-failed listener, if one is set.
     */
    override fun onReportServiceBinding(result: ConnectionStatus) {
        if (result.statusCode == 0) {
            val client = target as GmsClientBase
            client.getRemoteService(null, client.getScopes())
            return
        }
        val listener = (target as GmsClientBase).connectionFailedListener
        listener?.onConnectionFailed(result)
    }

    override fun onStreamEvent(event: StreamEvent?) {
        val transport = target as HttpClientTransport
        // Events with no matching stream are ignored. For a matching stream, the status is read
        // from the supplier at event time and reported with empty headers.
        val stream = transport.getStream(event)
        if (stream != null) {
            val status = (target as HttpClientTransport).statusSupplier.get()
            stream.reportStatus(StreamHeaders(), status, false)
        }
    }

    /**
     * Collects writeJson output in memory, so it needs a JsonEncoderConfig target and returns the
     * complete encoded text.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            writeJson(writer, value)
        } catch (e: IOException) {
            // A StringWriter does not fail.
        }
        return writer.toString()
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val callback = (target as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    override fun iterator(splitter: TextSplitter?, toSplit: CharSequence?): SplitIterator {
        return SplitIterator(this, splitter, toSplit, 1)
    }

    override fun then(task: PendingTask?): Any? {
        return null
    }

    /**
     * Tries the three named security providers in array order, skipping any that are not
     * installed, and returns the first engine the CipherEngineSource can create.
     */
    @Throws(GeneralSecurityException::class)
    override fun getInstance(algorithm: String?): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // Only the first failure is kept as the cause. If no provider is installed, the thrown
        // exception has a null cause.
        var cause: Exception? = null
        for (provider in providers) {
            try {
                return (target as CipherEngineSource).getInstance(algorithm, provider)
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    @Throws(IOException::class)
    fun writeJson(writer: Writer, value: Any?) {
        // Adapters, null handling, pretty printing and leniency all come from the target config
        // for each call.
        val config = target as JsonEncoderConfig
        val jsonWriter = JsonStreamWriter(writer, config.adapters, config.serializeNulls, config.prettyPrinting, config.lenient)
        // One value is written per call; the writer is then finished and its underlying output
        // flushed, so the text is complete when this returns.
        jsonWriter.write(value)
        jsonWriter.finish()
        jsonWriter.out.flush()
    }

    override fun writeFrame(frame: OutboundBuffer?, endOfStream: Boolean, flush: Boolean, numMessages: Int) {
        TraceMarks.begin()
        val buffer: FrameBuffer
        // A null frame is sent as the shared empty buffer, carrying the same endOfStream and flush
        // flags.
        if (frame == null) {
            buffer = HttpClientStream.EMPTY_BUFFER
        } else {
            buffer = (frame as BufferedFrame).buffer
            val size = buffer.size.toInt()
            // Outbound bytes are counted before the lock is taken and only for non-empty frames; a
            // 0-byte frame skips onSendingBytes.
            if (size > 0) {
                (target as HttpClientStream).onSendingBytes(size)
            }
        }
        try {
            val stream = target as HttpClientStream
            // Sending the buffer and reporting the message count happen in one lock hold, so they
            // stay in step with cancel and writeHeaders.
            synchronized(stream.state.lock) {
                StreamState.sendBuffer(stream.state, buffer, endOfStream, flush)
                stream.tracer.reportMessagesSent(numMessages)
            }
        } finally {
            TraceMarks.end()
        }
    }

    fun readUInt32(): Long {
        // Reads four bytes at the current position, which advances by 4, and masks off sign
        // extension. For example, ff ff ff ff gives 4294967295 instead of -1.
        return (target as ByteBuffer).int.toLong() and 0xffffffffL
    }

    /**
     * Accepts only a parameterized type whose first argument is a concrete class, such as
     * EnumSet<TimeUnit>. A raw type, a wildcard or a type-variable argument throws JsonIoError
     * with the type in its message; otherwise an empty set is returned.
     */
    override fun construct(): Any? {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIoError("Invalid EnumSet type: " + (target as Type).toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIoError("Invalid EnumSet type: " + (target as Type).toString())
        }
        // The cast only satisfies the compiler; the set is created for elementType.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

    /**
     * Each inset pass removes the previous edge-to-edge callback before registering a new one, so
     * repeated passes do not pile up callbacks. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsCompat?): InsetsCompat? {
        val dialog = target as SheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous)
        }
        val callback = InsetsEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        // The new callback receives the dialog window before it is registered with the behavior.
        callback.setWindow(dialog.window)
        val callbacks = dialog.behavior.callbacks
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
        return insets
    }

    fun skip(count: Int) {
        // Moves the position by count without reading; a negative count moves back. Casting to
        // Buffer selects Buffer.position(int), which throws IllegalArgumentException when the new
        // position is negative or past the limit.
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(buffer.position() + count)
    }

    /**
     * Returns false when the menu view has no click listener. Otherwise the toolbar's menu host
     * helper is asked first. If it declines, the window callback behind the toolbar listener is
     * asked with 0 as first argument, and false is returned when there is no listener or it also
     * declines.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        val menuView = target as ActionMenuView
        var handled = false
        if (menuView.mOnMenuItemClickListener != null) {
            val adapter = menuView.mOnMenuItemClickListener as ToolbarMenuClickAdapter
            val toolbar = adapter.owner as Toolbar
            if (!toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                val listener = toolbar.mOnMenuItemClickListener
                if (listener == null ||
                    !((listener as MenuClickForwarder).owner as ToolbarActionController).windowCallback.onMenuItemSelected(0, item)
                ) {
                    return handled
                }
            }
            handled = true
        }
        return handled
    }

    override fun writeHeaders(headers: StreamHeaders?, payload: ByteArray?) {
        TraceMarks.begin()
        // The path is the method's full name after a slash, for example /pkg.Svc/Call.
        var path = "/" + (target as HttpClientStream).method.fullMethodName
        // A non-null payload switches the stream to GET. The payload is appended to the path as
        // base64 text after '?', and useGet is set before the lock is taken.
        if (payload != null) {
            (target as HttpClientStream).useGet = true
            path = Strings.builderOf(path, "?").append(Base64Codec.BASE64.encode(payload)).toString()
        }
        try {
            val stream = target as HttpClientStream
            // The stream is started under the state lock, like cancel and writeFrame.
            synchronized(stream.state.lock) {
                StreamState.startStream(stream.state, headers, path)
            }
        } finally {
            TraceMarks.end()
        }
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (target as ProtoOutput).writeBool(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ProtoBytes?) {
        (target as ProtoOutput).writeBytes(fieldNumber, value)
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                target as PlaceholderValue
                throw NullPointerException()
            }
            else -> super<Any>.toString()
        }
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = target as ProtoOutput
        // Writes the IEEE-754 bits unchanged as fixed64: 1.0 goes out as 0x3FF0000000000000, and
        // NaN payload bits are kept.
        output.writeFixed64(fieldNumber, value.toRawBits())
    }

    /**
     * Enum values share the int32 encoding.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as ProtoOutput).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as ProtoOutput).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = target as ProtoOutput
        // Float bits go out as fixed32; for example, 1.0f is written as 0x3F800000.
        output.writeFixed32(fieldNumber, value.toRawBits())
    }

    // Wire types 3 and 4 mark the start and end of a group.
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: MessageSchema, value: Any?) {
        val output = target as ProtoOutput
        val message = value as ProtoMessage?
        output.writeTag(fieldNumber, 3)
        // The nested message is written through output.wrapper, the adapter stored by the
        // ProtoOutput constructor. It sits between a start tag and an end tag that both carry
        // fieldNumber.
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }
}

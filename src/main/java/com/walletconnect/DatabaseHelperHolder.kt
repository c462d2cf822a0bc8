/*
 * A multi-purpose holder whose behaviour is chosen by the integer kind and the untyped value set
 * by its constructors; each method casts value to the single type it expects, so an instance only
 * works with the methods that match how it was built. The code covers several paths: choosing and
 * loading typefaces from font families or files and caching families by native handle,
 * de-interleaving and error-correcting QR codewords and then parsing the bit stream, with a
 * mirrored retry on failure, and adding keys with unique random ids to a keyset builder under the
 * instance lock. The rest is smaller work: menu and panel callbacks, window-inset padding, a
 * spread list builder, a dependency graph factory, and text output for stored pairs, fields or
 * constructors.
 */
package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.veltero.app.bindings.OnItemSelectedListener
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import io.grpc.InternalKnownTransport
import io.grpc.netty.shaded.io.netty.internal.tcnative.SniHostNameMatcher
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.NoSuchPaddingException

/**
 * Several of these interface overrides cast value without checking kind, so calling an override on
 * an instance built for a different purpose throws ClassCastException.
 */
open class DatabaseHelperHolder : am0, w21, c85, d95, jr9, b29, d28, uk2, fk, SniHostNameMatcher {

    companion object {
        // Picks the entry whose weight and italic flag are closest to the requested style bits
        @JvmStatic
        fun selectBestMatch(
            typefaces: Array<out Any?>,
            targetWeight: Int,
            typefaceExtractor: jr8
        ): Any? {
            // Bit 0 of the style selects the target weight and bit 1 selects italic; for example
            // style 3 asks for weight 700 and italic.
            val target = if ((targetWeight and 1) == 0) 400 else 700
            val targetItalic = (targetWeight and 2) != 0
            var bestMatch: Any? = null
            var bestScore = Integer.MAX_VALUE
            for (typeface in typefaces) {
                // Weight distance counts twice and an italic mismatch adds 1, so weight decides
                // first. With a target of 700 italic, a 600 upright face scores 100*2+1 = 201, and
                // a 700 upright face scores 1 and wins.
                val score = (Math.abs(typefaceExtractor.k(typeface) - target) * 2 +
                        if (typefaceExtractor.m(typeface) == targetItalic) 0 else 1)

                // The strict comparison keeps the earliest of equally scored entries; an empty
                // array leaves bestMatch null.
                if (bestMatch == null || bestScore > score) {
                    bestMatch = typeface
                    bestScore = score
                }
            }
            return bestMatch
        }
    }

    /**
     * Tells toString, g, q and size3 how to read value; the constructors set it to codes such as
     * 0, 5, 14, 17, 20, 23, 24 and 29, or to the caller's number.
     */
    @JvmField
    var kind: Int = 0
    @JvmField
    var value: Any? = null

    constructor() {
        // Kind 14 leaves value null.
        this.kind = 14
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(initialCapacity: Int) {
        this.kind = 29
        // Kind 29 is the list form that add2, addSpread, toArray and size3 use.
        this.value = ArrayList<Any?>(initialCapacity)
    }

    constructor(transport: InternalKnownTransport) {
        this.kind = 24
        // bl9.t receives the transport labelled "transport" before it is stored.
        bl9.t(transport, "transport")
        this.value = transport
    }

    constructor(clazz: Class<*>?) {
        this.kind = 0
        // A null class fails with NullPointerException before any reflection happens.
        if (clazz == null) {
            throw NullPointerException("clazz")
        }
        try {
            // Only a public no-argument constructor is looked up; b() later calls it, and toString
            // for kind 0 prints its declaring class.
            this.value = clazz.getConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                    "Class " + m78.b(clazz) + " does not have a public non-arg constructor", e)
        }
    }

    constructor(size: Int, reservedMemory: Int) {
        this.kind = size
        // The first argument becomes kind itself. Kind 8 gets a HashMap for registerConverter,
        // kinds 9 and 19 keep value null, kind 22 gets the fz corrector that decodeFromParser
        // uses, and every other number gets the ConcurrentHashMap that createTypefaceFromFamily
        // fills.
        when (kind) {
            8 -> {
                value = HashMap<Any?, Any?>()
            }
            9 -> {
                value = null
            }
            19 -> {
            }
            22 -> {
                value = fz(yi3.l, 18)
            }
            else -> {
                value = ConcurrentHashMap<Any?, Any?>()
            }
        }
    }

    constructor(key: Field) {
        // Kind 20 makes toString return the Field's own text.
        kind = 20
        Objects.requireNonNull(key)
        this.value = key
    }

    constructor(args: rn, unused: Int) : this(args) {
        // The delegated constructor already set kind 23, so this assignment repeats that value.
        kind = 23
    }

    constructor(args: rn) {
        kind = 23
        // args.b must be a List of Strings; toString and size3 read the copied array as
        // alternating keys and values.
        val list = args.b as List<String>
        value = list.toTypedArray()
    }

    /**
     * Kind 17 stores an fl2, which j() queries.
     */
    constructor(keyValue: fl2) : this(keyValue, 17)

    constructor(context: Context, ie: ie4, unused: Int) : this(context, ie) {
        kind = 5
    }

    constructor(context: Context, ie: ie4) {
        kind = 5
        // Kind 5 wraps the context and ie4 in a new rn.
        value = rn(context, ie)
    }

    fun size3(): Int {
        return when (kind) {
            // Kind 23 counts key/value pairs, so an array of 5 strings gives 2 and the trailing
            // one is not counted; every other kind is treated as the list form.
            23 -> (value as Array<*>).size / 2
            else -> (value as ArrayList<*>).size
        }
    }

    fun toArray(elements: Array<Any?>): Array<Any?> {
        // Follows ArrayList.toArray: the given array is filled when it is large enough, otherwise
        // a new array of the same runtime type is returned.
        return (value as ArrayList<Any?>).toArray(elements)
    }

    fun createGraph(): bl8 {
        // Value must hold a non-null hw2; otherwise the call fails with IllegalStateException
        // before any graph is built.
        val onboardingState = value as hw2? ?: throw IllegalStateException(
            "${hw2::class.java.canonicalName} must be set"
        )
        val graph = bl8()
        // The graph refers to itself through field a.
        graph.a = graph
        val holderFactory = jx9(onboardingState)
        graph.b = holderFactory
        // Fields are filled in dependency order because each later provider reads earlier ones: c
        // uses b, d uses b and c, e uses b, f uses d, e and b, and g uses f. Each is passed
        // through kj9.b before it is stored.
        graph.c = kj9.b(qn(holderFactory, 16))
        val providerC = graph.c as rj9
        graph.d = kj9.b(hy9(graph.b as rj9, providerC, 6))
        graph.e = kj9.b(f71(graph.b as rj9, 17))
        val providerE = graph.e as rj9
        graph.f = kj9.b(gj(graph.d as rj9, providerE, graph.b as rj9, 17))
        val providerF = graph.f as rj9
        graph.g = kj9.b(sw2(providerF, 15))
        return graph
    }

    fun publishEvent(
        value: Int,
        type: String,
        payload: List<Any?>,
        use30Schema: Boolean,
        firstArgChild: Boolean,
    ) {
        // Value must be a us9 whose b is an mt9; mt9.k runs on its registry before a target is
        // picked.
        val message2: mt9 = (this.value as us9).b as mt9
        val registry = message2.r
        mt9.k(registry)
        // value-1 selects the target: 0 gives I, 3 gives L, and anything else without its own
        // branch, including 2, gives H. For example value 2 with use30Schema false and
        // firstArgChild true resolves to registry.i.
        val message3: cr9 = when (value - 1) {
            0 -> registry.I
            1 -> if (use30Schema) {
                registry.q
            } else if (!firstArgChild) {
                registry.r
            } else {
                registry.i
            }
            3 -> registry.L
            4 -> if (use30Schema) {
                registry.x
            } else if (!firstArgChild) {
                registry.y
            } else {
                registry.s
            }
            else -> registry.H
        }

        // One item is passed before type, two or three items after it, and an empty list or one
        // with more than three items sends only type.
        when (payload.size) {
            1 -> {
                message3.c(payload[0], type)
            }

            2 -> {
                message3.d(type, payload[0], payload[1])
            }

            3 -> {
                message3.e(type, payload[0], payload[1], payload[2])
            }

            else -> {
                message3.b(type)
            }
        }
    }

    final override fun a(view: View, windowInsets: vb9, listPadding: d27): vb9 {
        // The insets are added into listPadding in place, so repeated calls with the same d27
        // accumulate; field d takes windowInsets.a().
        listPadding.d += windowInsets.a()
        val paddingStart: Int
        val paddingEnd: Int
        val isRTL = uz8.d(view) == View.LAYOUT_DIRECTION_RTL
        val paddingLeft: Int = windowInsets.b()
        val paddingRight: Int = windowInsets.c()

        // Start and end follow layout direction. With left 10 and right 20, an LTR view adds 10 to
        // a and 20 to c, while an RTL view adds 20 to a and 10 to c.
        paddingStart = listPadding.a + if (isRTL) paddingRight else paddingLeft
        listPadding.a = paddingStart

        paddingEnd = listPadding.c + if (isRTL) paddingLeft else paddingRight
        listPadding.c = paddingEnd

        // Top padding stays listPadding.b, and the insets are returned unchanged.
        uz8.k(view, paddingStart, listPadding.b, paddingEnd, listPadding.d)

        return windowInsets
    }

    final override fun b(): rl0 {
        try {
            // Needs a kind 0 instance; any Throwable from the reflective call is wrapped in xl0
            // with the declaring class named.
            return (value as Constructor<*>).newInstance() as rl0
        } catch (e: Throwable) {
            throw xl0(
                    "Unable to create Channel from class " + (value as Constructor<*>).declaringClass, e)
        }
    }

    final override fun c(
        tag: String,
        severity: Int,
        throwable: Throwable?,
        data: ByteArray?,
        params: MutableMap<String, *>?
    ) {
        (value as py9).l(tag, severity, throwable, data, params)
    }

    final override fun d(menu: e85, selected: Boolean) {
        // A u88 menu gets k().c(false) before the close is forwarded to the cb's panel callback,
        // which may be null.
        if (menu is u88) {
            menu.k().c(false)
        }
        val panelCallback = (value as cb).e
        panelCallback?.d(menu, selected)
    }

    final override fun e(params: Bundle?) {
        (value as ck).a("clx", "_ae", params)
    }

    fun registerConverter(key: Class<*>, value: String, expected: Class<*>) {
        // The string part of the key is lowercased with the default locale. Value must be a
        // mutable map (kind 8 or the concurrent default), and registering the same pair again
        // replaces the earlier class.
        val newKey = pp3(key, value.lowercase(Locale.getDefault()))
        (this.value as MutableMap<pp3, Class<*>>)[newKey] = expected
    }

    final override fun g(menu: e85) {
        // Only kind 2 reacts; for any other kind this override does nothing.
        when (kind) {
            2 -> {
                val wrapped = value as yk8
                // When wrapped.a.a.q() is true the panel is closed; otherwise the menu opens only
                // if onPreparePanel accepts it.
                if (wrapped.a.a.q()) {
                    wrapped.b.onPanelClosed(108, menu)
                } else if (wrapped.b.onPreparePanel(
                        0, null, menu)) {
                    wrapped.b.onMenuOpened(108, menu)
                }
            }
        }
    }

    final override fun h(splitter: e28, sequence: CharSequence): b28 {
        // Returns a new b28 holding this instance, the splitter and the sequence.
        return b28(this, splitter, sequence, 0)
    }

    fun add2(o: Any?) {
        (value as ArrayList<Any?>).add(o)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    final override fun j(key: String): Any? {
        return (value as fl2).d(key, null)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(keyTemplate: eo4) {
        // The inner lock re-enters the monitor that @Synchronized already holds, so the id check
        // and key creation cannot interleave with another addKey on this instance.
        val newKey = synchronized(this) {
            createKey(v47.d(keyTemplate), keyTemplate.B())
        }
        val builder = value as ro4
        // builder.d() runs before every change to builder.b, the same pattern createKey follows.
        builder.d()
        uo4.y(builder.b as uo4, newKey)
    }

    fun addSpread(o: Any?) {
        // Null adds nothing. An Iterator is drained and ends up consumed, and a type that is not
        // an array, Iterable or Iterator, a Map for example, throws UnsupportedOperationException.
        // For example spreading arrayOf(1, 2) and then listOf(3) leaves [1, 2, 3].
        if (o == null) {
            return
        }
        if (o is Array<*>) {
            // An empty array is skipped; otherwise capacity is grown once before the elements are
            // appended in order.
            if (o.isNotEmpty()) {
                (value as ArrayList<Any?>).ensureCapacity((value as ArrayList<Any?>).size + o.size)
                Collections.addAll((value as ArrayList<Any?>), *o)
            }
        } else if (o is Collection<*>) {
            (value as ArrayList<Any?>).addAll(o)
        } else if (o is Iterable<*>) {
            for (element in o) {
                (value as ArrayList<Any?>).add(element)
            }
        } else if (o is Iterator<*>) {
            while (o.hasNext()) {
                (value as ArrayList<Any?>).add(o.next())
            }
        } else {
            throw UnsupportedOperationException("Don't know how to spread " + o::class.java.toString())
        }
    }

    fun invoke0(): cy {
        // Value must be a String; when it is null the message names the missing identifier,
        // otherwise it is wrapped in a cy.
        val missing = if ((value as String?) == null) " identifier" else ""
        if (missing.isNotEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:$missing")
        }
        return cy(value as String?)
    }

    open fun createTypefaceFromFamily(
        context: Context,
        family: u23,
        resources: Resources,
        style: Int
    ): Typeface? {
        // rn(this, 4) is the extractor that selectBestMatch uses to read weight and italic from
        // each v23 in family.a.
        val typefaces = rn(this, 4)
        val bestFont = selectBestMatch(
            family.a, style, typefaces
        ) as v23?
        if (bestFont == null) {
            // An empty family yields no match and therefore no typeface.
            return null
        }
        val typeface = er8.a.createTypefaceFromResources(
            context, resources, bestFont.f, bestFont.a,
            style
        )
        if (typeface != null) {
            // A loaded typeface is also stored under an id built by er8.b from the resources, the
            // font's f and a, 0 and the style.
            val id = er8.b(resources, bestFont.f, bestFont.a, 0, style)
            er8.b.d(id, typeface)
        }
        // The family is cached under the typeface's native handle
        val typefaceId: Long = if (typeface != null) {
            // Reads Typeface's private native_instance field by reflection; a missing or
            // inaccessible field is logged and yields 0.
            try {
                val csl = Typeface::class.java.getDeclaredField("native_instance")
                csl.isAccessible = true
                (csl[typeface] as Number).toLong()
            } catch (e: NoSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            } catch (e: IllegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                0L
            }
        } else {
            0L
        }
        // A handle of 0 means nothing is cached. Value must be the ConcurrentHashMap from the
        // default branch of the (size, reservedMemory) constructor.
        if (typefaceId != 0L) {
            (value as ConcurrentHashMap<Any?, Any?>)[typefaceId] = family
        }
        return typeface
    }

    open fun createTypefaceFromFiles(context: Context, fonts: Array<x23>, style: Int): Typeface? {
        // With no fonts nothing is picked and null is returned.
        if (fonts.size < 1) {
            return null
        }
        val font = selectBestFontFile(
            style, fonts
        )
        var inputStream: InputStream? = null
        return try {
            // font cannot be null here, because selectBestMatch returns null only for an empty
            // array and that case has already returned.
            inputStream = context.contentResolver.openInputStream(font!!.a)
            createTypefaceFromStream(context, inputStream)
        } catch (ignored: IOException) {
            null
        } finally {
            dr6.y(inputStream)
        }
    }

    open fun createTypefaceFromStream(context: Context, inputStream: InputStream?): Typeface? {
        // When dr6.J gives no temp file the result is null.
        val tmpFile: File = dr6.J(context) ?: return null
        return try {
            // Only when dr6.A reports success is the typeface loaded from the file path; a false
            // result or a RuntimeException gives null.
            if (dr6.A(tmpFile, inputStream)) {
                return Typeface.createFromFile(tmpFile.path)
            }
            null
        } catch (ignored: RuntimeException) {
            null
        } finally {
            // The temp file is deleted in every case, after Typeface.createFromFile has already
            // read it.
            tmpFile.delete()
        }
    }

    final override fun q(menu: e85, item: MenuItem): Boolean {
        when (kind) {
            2 -> {
            }
            else -> {
                // For kinds other than 2, value must be an sk5 whose e, when set, holds a vb
                // wrapping the item listener that receives the item id. The method returns false
                // in every case.
                val listenerHolder = (value as sk5).e
                if (listenerHolder != null) {
                    val listener = (listenerHolder as vb).b as OnItemSelectedListener
                    listener.onItemSelectedListener(item.itemId)
                }
            }
        }
        return false
    }

    open fun createTypefaceFromResources(
        context: Context,
        resources: Resources?,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val tmpFile: File = dr6.J(context) ?: return null
        return try {
            // Same flow as createTypefaceFromStream, except dr6.z receives the resources and id.
            if (dr6.z(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.path)
            }
            null
        } catch (ignored: RuntimeException) {
            null
        } finally {
            tmpFile.delete()
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKey(kn: kn4?, type: OutputPrefixType?): to4? {
        var newKeyId: Int
        synchronized(this) {
            // Random ids from dx8.a are drawn again until containsKeyId finds no key with that id
            // in the current keyset.
            newKeyId = dx8.a()
            while (containsKeyId(newKeyId)) {
                newKeyId = dx8.a()
            }
        }
        // The prefix check comes after an id is drawn, but nothing has been changed yet, so a
        // rejection leaves the keyset untouched.
        if (type === OutputPrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        // The new key gets the key data, the chosen id, ENABLED status and the output prefix type,
        // each set after a builder.d() call.
        val builder = to4.G()
        builder.d()
        to4.x(builder.b as to4, kn)
        builder.d()
        to4.A(builder.b as to4, newKeyId)
        val type1 = KeyStatusType.ENABLED
        builder.d()
        to4.z(builder.b as to4, type1)
        builder.d()
        to4.y(builder.b as to4, type)
        return builder.a() as to4
    }

    fun decodeFromParser(parser: com.google.zxing.qrcode.decoder.a, hints: Map<*, *>?): os1 {
        val version = parser.d()
        val ecLevel: ErrorCorrectionLevel = parser.c().a
        val codewords = parser.b()
        // The codeword count must equal version.d; any mismatch is rejected before blocks are
        // built.
        if (codewords.size != version.d) {
            throw IllegalArgumentException()
        }
        // The block layout is picked by the error-correction level's ordinal.
        val ecBlocks = version.c[ecLevel.ordinal]
        val blockGroups = ecBlocks.c as Array<il5>
        var totalBlocks = 0
        for (group in blockGroups) {
            totalBlocks += group.a()
        }
        val blocks = arrayOfNulls<kv6>(totalBlocks)
        var blockCount = 0
        for (group in blockGroups) {
            var index = 0
            while (index < group.a()) {
                val dataCount = group.c
                // Each block records its data count in b and allocates c with room for the
                // ecBlocks.b correction codewords plus its data.
                blocks[blockCount] = kv6(dataCount, ByteArray(ecBlocks.b + dataCount), 2)
                index++
                blockCount++
            }
        }
        // Blocks from longerStart on carry one extra data codeword
        val shorterLength = blocks[0]!!.c.size
        // Scans back from the end for the last block as long as the first one. For example lengths
        // [20, 20, 21, 21] give lastIndex 1, so longerStart is 2.
        var lastIndex = totalBlocks - 1
        while (lastIndex >= 0 && blocks[lastIndex]!!.c.size != shorterLength) {
            lastIndex--
        }
        val longerStart = lastIndex + 1
        // Starts as the data length of the shorter blocks; it later serves as the write position
        // for the correction codewords.
        var dataLength = shorterLength - ecBlocks.b
        var offset = 0
        // Codewords are interleaved one position at a time across all blocks. With 2 blocks of 3
        // data codewords, stream 0..5 gives block 0 the values 0, 2, 4 and block 1 the values 1,
        // 3, 5.
        for (position in 0 until dataLength) {
            for (block in 0 until blockCount) {
                blocks[block]!!.c[position] = codewords[offset]
                offset++
            }
        }
        // Only the longer blocks receive one more data codeword here.
        for (block in longerStart until blockCount) {
            blocks[block]!!.c[dataLength] = codewords[offset]
            offset++
        }
        val maxLength = blocks[0]!!.c.size
        // Correction codewords are interleaved the same way; in longer blocks each lands one slot
        // later because of their extra data codeword.
        while (dataLength < maxLength) {
            for (block in 0 until blockCount) {
                val position = if (block < longerStart) dataLength else dataLength + 1
                blocks[block]!!.c[position] = codewords[offset]
                offset++
            }
            dataLength++
        }
        var totalData = 0
        for (index in 0 until totalBlocks) {
            totalData += blocks[index]!!.b
        }
        val result = ByteArray(totalData)
        var resultOffset = 0
        for (index in 0 until totalBlocks) {
            val block = blocks[index]!!
            val blockCodewords = block.c
            val dataCodewords = block.b
            val length = blockCodewords.size
            // Bytes are widened to 0..255 because fz.v works on ints; the correction count passed
            // is the block length minus its data count.
            val ints = IntArray(length)
            for (position in 0 until length) {
                ints[position] = blockCodewords[position].toInt() and 0xff
            }
            try {
                (value as fz).v(blockCodewords.size - dataCodewords, ints)
            } catch (e: v27) {
                throw qp0.a()
            }
            // Only the corrected data codewords are copied back, and they are appended to result
            // in block order.
            for (position in 0 until dataCodewords) {
                blockCodewords[position] = ints[position].toByte()
            }
            for (position in 0 until dataCodewords) {
                result[resultOffset] = blockCodewords[position]
                resultOffset++
            }
        }
        val bits = k80(result)
        val builder = StringBuilder(50)
        val byteSegments = ArrayList<ByteArray>(1)
        var appendParity = -1
        var eci: CharacterSetECI? = null
        var fnc1InEffect = false
        var appendSequence = -1
        try {
            var mode: Mode
            do {
                // When fewer than 4 bits remain, the stream is treated as having reached its
                // terminator.
                mode = if (bits.a() < 4) {
                    Mode.TERMINATOR
                } else {
                    Mode.forBits(bits.b(4))
                }
                val modeIndex = bs1.`$SwitchMap$com$google$zxing$qrcode$decoder$Mode`
                // The numbers index bs1's switch table. 5 does nothing, 6 and 7 turn on
                // fnc1InEffect, 8 reads an 8-bit sequence and an 8-bit parity, 9 reads an ECI and
                // 10 reads a 4-bit subset and a count.
                when (modeIndex[mode.ordinal]) {
                    5 -> {
                    }
                    6, 7 -> {
                        fnc1InEffect = true
                    }
                    8 -> {
                        if (bits.a() < 16) {
                            throw e33.a()
                        }
                        appendSequence = bits.b(8)
                        appendParity = bits.b(8)
                    }
                    9 -> {
                        val first = bits.b(8)
                        val eciValue: Int
                        // The ECI takes 1, 2 or 3 bytes chosen by its leading bits. For example
                        // 0x05 gives 5, 0x81 followed by 0x23 gives 291, and 0xC1 followed by 16
                        // bits of 2 gives 65538; a first byte starting 111 is rejected.
                        if ((first and 0x80) == 0) {
                            eciValue = first and 0x7f
                        } else {
                            val rest: Int
                            val high: Int
                            if ((first and 0xc0) == 128) {
                                rest = bits.b(8)
                                high = (first and 0x3f) shl 8
                            } else {
                                if ((first and 0xe0) != 192) {
                                    throw e33.a()
                                }
                                rest = bits.b(16)
                                high = (first and 0x1f) shl 16
                            }
                            eciValue = high or rest
                        }
                        eci = CharacterSetECI.getCharacterSetECIByValue(eciValue)
                        // An ECI value with no known character set is a format error.
                        if (eci == null) {
                            throw e33.a()
                        }
                    }
                    10 -> {
                        val subset = bits.b(4)
                        val count = bits.b(mode.getCharacterCountBits(version))
                        // The count is read in every case, but text is decoded only for subset 1.
                        if (subset == 1) {
                            cs1.c(bits, builder, count)
                        }
                    }
                    else -> {
                        // The count width depends on the version, and the byte branch also
                        // receives the current eci, the segment list and the hints.
                        val count = bits.b(mode.getCharacterCountBits(version))
                        when (modeIndex[mode.ordinal]) {
                            1 -> cs1.e(bits, builder, count)
                            2 -> cs1.a(bits, builder, count, fnc1InEffect)
                            3 -> cs1.b(bits, builder, count, eci, byteSegments, hints)
                            4 -> cs1.d(bits, builder, count)
                            else -> throw e33.a()
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR)
        } catch (e: IllegalArgumentException) {
            throw e33.a()
        }
        // Byte segments are reported as null when none were collected.
        return os1(
            result,
            builder.toString(),
            if (byteSegments.isEmpty()) null else byteSegments,
            ecLevel.toString(),
            appendSequence,
            appendParity
        )
    }

    final override fun toString(): String {
        when (kind) {
            0 -> {
                return m78.b(DatabaseHelperHolder::class.java) + "(" + m78.b(
                        (value as Constructor<*>)
                                .getDeclaringClass()) + ".class)"
            }
            20 -> {
                return (this.value as Field).toString()
            }
            23 -> {
                val sb = StringBuilder()
                val length = (this.size3())
                for (index in 0 until length) {
                    // Keys sit at even indices and values at odd ones, so ["a", "1", "b", "2"]
                    // prints "a: 1\nb: 2\n".
                    val key = (value as Array<*>).getOrNull(index * 2)
                    val entryValue = (value as Array<*>).getOrNull(index * 2 + 1)

                    sb.append(key.toString()).append(": ").append(entryValue.toString()).append("\n")
                }
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    final override fun u(menu: e85): Boolean {
        // Returns false for value's own menu c. Any other menu must be a u88, whose A.a is stored
        // in n2 before the callback, when one is set, decides.
        val subMenu = (value as cb).c
        if (menu === subMenu) {
            return false
        }
        (value as cb).n2 = (menu as u88).A.a
        val panelCallback = (value as cb).e
        return panelCallback?.u(menu) ?: false
    }

    fun decodeBitMatrix(matrix: i80, hints: Map<*, *>?): os1 {
        val parser = com.google.zxing.qrcode.decoder.a(matrix)
        var formatError: e33? = null
        var checksumError: qp0? = null
        try {
            // A format error (e33) or checksum error (qp0) on the first attempt is kept and the
            // parse is tried again.
            return decodeFromParser(parser, hints)
        } catch (e: e33) {
            formatError = e
        } catch (e: qp0) {
            checksumError = e
        }
        // Retry with the matrix read mirrored
        try {
            // parser.e() runs, the cached b and c are cleared and d is set true, and then d() and
            // c() are read again before the matrix is changed.
            parser.e()
            parser.b = null
            parser.c = null
            parser.d = true
            parser.d()
            parser.c()
            // Walks each pair with y greater than x, calling a on both (x,y) and (y,x) only where
            // the two bits differ.
            var x = 0
            while (true) {
                val bitMatrix = parser.a
                if (x >= bitMatrix.a) {
                    break
                }
                val next = x + 1
                var y = next
                while (y < bitMatrix.b) {
                    if (bitMatrix.b(x, y) != bitMatrix.b(y, x)) {
                        bitMatrix.a(y, x)
                        bitMatrix.a(x, y)
                    }
                    y++
                }
                x = next
            }
            val result = decodeFromParser(parser, hints)
            // Only a result from the mirrored attempt gets a new ku6 in j.
            result.j = ku6()
            return result
        } catch (e: e33) {
            // When the retry also fails, the first attempt's error is rethrown, format error
            // preferred, and the retry's own exception is dropped.
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (e: qp0) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    open fun selectBestFontFile(matchStyle: Int, fonts: Array<x23>): x23? {
        // Uses qn(this, 4) as the extractor and returns null only for an empty array.
        return selectBestMatch(
            fonts, matchStyle, qn(this, 4)
        ) as x23?
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): xo4 {
        // Builds the current keyset from the ro4 builder and wraps it through xo4.a.
        return xo4.a((value as ro4).a() as uo4)
    }

    fun containsKeyId(i: Int): Boolean {
        synchronized(this) {
            // A linear scan under the instance lock compares each key's C() id with the candidate.
            val keys: List<to4> = Collections.unmodifiableList(((value as ro4).b as uo4).B())
            for (key in keys) {
                if (key.C() == i) {
                    return true
                }
            }
            return false
        }
    }
}

/*
 * Holds HTTP helpers: header-name byte checks, quoting with percent-escapes, request bodies built
 * from strings or byte arrays, a retry backoff policy, Cache-Control parsing and status-line
 * parsing. OkHttpUtils implements several single-method interfaces and picks each method's
 * behaviour from its kind field, so what one instance does depends on the kind it was built with.
 * parseStatusLine rejects malformed input with ProtocolException, while parseCacheControl skips
 * directives it does not know.
 */
package com.walletconnect

import android.os.Build
import okhttp3.Protocol
import java.net.ProtocolException
import java.nio.charset.Charset
import java.util.Random
import java.util.concurrent.TimeUnit

class OkHttpUtils :
    ByteCondition,
    ValueConsumer,
    PairPredicate,
    ValueCallback,
    ProviderPriorityAccessor,
    SubscriptionCallback,
    RunAction,
    SimpleAction {

    /**
     * Selects the branch taken in isHeaderNameByte, accept, test, applyAsInt,
     * supportsModernRuntime and toString; the one-argument constructor stores it unchanged and the
     * no-argument one uses 2.
     */
    var kind = 0

    constructor(kind: Int) {
        this.kind = kind
    }

    // Kinds outside 14..29 fall back to 0.
    constructor(i: Int, ignored: Int) {
        var i = i
        if (i < 14 || i > 29) {
            i = 0
        }
        kind = i
    }

    constructor() {
        kind = 2
    }

    /**
     * Returns true for an allowed ASCII byte and throws otherwise, except that kind 5 only reports
     * whether the byte is non-negative. Byte is signed, so b >= 0 means 0..127: a UTF-8 lead byte
     * such as 0xC3 is -61, which gives false under kind 5 and the non-ASCII exception under any
     * other kind.
     */
    override fun isHeaderNameByte(b: Byte): Boolean {
        when (kind) {
            5 -> return b >= 0
        }
        val headerNameValidator = HeaderValidation.nameValidator
        if (b == 0.toByte() || b == 32.toByte() || b == 44.toByte() || b == 61.toByte() || b == 58.toByte() || b == 59.toByte()) {
            throw IllegalArgumentException(
                Strings.concatValue(
                    "a header name cannot contain the following prohibited characters: =,;: \\t\\r\\n\\v\\f: ",
                    b
                )
            )
        }
        // Bytes 9 to 13 are tab, line feed, vertical tab, form feed and carriage return.
        when (b) {
            9.toByte(), 10.toByte(), 11.toByte(), 12.toByte(), 13.toByte() -> throw IllegalArgumentException(
                Strings.concatValue(
                    "a header name cannot contain the following prohibited characters: =,;: \\t\\r\\n\\v\\f: ",
                    b
                )
            )
            else -> {}
        }
        if (b >= 0) {
            return true
        }
        throw IllegalArgumentException(Strings.concatValue("a header name cannot contain non-ASCII character: ", b))
    }

    /**
     * Kind 11 casts the argument to Throwable and passes it to FieldLimbs.onError. Every other
     * kind casts it to Subscription and requests Long.MAX_VALUE items. An argument of the other
     * type fails with ClassCastException.
     */
    override fun accept(t: Any) {
        when (kind) {
            11 -> FieldLimbs.onError(t as Throwable)
            else -> {
                t as Subscription
                t.request(Long.MAX_VALUE)
            }
        }
    }

    override fun areEqual(t: Any, u: Any): Boolean {
        return FragmentNavigator.objectsEqual(t, u)
    }

    override fun onNext(t: Any) { }

    /**
     * Kind 1 reads a LoadBalancerProvider and any other kind reads a NameResolverProvider;
     * applyAsInt splits the same way, so for one instance both calls expect the same provider
     * type.
     */
    override fun test(t: Any): Boolean {
        return when(kind)  {
            1 -> (t as LoadBalancerProvider).isAvailable()
            else -> (t as NameResolverProvider).isAvailable()
        }
    }

    override fun applyAsInt(t: Any): Int {
        return when(kind)  {
            1 -> (t as LoadBalancerProvider).getPriority()
            else -> (t as NameResolverProvider).priority()
        }
    }

    override fun onSubscribe(st: SubscriptionHandle) { }

    /**
     * Kind 26 returns RuntimeFlags.supported; other kinds return true only when java.vm.name is
     * exactly "Dalvik" and the SDK level is Q (API 29) or higher.
     */
    fun supportsModernRuntime(): Boolean {
        when (kind) {
            26 -> return RuntimeFlags.supported
            else -> {
                val platformBase = PlatformBase.instance
                return "Dalvik" == System.getProperty("java.vm.name") &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            }
        }
    }

    override fun run() { }

    override fun toString(): String {
        when (kind) {
            10 -> return "EmptyAction"
        }
        return super.toString()
    }
}

/**
 * Percent-escapes '"', CR and LF inside the quotes, so the key cannot close the quoted value early
 * or start a new line: a"b becomes "a%22b". Every other character is copied unchanged.
 */
fun StringBuilder.appendEscapedQuoted(key: String) {
    append('\"')
    for (char in key) {
        when (char) {
            '\"' -> append("%22")
            '\r' -> append("%0D")
            '\n' -> append("%0A")
            else -> append(char)
        }
    }
    append('\"')
}

/**
 * Returns a new request body that transmits this string.
 * If [contentType] lacks a `charset`, this will use UTF-8.
 */
fun String.toRequestBody(contentType: MediaType?): ByteArrayRequestBody {
    // A null contentType means UTF-8 bytes and no media type. A type without a charset is reparsed
    // from its text with "; charset=utf-8" appended, so the declared type matches the UTF-8 bytes.
    // A type that has a charset keeps it, and the string is encoded with that charset.
    var contentType = contentType
    var charset: Charset = Charsets.UTF_8
    if (contentType != null) {
        val resolved = contentType.charset(null)
        if (resolved == null) {
            contentType = ApiVersion.parse("$contentType; charset=utf-8")
        } else {
            charset = resolved
        }
    }
    val bytes = toByteArray(charset)
    return bytes.toRequestBody(contentType, 0, bytes.size)
}

fun ByteArray.toRequestBody(
    contentType: MediaType? = null,
    offset: Int = 0,
    byteCount: Int = size
): ByteArrayRequestBody {
    // Bounds are checked as Long so that nothing can overflow. OR-ing start and count is negative
    // if either one is negative, and comparing size minus start with count avoids an addition. For
    // example, size 10, offset 4 and count 7 give 6 < 7, which throws.
    val arraySize = size.toLong()
    val start = offset.toLong()
    val count = byteCount.toLong()
    if ((start or count) < 0L || start > arraySize || arraySize - start < count) {
        throw ArrayIndexOutOfBoundsException()
    }
    return ByteArrayRequestBody(contentType, this, byteCount, offset)
}

/**
 * Each call builds a new policy with its own Random: a 1-second initial delay, a 2-minute cap,
 * multiplier 1.6 and jitter 0.2, with all delays stored in nanoseconds.
 */
fun createBackoffPolicy(): BackoffPolicy {
    val policy = BackoffPolicy()
    policy.random = Random()
    val initialBackoff = TimeUnit.SECONDS.toNanos(1)
    policy.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2)
    policy.multiplier = 1.6
    policy.jitter = 0.2
    policy.initialBackoffNanos = initialBackoff
    return policy
}

fun parseCacheControl(headers: ServiceRegistryLite): CacheControl {
    var directives: String? = null

    var canUseHeaderValue = true
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var i = 0
    val size = headers.size
    var headerPos: Int
    while (i < size) {
        headerPos = i++
        val name = headers.name(headerPos)
        val value = headers.value(headerPos)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (directives != null) {
                canUseHeaderValue = false
            } else {
                directives = value
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            continue
        }

        // For "max-age=60, private", the name "max-age" ends at '=' and the unquoted "60" runs up
        // to the comma. At the next pass an empty directive is read at that comma and ignored, and
        // then " private" is trimmed and read with a null parameter.
        var pos = 0
        val limit = value.length
        while (pos < limit) {
            headerPos = pos
            pos = value.indexOfElement("=,;", headerPos)
            val directive = value.substring(headerPos, pos).trim()

            var parameter: String?
            if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                pos++ // Consume ',' or ';' (if necessary).
                parameter = null
            } else {
                pos++ // Consume '='.
                pos = value.indexOfNonWhitespace(pos)

                // Quoted string.
                if (pos < value.length && value[pos] == '\"') {
                    pos++ // Consume '"' open quote.
                    val end = value.indexOfElement("\"", pos)
                    parameter = value.substring(pos, end)
                    pos = end + 1 // Consume '"' close quote (if necessary).

                // Unquoted string.
                } else {
                    headerPos = pos
                    pos = value.indexOfElement(",;", headerPos)
                    parameter = value.substring(headerPos, pos).trim()
                }
            }

            when {
                "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                "no-store".equals(directive, ignoreCase = true) -> noStore = true
                "max-age".equals(directive, ignoreCase = true) -> {
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                }
                "s-maxage".equals(directive, ignoreCase = true) -> {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                }
                "private".equals(directive, ignoreCase = true) -> isPrivate = true
                "public".equals(directive, ignoreCase = true) -> isPublic = true
                "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                "max-stale".equals(directive, ignoreCase = true) -> {
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(Int.MAX_VALUE, parameter)
                }
                "min-fresh".equals(directive, ignoreCase = true) -> {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                }
                "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                "immutable".equals(directive, ignoreCase = true) -> immutable = true
            }
        }
    }

    return CacheControl(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        if (canUseHeaderValue) directives else null
    )
}

/** Returns the index of the first char in [characters] from [startIndex], or the length if none. */
private fun String.indexOfElement(characters: String, startIndex: Int = 0): Int {
    for (i in startIndex until length) {
        if (characters.contains(this[i])) {
            return i
        }
    }
    return length
}

/** Returns the index of the first char that is neither a space nor a tab, or the length if none. */
private fun String.indexOfNonWhitespace(startIndex: Int = 0): Int {
    for (i in startIndex until length) {
        val c = this[i]
        if (c != ' ' && c != '\t') {
            return i
        }
    }
    return length
}

/**
 * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY " (treated as HTTP/1.0), then three characters for the
 * code and an optional message after one space. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK";
 * "HTTP/1.1 404" gives an empty message; "HTTP/1.1 2000" throws because index 12 is not a space.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
    // 01234567890123456789012345678901234567890123456789012345678901
    // Parse protocol like "HTTP/1.1" followed by a space.
    var codeStart: Int
    val protocol: Protocol
    when {
        statusLine.startsWith("HTTP/1.") -> {
            // The length check makes index 8 safe to read. Index 7 holds the minor version digit,
            // and only 0 or 1 is accepted.
            if (statusLine.length < 9 || statusLine[8] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
            protocol = when (val httpMinorVersion = statusLine[7].code - '0'.code) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 9
        }
        statusLine.startsWith("ICY ") -> {
            // "ICY " status lines are treated as HTTP/1.0.
            protocol = Protocol.HTTP_1_0
            codeStart = 4
        }
        else -> {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
    }

    // Parse response code like "200". Always 3 digits.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code: Int
    try {
        code = statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Parse an optional response message like "OK" or "Not Modified". If it
    // exists, it is separated from the response code by a space.
    val message: String
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return StatusLine(protocol, code, message)
}

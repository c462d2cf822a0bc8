/*
 * Decides how an HTTP request should use a stored response under HTTP caching rules. The
 * constructor reads the response's send and receive times and its Date, Expires, Last-Modified,
 * ETag and Age headers once. computeCandidate then returns a pair of request to send and cached
 * response to use. The plain request with null means go to the network, null with the response
 * means serve from cache, and a request carrying If-None-Match or If-Modified-Since together with
 * the response means revalidate.
 */
package com.walletconnect

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

internal class HttpCacheEntry(
    private val request: HttpRequest,
    private val response: CachedResponse?
) {
    /**
     * -1 marks an absent or unparsable Age header.
     */
    private var ageSeconds = -1
    private var sentRequestMillis = 0L
    private var receivedResponseMillis = 0L

    private var servedDate: Date? = null
    private var servedDateString: String? = null
    private var expires: Date? = null
    private var lastModified: Date? = null
    private var lastModifiedString: String? = null
    private var etag: String? = null

    init {
        if (response != null) {
            this.sentRequestMillis = response.sentRequestMillis
            this.receivedResponseMillis = response.receivedResponseMillis
            val headers = response.headers

            for (index in 0 until headers.size) {
                val name = headers.name(index)
                // Header names match case-insensitively; Date and Last-Modified also keep their
                // raw text so it can be echoed back verbatim in a conditional header.
                if (StringUtils.equalsIgnoreCase(name, "Date", true)) {
                    this.servedDate = headers.get("Date")?.let {
                        HttpDateParser.parse(it)
                    }
                    this.servedDateString = headers.value(index)
                } else if (StringUtils.equalsIgnoreCase(name, "Expires", true)) {
                    this.expires = headers.get("Expires")?.let {
                        HttpDateParser.parse(it)
                    }
                } else if (StringUtils.equalsIgnoreCase(name, "Last-Modified", true)) {
                    this.lastModified = headers.get("Last-Modified")?.let {
                        HttpDateParser.parse(it)
                    }
                    this.lastModifiedString = headers.value(index)
                } else if (StringUtils.equalsIgnoreCase(name, "ETag", true)) {
                    this.etag = headers.value(index)
                } else if (StringUtils.equalsIgnoreCase(name, "Age", true)) {
                    // Age is clamped to the range 0..Int.MAX_VALUE; a value that does not parse as
                    // a number leaves -1.
                    this.ageSeconds = headers.value(index).toLongOrNull()?.let {
                        if (it > Int.MAX_VALUE) Int.MAX_VALUE else if (it < 0) 0 else it.toInt()
                    } ?: -1
                }
            }
        }
    }

    fun computeCandidate(): DualDependencies {
        if (response == null) {
            return DualDependencies(this.request, null)
        } else if (this.request.url.isHttps && !response.isTls) {
            return DualDependencies(this.request, null)
        } else {
            val responseCaching = this.response.cacheControl.value
            // no-store on either side, or a Vary value of "*", rules out the cache entirely.
            if (!this.request.cacheControl.noStore
                && !responseCaching.noStore
                && response.headers.get("Vary") != "*"
            ) {
                val requestCaching = this.request.cacheControl
                // Request no-cache always goes straight to the network.
                if (requestCaching.noCache) {
                    return DualDependencies(this.request, null)
                } else if (this.request.header("If-Modified-Since") == null && this.request.header("If-None-Match") == null) {
                    val now = CurrentTimeProvider.now()
                    // Current age is max(apparent age, Age header) plus the round trip plus the
                    // time held locally. For example, Date 10:00:00 and received 10:00:02 give an
                    // apparent age of 2 s, and Age 5 raises it to 5000 ms. Sent at 10:00:01 adds
                    // 1000 ms, and now at 10:00:12 adds 10000 ms, so ageMillis is 16000.
                    val apparentReceivedAge: Long =
                        this.servedDate?.run { max(0, this@HttpCacheEntry.receivedResponseMillis - this.time) } ?: 0L
                    val receivedAge: Long = if (this.ageSeconds != -1) {
                        max(apparentReceivedAge, TimeUnit.SECONDS.toMillis(this.ageSeconds.toLong()))
                    } else {
                        apparentReceivedAge
                    }
                    val responseDuration = this.receivedResponseMillis - this.sentRequestMillis
                    val residentDuration = now - this.receivedResponseMillis
                    val ageMillis = receivedAge + responseDuration + residentDuration
                    // The freshness lifetime comes from the response max-age; failing that, it is
                    // Expires minus the served time (or the received time), floored at 0.
                    val freshMillis: Long = if (responseCaching.maxAgeSeconds != -1) {
                        TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds.toLong())
                    } else if (this.expires != null) {
                        val servedMillis =
                            this.servedDate?.run { this@HttpCacheEntry.servedDate?.time } ?: this.receivedResponseMillis
                        val delta = this.expires?.time?.minus(servedMillis) ?: 0
                        if (delta <= 0) 0L else delta
                    } else if (this.lastModified != null && request.url.queryNamesAndValues?.let {
                            StringBuilder().also { builder -> appendTo(builder, it) }.toString()
                        } == null
                    ) {
                        val servedMillis =
                            this.servedDate?.time ?: this.sentRequestMillis
                        val deltaMillis = this.lastModified?.time?.let {
                            servedMillis - it
                        } ?: 0
                        if (deltaMillis > 0) deltaMillis / 10 else 0L
                    } else {
                        0L
                    }
                    // A request max-age can only shorten the lifetime, never lengthen it.
                    var minFreshMillis = freshMillis
                    if (requestCaching.maxAgeSeconds != -1) {
                        minFreshMillis = min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong()))
                    }

                    val minFreshMillis1 = if (requestCaching.minFreshSeconds != -1) {
                        TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong())
                    } else {
                        0L
                    }
                    // Request max-stale is ignored when the response demands must-revalidate.
                    val maxStaleMillis = if (!responseCaching.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
                        TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
                    } else {
                        0L
                    }

                    // Serve from cache when age plus min-fresh stays below lifetime plus allowed
                    // staleness. With the 16000 ms age above and max-age 60 s, 16000 < 60000, so
                    // the cached response is returned.
                    if (!responseCaching.noCache && ageMillis + minFreshMillis1 < minFreshMillis + maxStaleMillis) {
                        return DualDependencies(null, this.response)
                    } else {
                        val conditionalNameValue: String
                        val conditionalRequest: HttpRequest
                        val conditionalName: String
                        // Validator preference is ETag, then Last-Modified, then Date; when none
                        // is present, a plain network request is returned.
                        if (this.etag != null) {
                            conditionalName = "If-None-Match"
                            conditionalNameValue = this.etag!!
                        } else {
                            if (this.lastModified != null) {
                                conditionalName = "If-Modified-Since"
                                conditionalNameValue = this.lastModifiedString!!
                            } else {
                                if (this.servedDate != null) {
                                    conditionalName = "If-Modified-Since"
                                    conditionalNameValue = this.servedDateString!!
                                } else {
                                    return DualDependencies(this.request, null)
                                }
                            }
                        }

                        conditionalRequest = this.request.newBuilder().apply {
                            this.setHeader(
                                conditionalName,
                                conditionalNameValue,
                            )
                        }.build()
                        return DualDependencies(conditionalRequest, response)
                    }
                } else {
                    return DualDependencies(this.request, null)
                }
            } else {
                return DualDependencies(this.request, null)
            }
        }
    }
}

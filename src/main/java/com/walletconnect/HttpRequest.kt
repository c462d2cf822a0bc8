/*
 * Holds a request's URL, method, headers, optional body and class-keyed tags. Cache-control
 * directives are parsed from the headers only when first asked for. newBuilder copies every field
 * into a mutable HttpRequestBuilder, and toString renders a readable summary.
 */
package com.walletconnect

internal class HttpRequest(
    val url: HttpUrl,
    val method: String,
    val headers: ServiceRegistryLite,
    val body: ReactiveType?,
    val tags: Map<Class<*>, Any>
) {
    private var lazyCacheControl: CacheControl? = null

    val cacheControl: CacheControl
        get() {
            // The parsed CacheControl is stored on first read, so later reads reuse it instead of
            // parsing the headers again.
            var result = lazyCacheControl
            if (result == null) {
                result = CacheControl.parseCacheControl(headers)
                lazyCacheControl = result
            }
            return result
        }

    fun header(name: String): String? = headers[name]

    fun newBuilder(): HttpRequestBuilder {
        val result = HttpRequestBuilder(0)
        result.tags = LinkedHashMap()
        result.url = url
        result.method = method
        result.body = body
        // toMutableMap makes a fresh copy, so tags added on the builder leave this request's map
        // unchanged.
        result.tags = if (tags.isEmpty()) LinkedHashMap() else tags.toMutableMap()
        result.headers = headers.newBuilder()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Request{method=")
            append("${this@HttpRequest.method}, url=${this@HttpRequest.url}")
            if (headers.size != 0) {
                append(", headers=")
                append('[')
                // Each header prints as name:value with comma separators, e.g. [Accept:text/html,
                // Host:x]. The headers and tags sections are left out when they are empty.
                headers.forEachIndexed { index, (first, second) ->
                    if (index > 0) {
                        append(", ")
                    }
                    append(first)
                    append(':')
                    append(second)
                }
                append(']')
            }
            if (tags.isNotEmpty()) {
                append(", tags=")
                append(tags)
            }
            append('}')
        }
    }
}

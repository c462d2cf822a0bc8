/*
 * Serves a response body from a BufferedSource with a fixed length. The content type is given
 * either as a MediaType or as a string that is parsed when asked for.
 */
package com.walletconnect

import okio.BufferedSource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.walletconnect.ResponseBody

class ContentSource : ResponseBody {
    /**
     * 0 means value holds a MediaType, and 1 means it holds a type string.
     */
    private val kind: Int
    private val value: Any?
    private val timestamp: Long
    private val source: Any

    constructor(type: String?, size: Long, source: BufferedSource) : super() {
        this.kind = 1
        this.value = type
        this.timestamp = size
        this.source = source
    }

    constructor(type: MediaType?, size: Long, source: BufferedSource) : super() {
        this.kind = 0
        this.value = type
        this.timestamp = size
        this.source = source
    }

    override fun contentType(): MediaType? {
        // A string that toMediaTypeOrNull cannot parse yields null.
        return if (kind == 0) value as MediaType? else (value as String?)?.toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return timestamp
    }

    override fun source(): BufferedSource {
        return source as BufferedSource
    }
}

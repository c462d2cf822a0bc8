/*
 * Holds a response body, which closing this response closes, and a slot for cached parts.
 */
package com.walletconnect

import java.io.Closeable
import java.util.ArrayList

class HttpResponse(headers: ArrayList<*>, body: ByteSource) : Closeable {

    override fun close() {
        body.close()
    }

    @JvmField
    val body: ByteSource = body

    @JvmField
    var cachedParts: List<*>? = null

}

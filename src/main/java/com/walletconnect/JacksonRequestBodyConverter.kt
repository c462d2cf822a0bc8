package com.walletconnect

import com.fasterxml.jackson.databind.ObjectWriter

class JacksonRequestBodyConverter(@JvmField val objectWriter: ObjectWriter) : CipherProvider {
    override fun convert(value: Any?): Any? {
        // The whole value is serialized to JSON bytes, and the body spans them from offset 0 to
        // the full length.
        val bytes = objectWriter.writeValueAsBytes(value)
        return RequestBodies.create(bytes, CONTENT_TYPE, 0, bytes.size)
    }

    companion object {
        @JvmField
        val CONTENT_TYPE = ContentTypes.parse("application/json; charset=UTF-8")
    }
}

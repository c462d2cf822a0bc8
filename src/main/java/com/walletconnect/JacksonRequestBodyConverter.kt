/*
 * Turns any value into a Retrofit request body by writing it to JSON bytes with the given Jackson
 * writer.
 */
package com.walletconnect

import com.fasterxml.jackson.databind.ObjectWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class JacksonRequestBodyConverter(@JvmField val objectWriter: ObjectWriter) : Converter<Any?, Any?> {
    override fun convert(value: Any?): Any? {
        val bytes = objectWriter.writeValueAsBytes(value)
        // Offset 0 and bytes.size take the whole array, and the body is typed as UTF-8 JSON.
        return bytes.toRequestBody(CONTENT_TYPE, 0, bytes.size)
    }

    companion object {
        @JvmField
        val CONTENT_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}

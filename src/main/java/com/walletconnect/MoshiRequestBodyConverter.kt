package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

class MoshiRequestBodyConverter(
    val jsonAdapter: JsonAdapter<Any>
) : CipherProvider {

    companion object {
        val mediaType: MediaType = MediaTypeParser.parse("application/json; charset=UTF-8")
    }

    /**
     * Serialises the whole value into an in-memory buffer first, then takes all of its bytes as
     * one request body tagged as UTF-8 JSON.
     */
    override fun convert(value: Any): Any {
        val buffer = BufferSink()
        jsonAdapter.toJson(JsonWriter.of(buffer), value)
        return ByteStringRequestBody(mediaType, buffer.readByteString(buffer.size))
    }
}

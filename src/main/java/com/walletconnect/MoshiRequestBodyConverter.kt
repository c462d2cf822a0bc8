/*
 * Serializes any value to JSON with the given Moshi adapter and wraps the bytes as an OkHttp
 * request body typed application/json with UTF-8, for Retrofit calls.
 */
package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class MoshiRequestBodyConverter(
    val jsonAdapter: JsonAdapter<Any>
) : Converter<Any, Any> {

    companion object {
        val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
    }

    override fun convert(value: Any): Any {
        val buffer = Buffer()
        jsonAdapter.toJson(JsonWriter.of(buffer), value)
        // Reads the whole buffer, so the body holds exactly the JSON that was written.
        return buffer.readByteString(buffer.size).toRequestBody(mediaType)
    }
}

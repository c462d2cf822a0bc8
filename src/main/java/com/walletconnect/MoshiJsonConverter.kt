package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

/** A simple [ObjectCodec] that uses Moshi to process json */
class MoshiJsonConverter(
  private val jsonAdapter: JsonAdapter<Any>
) : ObjectCodec {
  override fun encode(value: Any): PresenterBase {
    val stringValue = jsonAdapter.toJson(value)
    return TextMessage(stringValue)
  }

  @Throws(IOException::class)
  override fun decode(message: PresenterBase): Any {
    // Text frames are used as they are. Byte frames are read as UTF-8.
    val json = when (message) {
      is TextMessage -> message.text
      is BytesValue -> {
        val source = message.bytes.toByteString(0, message.bytes.size)
        when {
          // A leading UTF-8 byte order mark is dropped first, because the JSON parser would
          // otherwise fail on it.
          source.startsWith(utf8Bom) -> source.substring(utf8Bom.size).utf8()
          else -> source.utf8()
        }
      }
      // PresenterBase is not sealed: any other kind of message is not one this adapter reads.
      else -> throw IllegalArgumentException("Unsupported message: $message")
    }
    // A literal JSON null makes this throw instead of returning null.
    return jsonAdapter.fromJson(json)!!
  }

  companion object {
    init {
      Moshi.Builder().build()
    }

    val utf8Bom: ByteString = "EFBBBF".decodeHex()
  }
}

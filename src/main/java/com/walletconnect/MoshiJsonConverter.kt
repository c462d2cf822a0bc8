package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException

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
        val source = CryptoPlatform.of(0, message.bytes, message.bytes.size)
        when {
          // A leading UTF-8 byte order mark is dropped first, because the JSON parser would
          // otherwise fail on it.
          source.startsWith(utf8Bom) -> source.substring(utf8Bom.size).utf8()
          else -> source.utf8()
        }
      }
    }
    // A literal JSON null makes this throw instead of returning null.
    return jsonAdapter.fromJson(json)!!
  }

  companion object {
    init {
      Moshi.Builder().build()
    }

    val utf8Bom: ByteString3 = CryptoPlatform.decodeHex("EFBBBF")
  }
}

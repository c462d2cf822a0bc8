package com.walletconnect

class BytesOrTextMessageAdapter(
    // 0 for bytes, any other value for text
    val type: Int
) : ObjectCodec {

    /**
     * Wraps [data] into a [BytesValue] (as [ByteArray]) or a [TextMessage] (as [String]), depending on [type].
     */
    override fun encode(data: Any): PresenterBase = when (type) {
        // The cast is unchecked: data of the wrong type throws ClassCastException, not
        // IllegalArgumentException.
        0 -> BytesValue(data as ByteArray)
        else -> TextMessage(data as String)
    }

    /**
     * Simple decoding of Text [TextMessage] and Bytes [BytesValue] Message.
     * @return The decoded object as [String] or [ByteArray]
     * @throws IllegalArgumentException in case the provided Message does not match the adapter's [type]
     */
    override fun decode(message: PresenterBase): Any? {
        // Mirrors encode: type 0 accepts only BytesValue, and every other type accepts only
        // TextMessage.
        return when (type) {
            0 -> {
                if (message is BytesValue) message.bytes else throw IllegalArgumentException("This Message Adapter only supports bytes Messages")
            }
            else -> {
                if (message is TextMessage) message.text else throw IllegalArgumentException("This Message Adapter only supports text Messages")
            }
        }
    }

}

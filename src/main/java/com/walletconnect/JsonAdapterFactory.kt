package com.walletconnect

import java.lang.reflect.Type

/**
 * Makes the ObjectCodec for a message type and its annotations (MoshiAdapterFactory). Scarlet's own
 * MessageAdapter.Factory returns its MessageAdapter, not the copies' ObjectCodec.
 */
interface JsonAdapterFactory {
    fun create(type: Type, annotations: Array<out Annotation>): ObjectCodec
}

/*
 * PresenterBase subclass exposing the constructor's byte array as bytes.
 */
package com.walletconnect

class BytesValue(value: ByteArray) : PresenterBase() {
    val bytes: ByteArray = value
}

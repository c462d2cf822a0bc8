package com.walletconnect

/**
 * Text frame of a web socket message; BytesValue is the binary one. Both extend PresenterBase.
 */
class TextMessage(val text: String) : PresenterBase()

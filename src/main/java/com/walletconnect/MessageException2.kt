package com.walletconnect

class MessageException2 : MessageException {

    // The second argument does not change how the exception is built.
    constructor(message : String, variant: Int) : super(message, null)

    /**
     * Message and cause both go unchanged to the base class, either may be null.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)

}

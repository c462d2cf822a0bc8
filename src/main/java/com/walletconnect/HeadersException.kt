/*
 * AppException with no cause that also carries a list of headers.
 */
package com.walletconnect

class HeadersException(
    val headers: List<*>,
    message: String,
) : AppException(message, null) {

}

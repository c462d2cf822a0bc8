/*
 * Value type holding one session id, with data-class equality and copy.
 */
package com.walletconnect

data class SessionDetails(val sessionId: String)

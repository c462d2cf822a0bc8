/*
 * Wraps an OperationRequest so it can be passed along as a RequestHolder.
 */
package com.walletconnect

class SessionRequestHolder(val request: OperationRequest) : RequestHolder

/*
 * Exception type whose constructors forward only message and cause to Exception.
 */
package com.walletconnect

class AppException : Exception {
  constructor(message: String?, type: Int) : super(message)
  constructor() : super()
  constructor(s: String?) : super(s)
  constructor(s: String?, t: Throwable?) : super(s, t)
  constructor(t: Throwable?) : super(t)
}

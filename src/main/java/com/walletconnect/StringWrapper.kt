/*
 * Wraps a single String in a class with one read-only property.
 */
package com.walletconnect

class StringWrapper(val value: String)

/*
 * Wraps one key of any type as a TypeWrapperBase subtype.
 */
package com.walletconnect

class KeyHolder(val key: Any) : TypeWrapperBase()

/*
 * An Optional2 case that carries a value, which may be null.
 */
package com.walletconnect

data class PresentValue(@JvmField val value: Any?) : Optional2() {
    override fun toString(): String = "Present(value=$value)"
}

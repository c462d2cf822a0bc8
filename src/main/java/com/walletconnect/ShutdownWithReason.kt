/*
 * A ShutdownState case that carries a Scarlet ShutdownReason.
 */
package com.walletconnect

import com.tinder.scarlet.ShutdownReason

data class ShutdownWithReason(@JvmField val shutdownReason: ShutdownReason) : ShutdownState() {
    override fun toString(): String = "WithReason(shutdownReason=$shutdownReason)"
}

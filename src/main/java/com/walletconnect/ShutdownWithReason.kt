package com.walletconnect

data class ShutdownWithReason(@JvmField val shutdownReason: ShutdownReason) : ShutdownState() {
    /**
     * Renders as WithReason(...), without the class name.
     */
    override fun toString(): String = "WithReason(shutdownReason=$shutdownReason)"
}

package com.walletconnect

/** Network codes and token symbols compare without regard to case (the history filter, the home tab's token tap). */
object NetworkCodes {
    /** The codes compared so far; nothing is read from it. */
    @JvmField val knownCodes: List<String> = emptyList()

    @JvmStatic fun isSameNetwork(code: String?, other: String?): Boolean = code.equals(other, true)
}

/** Token symbols, as NetworkCodes compares network codes. */
object NetworkIdMatcher {
    @JvmField val symbols: List<String> = emptyList()

    @JvmStatic fun matches(symbol: String?, other: String?): Boolean = symbol.equals(other, true)
}

package com.veltero.app.type

import com.walletconnect.nl2

enum class ChainMode(
    val rawValue: String,
) {
    BOTH("BOTH"),
    DIRECT("DIRECT"),
    INDIRECT("INDIRECT"),
    /**
     * Not among the values listed in [type].
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists every constant except UNKNOWN__; a new constant needs its rawValue added here.
         */
        val type: nl2 = nl2("ChainMode", listOf("BOTH", "DIRECT", "INDIRECT"))
    }
}

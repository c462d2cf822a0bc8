package com.veltero.app.type

import com.walletconnect.nl2

enum class OrderStatus(
    val rawValue: String,
) {
    CONF("CONF"),
    FINISHED("FINISHED"),
    INVALID("INVALID"),
    NEW("NEW"),
    PAYED("PAYED"),
    WORKING("WORKING"),
    /**
     * Not among the values listed in [type].
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists every rawValue except UNKNOWN__, in alphabetical order; a new constant must be
         * added here too.
         */
        val type: nl2 = nl2("OrderStatus", listOf("CONF", "FINISHED", "INVALID", "NEW", "PAYED", "WORKING"))
    }
}

/*
 * Maps GraphQL order status names to Kotlin constants; rawValue holds each exact schema string,
 * matched letter for letter.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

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
         * Lists the six known names; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("OrderStatus", listOf("CONF", "FINISHED", "INVALID", "NEW", "PAYED", "WORKING"))
    }
}

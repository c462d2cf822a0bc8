/*
 * Maps GraphQL target status names to Kotlin constants; rawValue holds each exact schema string,
 * matched letter for letter.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class TargetStatus(
    val rawValue: String,
) {
    FINISHED("FINISHED"),
    NEW("NEW"),
    PAYED("PAYED"),
    WAITING("WAITING"),
    WORKING("WORKING"),
    /**
     * Not among the values listed in [type].
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the five known names; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("TargetStatus", listOf("FINISHED", "NEW", "PAYED", "WAITING", "WORKING"))
    }
}

/*
 * Maps GraphQL chain mode names to Kotlin constants, each keeping its schema string in rawValue.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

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
         * Lists the three known names; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("ChainMode", listOf("BOTH", "DIRECT", "INDIRECT"))
    }
}

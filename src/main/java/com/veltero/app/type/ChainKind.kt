/*
 * Maps GraphQL chain kind names to Kotlin constants, each keeping its schema string in rawValue.
 */
package com.veltero.app.type

import com.apollographql.apollo3.api.EnumType

enum class ChainKind(
    val rawValue: String,
) {
    BTC("BTC"),
    EVM("EVM"),
    SOL("SOL"),
    TRX("TRX"),
    /**
     * Not among the values listed in [type].
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the four known names; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("ChainKind", listOf("BTC", "EVM", "SOL", "TRX"))
    }
}

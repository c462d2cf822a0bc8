package com.walletconnect

internal class Parameters(val entries: Map<String, Any?>) :
    Iterable<Pair<String, Any?>>,
    IterableMarker {

    /**
     * Equality and hash depend only on entries, so instances with equal maps compare equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is Parameters && entries == other.entries)

    override fun hashCode(): Int = entries.hashCode()

    // Each value is checked, then its key is paired with that value.
    override fun iterator(): Iterator<Pair<String, Any?>> =
        entries.map { (key, value) ->
            ValueChecks.checkValue(value)
            // Callers see each key together with its stored value.
            key to value
        }.iterator()

    override fun toString(): String = "Parameters(entries=$entries)"

    companion object {
        /**
         * Represents an empty [Parameters] instance.
         */
        @JvmField
        val EMPTY = Parameters(emptyMap())
    }
}

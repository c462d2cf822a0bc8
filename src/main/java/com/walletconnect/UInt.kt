package com.walletconnect

import kotlin.ExperimentalUnsignedTypes

/**
 * An unsigned 32-bit integer.
 */
@ExperimentalUnsignedTypes
@JvmInline
public value class UInt(val data: Int) : Comparable<UInt> {

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified [other] value, a negative number if it's less than [other],
     * or a positive number if it's greater than [other].
     */
    override operator fun compareTo(other: UInt): Int = (data xor Int.MIN_VALUE).compareTo(other.data xor Int.MIN_VALUE)

    /**
     * Returns a string representation of this [UInt] value in decimal radix.
     */
    override fun toString(): String {
        // The mask keeps the low 32 bits as a non-negative Long, so data -1 prints as 4294967295
        // rather than -1.
        return (data.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object {
    }
}

/*
 * Wraps a Long whose bits are read as unsigned for ordering and printing.
 */
package com.walletconnect

@JvmInline
public value class ULong(val data: Long) : Comparable<ULong> {
    /**
     * For example, -1 ranks above 1 because its bits read as 18446744073709551615.
     */
    public override fun compareTo(other: ULong): Int {
        return data.toULong().compareTo(other.data.toULong())
    }

    public override fun toString(): String = data.toULong().toString()

    public companion object
}

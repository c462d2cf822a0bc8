/*
 * Closed range of characters whose equality, hash and text form depend only on its first and last
 * characters, with every empty range treated as equal to every other.
 */
package com.walletconnect

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive), BoundedRange<Char> {

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            // Two empty ranges, such as 'b'..'a' and EMPTY, count as equal whatever their bounds.
            if (!isEmpty() || !other.isEmpty()) {
                if (first != other.first || last != other.last) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else first.code * 31 + last.code
    }

    fun isEmpty(): Boolean {
        return first > last
    }

    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}

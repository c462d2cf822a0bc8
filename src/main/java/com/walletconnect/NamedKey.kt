/*
 * A key whose equality, hash and string form all come from its name alone.
 */
package com.walletconnect

class NamedKey(
    val name: String
) {
    override fun equals(other: Any?): Boolean =
        if (other is NamedKey) name == other.name else false

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

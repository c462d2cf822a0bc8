/*
 * Wraps a tag map, shares an EMPTY instance, and prints as Tags(...).
 */
package com.walletconnect

data class TagSet(
    val tags: Map<String, String>
) {
    override fun toString(): String = "Tags(tags=$tags)"

    companion object {

        val EMPTY: TagSet = TagSet(emptyMap())
    }
}

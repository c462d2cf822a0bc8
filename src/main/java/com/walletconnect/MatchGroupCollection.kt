/*
 * Exposes the groups of a regex match as a read-only collection, building each MatchGroup from the
 * matcher on demand.
 */
package com.walletconnect

import kotlin.text.MatchGroup

class MatchGroupCollection(
        val matchResult: MatcherMatchResult
) : AbstractCollectionBase<MatchGroup?>(0) {

    /**
     * One more than groupCount because group 0, the whole match, is included.
     */
    override val size: Int
        get() = matchResult.matcher.groupCount() + 1

    override fun contains(element: MatchGroup?): Boolean {
        return if (element == null || element is MatchGroup) super.contains(element) else false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun iterator(): Iterator<MatchGroup?> {
        return indices.asSequence()
                .map { index -> getGroup(index) }
                .iterator()
    }

    fun getGroup(index: Int): MatchGroup? {
        val matchResult = matchResult

        val range = matchResult.matcher.start(index) until matchResult.matcher.end(index)
        // A group that took no part in the match has start -1, so it yields null instead of a
        // MatchGroup.
        return if (range.start >= 0) {
            val groupValue = matchResult.matcher.group(index)
            return MatchGroup(groupValue, range)
        } else null
    }
}

/*
 * Adapts a java.util.regex Matcher to Kotlin's MatchResult. Group views are built over the same
 * matcher, and later matches are found with a fresh matcher on the same input.
 */
package com.walletconnect

import java.util.regex.Matcher
import kotlin.ranges.IntRange
import kotlin.text.MatchResult

class MatcherMatchResult(
    internal val matcher: Matcher,
    val input: CharSequence,
) : MatchResult {
    // Created on first access of groupValues
    var groupValueList: MatcherGroupValues? = null

    override val range: IntRange
        get() = matcher.start()..<matcher.end()
    override val value: String
        get() = matcher.group()
    override val groups: MatchGroupCollection = MatcherMatchGroupCollection(this)
    override val groupValues: List<String>
        get() {
            if (groupValueList == null) {
                groupValueList = MatcherGroupValues(this)
            }
            return groupValueList!!
        }

    override fun next(): MatcherMatchResult? {
        // After an empty match, the search starts one character later so that next() does not
        // return the same match again. For example, an empty match at 3 in "abc" gives 4, which is
        // past the length, so the result is null.
        val nextIndex = (if (matcher.end() == matcher.start()) 1 else 0).let { matcher.end() + it }
        return if (nextIndex <= input.length) {
            val nextMatcher = matcher.pattern().matcher(input)
            if (nextMatcher.find(nextIndex)) MatcherMatchResult(nextMatcher, input) else null
        } else null
    }
}

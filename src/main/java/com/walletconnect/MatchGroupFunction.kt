/*
 * Exposes the matcher's group lookup by index as an (Int) -> MatchGroup? function.
 */
package com.walletconnect

internal class MatchGroupFunction(private val matcher: MatcherGroups) : (Int) -> MatchGroup? {
    fun matchGroup(index: Int): MatchGroup? {
        return matcher.getGroup(index)
    }

    override fun invoke(index: Int): MatchGroup? = matchGroup(index)
}

package com.walletconnect

val combiner = CoroutineContextCombiner()

class CoroutineContextCombiner : (ScopedContext, ScopedContextElement) -> ScopedContext {
    // Drops any element with the same key first, so the new element replaces it.
    override fun invoke(acc: ScopedContext, element: ScopedContextElement): ScopedContext {
        val removed = acc.minusKey(element.key)

        // Returns the bare element instead of wrapping it with an empty context.
        return if (removed === EmptyScopedContext)
            element
        else {
            CombinedScopedContext(element, removed)
        }
    }
}

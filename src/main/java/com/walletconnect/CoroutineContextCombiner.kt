package com.walletconnect

import kotlin.coroutines.CoroutineContext as ScopedContext
import kotlin.coroutines.CoroutineContext.Element as ScopedContextElement
import kotlin.coroutines.EmptyCoroutineContext as EmptyScopedContext

val combiner = CoroutineContextCombiner()

class CoroutineContextCombiner : (ScopedContext, ScopedContextElement) -> ScopedContext {
    // Drops any element with the same key first, so the new element replaces it.
    override fun invoke(acc: ScopedContext, element: ScopedContextElement): ScopedContext {
        val removed = acc.minusKey(element.key)

        // Returns the bare element instead of wrapping it with an empty context.
        return if (removed === EmptyScopedContext)
            element
        else {
            CombinedContext(removed, element)
        }
    }
}

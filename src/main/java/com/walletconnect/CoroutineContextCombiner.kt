/*
 * Folds one coroutine context element into an accumulated context so that the element replaces any
 * existing element with the same key.
 */
package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

val combiner = CoroutineContextCombiner()

class CoroutineContextCombiner : (CoroutineContext, Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
        val removed = acc.minusKey(element.key)

        // The identity check against the empty-context singleton returns the bare element when its
        // key was the only one present, with no combined wrapper.
        return if (removed === EmptyCoroutineContext)
            element
        else {
            CombinedContext(removed, element)
        }
    }
}

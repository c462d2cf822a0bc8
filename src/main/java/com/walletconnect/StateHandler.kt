/*
 * Acts as a two-argument function whose behaviour depends on position: 0 returns the wrapped
 * function's result, 1 calls it and returns Unit, and any other value pushes the wrapped load
 * states into two hint holders.
 */
package com.walletconnect

import androidx.paging.LoadType

class StateHandler(
    val context: Any,
    val position: Int) : Function2<Any?, Any?, Any?>, FunctionBase(2) {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (position) {
        0 -> {
            (context as Function2<Any?, Any?, Any?>).invoke(p1,p2)
        }

        1 -> {
            (context as Function2<Any?, Any?, Any?>).invoke(p1,p2)
            Unit
        }

        else -> {
            val pair1 = p1 as HintHolder
            val pair2 = p2 as HintHolder
            val loadStates = context as LoadStateOld
            // Each holder is updated and emitted to only when ScanHelper.shouldEmit approves: the
            // first for PREPEND, the second for APPEND.
            if (ScanHelper.shouldEmit(loadStates,pair1.hint, LoadType.PREPEND)) {
                pair1.hint = loadStates
                pair1.flow.tryEmit(loadStates)
            }
            if (ScanHelper.shouldEmit(loadStates,pair2.hint,LoadType.APPEND)) {
                pair2.hint = loadStates
                pair2.flow.tryEmit(loadStates)
            }
            Unit
        }
    }

}

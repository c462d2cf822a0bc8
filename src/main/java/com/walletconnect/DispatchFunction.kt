package com.walletconnect

import kotlin.jvm.internal.Lambda

// mode 0 runs the block on an Executable receiver, any other mode uses the block as a predicate
class DispatchFunction(
    val mode: Int,
    val block: Function1<Any, Any>
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (mode) {
            // Throws ClassCastException if p1 is not Executable in mode 0, or if the block returns
            // a non-Boolean in any other mode.
            0 -> (p1 as Executable).runBlock(block)
            else -> block(p1) as Boolean
        }
    }
}

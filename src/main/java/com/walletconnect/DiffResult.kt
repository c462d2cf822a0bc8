/*
 * Pairs a RecyclerView DiffUtil result with a flag saying whether it should be applied with
 * animation.
 */
package com.walletconnect

import androidx.recyclerview.widget.DiffUtil.DiffResult as ListDiff

class DiffResult internal constructor(diff: ListDiff, animate: Boolean) {

    val diff : ListDiff
    val animate : Boolean

    init {
        this.diff = diff
        this.animate = animate
    }
}

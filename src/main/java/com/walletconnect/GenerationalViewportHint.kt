/*
 * Tags a viewport load-state hint with the generation it belongs to.
 */
package com.walletconnect

data class GenerationalViewportHint(
    val generationId: Int,
    val hint: LoadStateOld
)

/*
 * Pairs a Coil width and height Dimension. ZERO sets both to Undefined, and toString prints the
 * pair as Size.
 */
package com.walletconnect

import coil.size.Dimension
import coil.size.Dimension.Undefined as UndefinedDimension

data class Dimensions(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Dimensions(UndefinedDimension, UndefinedDimension)
    }
}

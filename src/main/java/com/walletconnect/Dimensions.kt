package com.walletconnect

import coil.size.Dimension as ScanHelper
import coil.size.Dimension.Undefined as UndefinedDimension

data class Dimensions(@JvmField val width: ScanHelper, @JvmField val height: ScanHelper) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * ZERO holds undefined width and height, not numeric zeros.
         */
        @JvmField
        val ZERO = Dimensions(UndefinedDimension, UndefinedDimension)
    }
}

/*
 * Supplies the same constant for every frame and ignores the frame argument; equality and hash
 * follow that constant, so any two instances are equal.
 */
package com.walletconnect

class ConstantValueProvider: CacheFactory{
    val value=Dimensions.ZERO
    override fun provide(frame: FrameContinuation): Any {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is ConstantValueProvider) return false
        return other.value==value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

}

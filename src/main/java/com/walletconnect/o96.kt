package com.walletconnect

class o96(paymentInfoCreate: p96) : jx5 {
    @JvmField
    val a: p96 = paymentInfoCreate

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is o96) {
            return false
        }
        // Equality and hash depend only on a, so wrappers of equal p96 values are interchangeable.
        return a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return "Data(paymentInfoCreate=$a)"
    }
}

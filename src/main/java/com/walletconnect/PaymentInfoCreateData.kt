package com.walletconnect

import com.apollographql.apollo3.api.Mutation

class PaymentInfoCreateData(paymentInfoCreate: PaymentInfoCreateMutation.PaymentInfoCreate) : Mutation.Data {
    @JvmField
    val a: PaymentInfoCreateMutation.PaymentInfoCreate = paymentInfoCreate

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentInfoCreateData) {
            return false
        }
        // Equality and hash depend only on a, so wrappers of equal PaymentInfoCreate values are interchangeable.
        return a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return "Data(paymentInfoCreate=$a)"
    }
}

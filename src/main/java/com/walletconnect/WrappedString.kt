package com.walletconnect

import org.koin.core.qualifier.Qualifier as ValueHolder

data class WrappedString(override val value: String) : ValueHolder {

    /**
     * Returns the bare value instead of the generated data-class format.
     */
    override fun toString(): String {
        return value
    }
}

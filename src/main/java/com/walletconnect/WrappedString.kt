package com.walletconnect

data class WrappedString(val value: String) : ValueHolder {

    /**
     * Returns the bare value instead of the generated data-class format.
     */
    override fun toString(): String {
        return value
    }
}

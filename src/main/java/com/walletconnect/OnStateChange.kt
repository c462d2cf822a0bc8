/*
 * Wraps one state value; equality, hash and text all come only from that state, so wrappers of
 * equal states are interchangeable as keys.
 */
package com.walletconnect

class OnStateChange(val state: EmptyBase) : BaseMarker3() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnStateChange) {
            return false
        }
        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "OnStateChange(state=$state)"
    }
}

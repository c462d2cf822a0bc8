/*
 * Models an address lookup as either loading or holding an address string. addressValid is false
 * while loading and otherwise checks the address against the protocol type; @JsonIgnore keeps it
 * out of Jackson serialization.
 */
package com.veltero.app.ui.views

import androidx.annotation.Keep
import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.isValidAddress

@Keep
sealed class AddressState {
    @Keep
    object Loading : AddressState()

    @Keep
    data class Data(val address: String) : AddressState()

    @JsonIgnore
    fun addressValid(type: ProtocolType?): Boolean {
        return when (this) {
            is Loading -> false
            is Data -> address.isValidAddress(type)
        }
    }
}

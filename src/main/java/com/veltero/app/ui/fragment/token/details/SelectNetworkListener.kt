/*
 * Applies the network chosen in the network dialog by passing its id to setSelectedNetwork, which
 * changes the network the screen shows.
 */
package com.veltero.app.ui.fragment.token.details

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class SelectNetworkListener (private val fragment: TokenDetailsFragment) : (NetworkDialogResult) -> Unit {
    override fun invoke(value: NetworkDialogResult) {
        fragment.provideViewModel().setSelectedNetwork(value.network.id)
    }
}

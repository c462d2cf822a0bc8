/*
 * Acts as a callback that hands the network and data chosen in a dialog to the home fragment's
 * view model.
 */
package com.veltero.app.ui.fragment.general.home

import com.veltero.app.ui.dialogs.network.NetworkDialogResult

class NetworkSelectHandler(private val homeFragment: HomeMainFragment) :
    Function1<NetworkDialogResult, Unit> {
    override fun invoke(result: NetworkDialogResult) {
        homeFragment.viewModel.selectNetwork(result.network, result.data)
    }
}

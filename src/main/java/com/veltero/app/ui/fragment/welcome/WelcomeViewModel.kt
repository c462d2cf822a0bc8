/*
 * Turns the two welcome-screen clicks into navigation events: create opens the PIN creation screen
 * with a welcome-flow PinExtra, and import opens the wallet import dialog.
 */
package com.veltero.app.ui.fragment.welcome

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R

class WelcomeViewModel : BaseViewModel(), WelcomeContract.ViewModel {

    override fun clickCreate() = nextFragment(
        R.id.pinCreateFragment,
        PinExtra(PinType.CREATE_FROM_WELCOME, R.id.pinFragment)
    )

    override fun clickImport() = nextFragment(R.id.addWalletImportDialog)
}

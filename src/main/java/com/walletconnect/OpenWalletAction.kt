package com.walletconnect

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.wallet.R

/**
 * Stores the imported wallet (from its phrase at the chosen account index, or from its private key)
 * under the chosen name and icon, and makes it the current one. Without a PIN yet (the app's first
 * wallet) the PIN is made next; otherwise the main screen opens.
 */
suspend fun OpenWalletAction(vm: AlmostDoneViewModel) {
    val data = vm.data.requireValue()
    val name = vm.walletName.value
    val icon = vm.walletIcon.value
    val wallet = if (data.privateKey != null) {
        vm.addWalletUseCase.importWalletByPrivateKey(data.privateKey, name, icon, data.type)
    } else {
        val seedId = vm.addSeedUseCase.getOrCreateSeedId(data.mnemonic!!)
        vm.addWalletUseCase.getOrCreateWallet(seedId, vm.walletIndex.value.toIntOrNull() ?: 0, name, icon, data.type)
    }
    vm.cacheUseCase.setCurrentWallet(wallet)
    if (vm.preferences.getPin() == null) {
        vm.navigateTo(R.id.pinCreateFragment, PinExtra(PinType.CREATE_FROM_IMPORT, R.id.pinFragment))
    } else {
        vm.navigateTo(R.id.generalFragment, popUpResId = R.id.main_nav_graph)
    }
}

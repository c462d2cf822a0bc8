package com.walletconnect

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import javax.inject.Provider

/**
 * Builds the wallet screen's view model from nine providers passed in the order of its constructor; a new one
 * on every call.
 */
class RepositoryProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Provider<*>,
    private val fifth: Provider<*>,
    private val sixth: Provider<*>,
    private val seventh: Provider<*>,
    private val eighth: Provider<*>,
    private val ninth: Provider<*>,
) : Provider<Any> {
    override fun get(): Any = WalletMainViewModel(
        first.value(), second.value(), third.value(), fourth.value(), fifth.value(),
        sixth.value(), seventh.value(), eighth.value(), ninth.value()
    )
}

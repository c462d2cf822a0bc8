package com.walletconnect

import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import javax.inject.Provider

/**
 * Builds one of five objects, chosen by index, from five providers passed in the order of the object's
 * constructor. Each get() builds a new object; nothing is cached here.
 */
class MultiProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Provider<*>,
    private val fifth: Provider<*>,
    private val index: Int,
) : Provider<Any> {
    override fun get(): Any = when (index) {
        0 -> TransactionRepository(first.value(), second.value(), third.value(), fourth.value(), fifth.value())
        1 -> EmployerCompanyViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value())
        2 -> SplashActivityViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value())
        4 -> BridgeCreateViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value())
        else -> AlmostDoneViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value())
    }
}

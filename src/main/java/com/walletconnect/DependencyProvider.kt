package com.walletconnect

import com.veltero.app.ui.activity.main.MainActivityViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import javax.inject.Provider

/**
 * Builds the main activity's view model (index 0) or the swap screen's (any other index) from seven providers
 * passed in the order of its constructor; a new one on every call.
 */
class DependencyProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Provider<*>,
    private val fifth: Provider<*>,
    private val sixth: Provider<*>,
    private val seventh: Provider<*>,
    private val index: Int,
) : Provider<Any> {
    override fun get(): Any = when (index) {
        0 -> MainActivityViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value(), sixth.value(), seventh.value())
        else -> SwapCreateViewModel(first.value(), second.value(), third.value(), fourth.value(), fifth.value(), sixth.value(), seventh.value())
    }
}

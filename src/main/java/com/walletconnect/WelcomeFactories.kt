package com.walletconnect

import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel
import javax.inject.Provider

/**
 * Providers of objects built from no dependency; the component takes them as they are.
 */
object WelcomeFactories {
    /** Builds a new WelcomeViewModel on every call. */
    @JvmField
    val WELCOME: Provider<Any> = Provider { WelcomeViewModel() }

    /** Builds a new SlippageViewModel on every call. */
    @JvmField
    val SLIPPAGE: Provider<Any> = Provider { SlippageViewModel() }
}

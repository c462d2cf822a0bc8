package com.walletconnect

import com.veltero.app.utils.Locales
import com.veltero.wallet.R

/** The language sheet's rows (English, Russian, system); the chosen one is marked. */
class LocaleOptions : SelectableAdapter<Locales>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_locale

    override fun areItemsTheSame(oldItem: Locales, newItem: Locales) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Locales, newItem: Locales) = oldItem == newItem
}

/*
 * Passes a chosen locale to the view model's setLang, which is looked up on each call.
 */
package com.veltero.app.ui.fragment.general.settings.main

import com.veltero.app.utils.Locales

class LocaleSelectionHandler(private val fragment: SettingsMainFragment) : (Locales) -> Unit {
    override fun invoke(item: Locales) = fragment.provideViewModel().setLang(item)
}

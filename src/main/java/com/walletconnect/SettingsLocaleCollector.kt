/*
 * Flow block that emits exactly once: the locale currently stored in the view model's preferences,
 * which may be null.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.app.utils.Locales

import kotlinx.coroutines.flow.FlowCollector

class SettingsLocaleCollector(private val viewModel: SettingsMainViewModel) :
    suspend (FlowCollector<Locales?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Locales?>) {
        collector.emit(viewModel.preferences.getLocale())
    }
}

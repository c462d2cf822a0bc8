/*
 * Emits the single value returned by the menu view model's getFeatureServices to the collector,
 * after which the flow completes.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import kotlinx.coroutines.flow.FlowCollector

class FeatureServicesCollector(
    val viewModel: GeneralMainMenuViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.viewModel.getFeatureServices())
    }
}

/*
 * Collects the view model's history flow with a HistoryCollector bound to the given scope,
 * suspending while collection runs.
 */
package com.walletconnect

import com.veltero.app.ui.activity.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class MainActivityObserveLambda(val viewModel: MainActivityViewModel) {

    suspend fun invoke(scope: CoroutineScope) {

        viewModel.historyManager.historyFlow.collect(HistoryCollector(scope, 1))
    }
}

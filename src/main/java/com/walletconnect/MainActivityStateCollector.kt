/*
 * Suspends while collecting the balances manager's flow into a StateCollector bound to the given
 * scope with tag 0.
 */
package com.walletconnect

import com.veltero.app.ui.activity.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

internal class MainActivityStateCollector(private val viewModel: MainActivityViewModel) {

    suspend fun collectState(scope: CoroutineScope) {
        viewModel.balancesManager.flow.collect(StateCollector(scope, 0))
    }
}

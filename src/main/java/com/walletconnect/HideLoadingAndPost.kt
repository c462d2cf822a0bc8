/*
 * Runs a suspending block, hides the view model's loading state, then hands the result to the sink
 * on the main dispatcher.
 */
package com.walletconnect

import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HideLoadingAndPost<T : Any>(
    private val block: suspend () -> T,
    private val viewModel: BaseViewModel,
    private val target: SaveSink<T>,
) {

    suspend operator fun invoke() {
        // If block throws, hideLoading is not reached and nothing is posted.
        val response = block()
        viewModel.hideLoading()
        withContext(Dispatchers.Main) {
            SaveCoroutine(target, response).invoke()
        }
    }
}

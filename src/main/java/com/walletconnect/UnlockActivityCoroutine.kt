/*
 * Runs the suspend work, unlocks the model's activity once the work returns, and then hands the
 * result to the sink on the main thread.
 */
package com.walletconnect

import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockActivityCoroutine(val func: suspend () -> Any?, val model: BaseViewModel, val viewModel: SaveSink) {
    suspend fun run() {
        val result: Any? = func.invoke()
        model.unlockActivity()
        withContext(Dispatchers.Main) {
            viewModel(result)
        }
    }
}

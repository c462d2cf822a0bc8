/*
 * Fetches swap data through the swap view model's use case, returning null without any call when
 * no request parameters are given.
 */
package com.walletconnect

import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.usecases.swap.GetSwapData

class SwapDataLoader(private val viewModel: SwapCreateViewModel) {

    suspend fun fetchSwapData(param: GetSwapData?): SwapObject? {
        return param?.let { 
            viewModel.swapDataUseCase.fetchSwap(it) 
        }
    }
}

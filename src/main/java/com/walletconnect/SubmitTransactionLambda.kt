/*
 * Suspend wrapper that submits one transaction item through the web pager view model's transaction
 * use cases and returns their result.
 */
package com.walletconnect

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel

class SubmitTransactionLambda(
    val viewModel: WebPagerViewModel,
    val item: TransactionDataItem
) {
    suspend fun invokeSuspend(): Any? {
        return viewModel.transactionUseCases.submit(item)
    }
}

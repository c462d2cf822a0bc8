/*
 * Acts on the result of the PIN confirmation for a web transaction. It reads the confirmation
 * data, then either submits the transaction through the view model or reports a rejection to the
 * current page under the request id.
 */
package com.veltero.app.ui.fragment.web.pager

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.walletconnect.reportPageError

class TransactionConfirmHandler(
    private val fragment: WebPagerFragment,
) : (PinConfirmResult) -> Unit {
    override fun invoke(result: PinConfirmResult) {
        (result.getData(fragment.objectMapper, WebTransactionConfirmResult::class) as? WebTransactionConfirmResult)?.let { data ->
            val id = data.id?.toLong() ?: return
            val item = data.item
            if (result.result && item != null) {
                fragment.viewModel.sendTransaction(
                    item = item,
                    id = id,
                )
            } else {
                val message = "User rejected transaction"
                (fragment.currentFragment as? WebPageFragment)?.webView?.run {
                    reportPageError(
                        message,
                        id,
                    )
                }
            }
        }
    }
}

/*
 * Routes a result from a dialog or page action, passed as one untyped argument, to the web pager
 * or its current page. Each branch casts the argument to the type its mode expects, so a
 * mismatched value throws ClassCastException. Replies reach the page only when the current
 * fragment is a WebPageFragment with a non-null webView; otherwise nothing is sent.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment

// The mode selects which dialog or page result this handler forwards to the pager.
class WebPagerResultHandler(val pager: WebPagerFragment, val mode: Int)
    : ArityLambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val result = p1 as WebSignMessageResult
                // A null message means signing was declined, so an error goes back under the same
                // request id instead of a response.
                if (result.message == null)
                    (pager.currentFragment as? WebPageFragment)?.webView?.sendError("Cancel", result.id)
                else
                    (pager.currentFragment as? WebPageFragment)?.webView?.sendResponse(
                        "ethereum", result.message, result.id
                    )

            }
            1 -> {
                val result = p1 as WebTransactionConfirmResult
                // A null id ends the handler before anything is confirmed or rejected.
                val id = result.id?.toLong() ?: return
                if (result.confirm) {
                    pager.run {
                        // Confirmation is handled by the pager's view model, not by the page.
                        viewModel.onTransactionConfirm(result)
                    }
                }
                else
                {
                    (pager.currentFragment as? WebPageFragment)?.webView?.sendError("User rejected transaction", id)
                }
            }
            2 -> {
                val result = p1 as WebAppRequestResult
                (pager.currentFragment as? WebPageFragment)?.run {
                    // The result is stored before the webView is touched, so it is kept even when
                    // webView is null.
                    viewModel.setWebAppRequestResult(result)
                    webView?.run {
                        if (result.result) {
                            val address = result.address
                            val id = result.id
                            // On approval the address is set in the page's script and the request
                            // with that id receives a one-element array holding it; the script's
                            // return value is ignored.
                            evaluateJavascript(
                                "window.ethereum.setAddress(\"$address\");" +
                                        "window.ethereum.sendResponse($id, [\"$address\"])"
                            ) { }
                        }
                        else
                            sendError("User cancelled", result.id)
                    }
                }
            }
             3 -> (p1 as String).let {   pager.run {
               // The string names the page to switch to.
               switchToPage(it)
            }
            }
            4 -> (p1 as Boolean).let {  pager.run {
                // Opens a new page with null, then refreshes the count so it includes that page.
                openPage(null)
                updatePageCount()
            }
            }
            else -> (p1 as String).let {  pager.run {
                // Any mode other than 0 to 4 removes the page named by the string and then
                // refreshes the count.
                removePage(it)
                updatePageCount()
            }
            }
        }
    }
}

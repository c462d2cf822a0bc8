/*
 * Callbacks passed into the page fragment for new-window URLs and the page's connect, transaction,
 * signing and chain-change requests.
 */
package com.veltero.app.ui.fragment.web.page

import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction

interface WebFragmentListeners {
    fun onActionNewWindow(url: String)
    fun onRequest(data: WebAppRequest)
    fun onTransaction(data: WebAppTransaction)
    fun onSign(data: WebAppSign)
    fun onChangeChain(data: WebAppChangeChain)
}

/*
 * Dispatches web page events to the fragment: each instance is fixed to one kind, and invoking it
 * either tells the fragment the page changed, ignoring the argument, or casts the argument to the
 * expected type and passes it to the fragment's listeners.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.WebAppChangeChain
import com.veltero.app.ui.fragment.web.WebAppRequest
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.WebAppTransaction
import com.veltero.app.ui.fragment.web.page.WebPageFragment

// The kind selects which fragment callback the argument is forwarded to.
class WebListenerDispatcher(private val fragment: WebPageFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(obj: Any?) {
        when (kind) {
            0 -> fragment.notifyWebChange()
            1 -> {
                // The argument must match the kind: a null or mismatched argument throws at the
                // cast, before the listener check.
                val url = obj as String
                val listeners = fragment.listeners
                // With no listeners attached the event is silently dropped.
                if (listeners != null) {
                    listeners.onActionNewWindow(url)
                }
            }

            2 -> {
                val it = obj as WebAppRequest
                val listeners2 = fragment.listeners
                if (listeners2 != null) {
                    listeners2.onRequest(it)
                }
            }


            3 -> {
                val it = obj as WebAppSign
                val listeners2 = fragment.listeners
                if (listeners2 != null) {
                    listeners2.onSign(it)
                }

            }

            4 -> {
                val it = obj as WebAppTransaction
                val listeners2 = fragment.listeners
                if (listeners2 != null) {
                    listeners2.onTransaction(it)
                }
            }


            else -> {
                // Any kind other than 0 to 4 lands here, so the argument must then be a
                // WebAppChangeChain.
                val it = obj as WebAppChangeChain
                val listeners2 = fragment.listeners
                if (listeners2 != null) {
                    listeners2.onChangeChain(it)
                }

            }
        }
    }
}

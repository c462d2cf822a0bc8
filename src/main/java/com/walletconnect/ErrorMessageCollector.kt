/*
 * Turns error events from a flow into a popup on the hosting activity. The text comes from the
 * event's message first, then from a localized throwable, then from a localized resource argument.
 * Cancellation throwables produce no popup. The popup anchors to the fragment's root view while
 * the fragment is visible, and otherwise to the activity placeholder view.
 */
package com.walletconnect

import android.view.View
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(val mv:  BaseBottomSheetFragment): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val event = value as ModelErrorHolder.ErrorHolder
        val msg = (if (event.msg != null)
                    event.msg
                else if (event.throwable != null) {
                    if (event.throwable !is java.util.concurrent.CancellationException)
                        mv.activityContext.getErrorLocalization(event.throwable)
                    else
                        null
                }
                else {
                    event.msgResArg?.let {
                        mv.activityContext.locale(it)
                    }
                })
        msg?.let {
            val anchor = if (mv.isVisible) mv.requireView().rootView else mv.activityContext.findViewById<View>(R.id.activity_placeholder)
            (mv.requireActivity() as? BaseActivity)?.showPopUp(anchor, msg, false)
        }
    }
}

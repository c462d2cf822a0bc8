/*
 * Shows each error from a flow as a popup over the activity's window. It uses the holder's message
 * when there is one, otherwise the activity's localized text for the throwable.
 */
package com.walletconnect

import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import kotlinx.coroutines.flow.FlowCollector

class ErrorPopupCollector(val activity: BaseActivity) : FlowCollector<ModelErrorHolder.ErrorHolder> {
    override suspend fun emit(value: ModelErrorHolder.ErrorHolder) {
        // An error with no throwable always shows; one with a throwable shows only when
        // processingThrowable returns true.
        if (value.throwable == null || activity.processingThrowable(value.throwable)) {
            activity.activityContext.showPopUp(
                activity.window.decorView,
                value.msg ?: activity.getErrorLocalization(value.throwable),
                false
            )
        }
    }
}

/*
 * Keeps amount and address inputs in step with bound data: setAmount writes text into the field,
 * and the two listener adapters attach the change callback.
 */
package com.veltero.app.bindings

import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AfterTextChanged
import com.veltero.app.ui.views.AmountView
import com.walletconnect.Callback2

/** Binding adapters of the amount and address inputs: their text, and the inverse-binding listener told of each change. */
object AmountBindings {
    @JvmStatic
    fun setAmount(view: AmountView, amount: String?) {
        // Null shows as empty text, and identical text is not written again, e.g. when the value
        // the user just typed comes back.
        if (view.text != amount.orEmpty()) view.text = amount.orEmpty()
    }

    @JvmStatic
    fun setAmountListener(view: AmountView, listener: Any?) {
        // A listener of any other type, or null, leaves the view's current listener in place.
        if (listener is Callback2) view.setAfterTextChanged(AfterTextChanged { listener.run() })
        else if (listener is AfterTextChanged) view.setAfterTextChanged(listener)
    }

    @JvmStatic
    fun setAddressListener(view: AddressView, listener: Any?) {
        if (listener is Callback2) view.setAfterTextChanged(AfterTextChanged { listener.run() })
        else if (listener is AfterTextChanged) view.setAfterTextChanged(listener)
    }
}

package com.veltero.app.bindings

import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AfterInputChanged
import com.veltero.app.ui.views.AfterTextChanged
import com.veltero.app.ui.views.InputView
import com.walletconnect.Callback2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Two-way text of an [InputView]: shows the flow's text, writes what the user types back into a mutable flow. */
object InputBindings {
    @JvmStatic
    fun bindText(view: InputView, flow: StateFlow<*>?) {
        val text = flow?.value?.toString()
        if (view.value != text.orEmpty()) view.setText(text)
        @Suppress("UNCHECKED_CAST")
        (flow as? MutableStateFlow<String>)?.let { target ->
            view.setTextChangedCallback(AfterInputChanged { if (target.value != it) target.value = it })
        }
    }

    /** Calls the inverse-binding [listener] ([Callback2]) after each change of the input's text. */
    @JvmStatic
    fun setTextWatcher(view: InputView, listener: Any?) {
        if (listener is Callback2) view.setTextChangedCallback(AfterInputChanged { listener.run() })
    }

    /** Calls the inverse-binding [listener] ([Callback2]) after each change of the address field's text. */
    @JvmStatic
    fun setTextWatcher(view: AddressView, listener: Any?) {
        if (listener is Callback2) view.setAfterTextChanged(AfterTextChanged { listener.run() })
    }
}

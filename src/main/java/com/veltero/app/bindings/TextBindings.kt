package com.veltero.app.bindings

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.veltero.app.utils.StringArgs
import com.walletconnect.Callback2
import com.walletconnect.locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.WeakHashMap

/** Binding adapters for texts: plain text, string resources with arguments, and text two-way bound to a flow. */
object TextBindings {
    private val watchers = WeakHashMap<TextView, FlowWatcher>()

    /** Shows [value]: a CharSequence as it is, a string resource in the view's language, anything else as its string. */
    @JvmStatic
    fun setText(view: TextView, value: Any?) {
        val text: CharSequence? = when (value) {
            null -> null
            is CharSequence -> value
            is StringArgs -> view.context.locale(value)
            else -> value.toString()
        }
        if (view.text?.toString().orEmpty() != text?.toString().orEmpty()) view.text = text
    }

    /** Shows the flow's text and, for a mutable flow, writes what the user types back into it. */
    @JvmStatic
    fun bindText(view: TextView, flow: StateFlow<*>?) {
        @Suppress("UNCHECKED_CAST")
        val target = flow as? MutableStateFlow<String>
        val watcher = watchers.getOrPut(view) { FlowWatcher().also(view::addTextChangedListener) }
        watcher.flow = null
        setText(view, flow?.value)
        watcher.flow = target
    }

    /** Shows the string resource [res]; null or 0 clears the text. */
    @JvmStatic
    fun setTextRes(view: TextView, res: Int?) {
        if (res == null || res == 0) view.text = null else view.setText(res)
    }

    /**
     * Calls [listener] after each change of the text: an inverse-binding listener of the binding classes
     * ([Callback2], which copies the text into the view model) or a plain TextWatcher.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, listener: Any?) {
        when (listener) {
            is TextWatcher -> view.addTextChangedListener(listener)
            is Callback2 -> view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = listener.run()
            })
        }
    }

    /** The text an item shows: its title, name, text, symbol or label, else the item itself when it is a text or a number. */
    @JvmStatic
    fun titleOf(item: Any?): Any? = item?.let {
        ItemProperties.first(it, "getTitle", "getName", "getText", "getSymbol", "getLabel", "getWord", "getEmoji", "getValue")
            ?: it.takeIf { it is CharSequence || it is StringArgs || it is Number }
    }

    private class FlowWatcher : TextWatcher {
        var flow: MutableStateFlow<String>? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            flow?.let { if (it.value != text) it.value = text }
        }
    }
}

package com.walletconnect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * The activity's message popup (errors and notices): one line of text shown over a view; a tap on
 * it closes it.
 */
class MessagePopUp(context: Context, val lifecycleOwner: LifecycleOwner) {

    /** Hides the popup after a while, when it was shown to close by itself. */
    var popUpJob: Job? = null

    private val textView = TextView(context).apply {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { hide() }
    }

    val popupWindow = lazy {
        PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    var message: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    fun isShowing(): Boolean = popupWindow.isInitialized() && popupWindow.value.isShowing

    private val dismiss = Runnable { if (isShowing()) popupWindow.value.dismiss() }

    /** Shows the popup below [anchor], moved by [x] and [y]; a dismiss still pending is dropped, so a new text stays. */
    fun show(anchor: View, x: Int, y: Int) {
        textView.removeCallbacks(dismiss)
        popupWindow.value.showAsDropDown(anchor, x, y)
    }

    /** Closes the popup; callable from any thread. */
    fun hide() {
        textView.post(dismiss)
    }
}

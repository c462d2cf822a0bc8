/*
 * Handles the keyboard action key of a text field in one of two modes chosen by action: mode 0
 * resubmits a search view's current query, and any other mode reports the text and dismisses the
 * keyboard.
 */
package com.walletconnect

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.veltero.app.bindings.EditListener

class EditorActionHandler(
    private val target: Any?,
    private val action: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, request: Int, event: KeyEvent?): Boolean {
        var handled = true
        when (action) {
            0 -> (target as SearchView).run { setQuery(query, true) }
            else -> {
                // Only request code 6 is handled here; other codes return false, so the view keeps
                // its default behaviour.
                if (request == 6) {
                    (target as EditListener?)?.onEvent(view.text.toString())
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    view.post { view.clearFocus() }
                } else {
                    handled = false
                }
            }
        }
        return handled
    }
}

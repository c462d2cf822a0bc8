/*
 * Editor action listener that hides the keyboard of an AddressView or InputView when the Done
 * action fires; the constructor's type flag decides which view class is expected.
 */
package com.walletconnect

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.InputView

class ViewEditorActionListener(private val view: ConstraintLayout, private val type: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Type 0 is an AddressView, any other type an InputView
        if(type == 0) {
            // Throws ClassCastException if type is 0 but the view is not an AddressView.
            view as AddressView
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                view.hideKeyboard()
                return true
            }
        } else {
            view as InputView
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                view.hideKeyboard()
                return true
            }
        }
        // Other actions return false, so the default editor handling still runs.
        return false
    }
}

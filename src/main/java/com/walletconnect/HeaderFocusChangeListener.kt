/*
 * Listens to global focus changes to switch a header's back view around text input. Focus moving
 * to anything other than an EditText restores the back view according to the header's backVisible
 * flag.
 */
package com.walletconnect

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

import com.veltero.app.ui.views.HeaderView
import com.veltero.app.ui.views.focusable.FocusableView

class HeaderFocusChangeListener(
    val header: HeaderView
) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val isNewFocusTextInput = newFocus is EditText

        // Walk up to the nearest FocusableView ancestor, stopping at the root view
        var parent = newFocus?.parent
        while (parent != null && parent != header.rootView && parent !is FocusableView) {
            parent = parent.parent
        }

        // An EditText with no FocusableView ancestor below the root view matches neither branch,
        // so the back view keeps its current visibility.
        if (parent is FocusableView && isNewFocusTextInput) {
            header.backView.visibility = View.INVISIBLE
            ViewUtils.onInputFocusGained(header)
        }

        if (!isNewFocusTextInput) {
            header.backView.visibility =
                if (header.backVisible) View.VISIBLE else View.INVISIBLE
            ViewUtils.onInputFocusLost(header)
        }
    }
}

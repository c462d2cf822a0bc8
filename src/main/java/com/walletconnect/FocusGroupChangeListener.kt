/*
 * Shows a focusable group's child views while the edit text has focus and hides them when it loses
 * focus. On losing focus the caret moves to the start. When a group exists, focus is also handed
 * back to it on a later message-loop pass through owner.post, and hideKeyboard is called on the
 * view.
 */
package com.walletconnect

import android.view.View
import android.widget.EditText
import com.veltero.app.ui.views.focusable.FocusableGroupView
import com.veltero.app.ui.views.focusable.FocusableView

class FocusGroupChangeListener(
  private val group: FocusableGroupView?,
  private val editText: EditText,
  private val owner: FocusableView
): View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, hasFocus: Boolean) {
    if (hasFocus) {
      group?.childViews()?.forEach {
        owner.showFocusableViews(it)
      }
    } else {
      editText.setSelection(0)
      group?.let { group ->
        group.childViews().forEach {
          owner.hideFocusableViews(it)
        }
        owner.post {
          group.requestFocus()
        }
        view!!.hideKeyboard()
      }
    }
  }
}

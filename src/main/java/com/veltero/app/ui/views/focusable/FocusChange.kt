package com.veltero.app.ui.views.focusable

/** A view that redraws its state when focus moves into or out of its group (FocusableView). */
interface FocusChange {
    fun onFocusChange(hasFocus: Boolean)
}

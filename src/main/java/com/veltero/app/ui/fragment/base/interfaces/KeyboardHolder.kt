/*
 * Tracks whether the soft keyboard is shown, both as a plain flag and as a flow to collect,
 * through a global layout listener, and can hide the keyboard for a view.
 */
package com.veltero.app.ui.fragment.base.interfaces

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.flow.MutableStateFlow

interface KeyboardHolder {
    var keyboardShowListener: ViewTreeObserver.OnGlobalLayoutListener?

    var isKeyboardShow: Boolean

    var isKeyboardShowFlow: MutableStateFlow<Boolean>

    /** The focused view within [view], if any. */
    fun getFocusView(view: View?): View?

    fun hideKeyboard(view: View?)

    fun initKeyboardShowListener()
}

package com.walletconnect

import android.content.ContextWrapper
import android.view.View
import com.veltero.app.ui.fragment.base.interfaces.KeyboardHolder

/** Hides the soft keyboard through the activity (a [KeyboardHolder]) that holds this view. */
fun View.hideKeyboard() {
    var context = context
    while (context !is KeyboardHolder && context is ContextWrapper) context = context.baseContext
    (context as? KeyboardHolder)?.hideKeyboard(this)
}

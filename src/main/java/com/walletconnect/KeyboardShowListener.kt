package com.walletconnect

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells the activity whether the soft keyboard is shown: it is when it covers more than a sixth of
 * the window.
 */
class KeyboardShowListener(private val activity: BaseActivity2) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root: View = activity.window.decorView.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        activity.isKeyboardShow = root.height - visible.bottom > root.height / 6
    }
}

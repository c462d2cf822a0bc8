/*
 * Watches global layout changes to guess whether the soft keyboard is open, and shows the group's
 * done button to match. It acts only when the guessed state differs from enabledConfirmButton,
 * which also stores the last state seen.
 */
package com.walletconnect

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.allViews
import com.veltero.app.ui.views.focusable.FocusableGroupView

class KeyboardVisibilityListener(
    val focusableGroup: FocusableGroupView,
    val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val group = focusableGroup
        val decorView = group.rootView

        val height = decorView.height
        // The keyboard counts as open when the content view takes at most 80% of the root height
        val isOpened = decorView.findViewById<View>(android.R.id.content).height.toDouble() <= height * 0.8f

        if (group.enabledConfirmButton != isOpened) {
            // -1 is View.NO_ID; the group and all of its child views get generated ids before the
            // button changes.
            if (group.id == -1) {
                group.id = View.generateViewId()
            }

            group.allViews.forEach {
                if (it.id == -1) {
                    it.id = View.generateViewId()
                }
            }

            val doneButton = group.doneButton
            // The button is hidden first and shown again only if the focused group enables
            // confirm.
            doneButton.visibility = View.GONE;

            if (isOpened) {
                val currentActivity = context as? BaseActivity
                val findFocusableView = FocusableGroupView.findFocusableView(currentActivity?.currentFocus)
                if (findFocusableView != null && findFocusableView.enabledConfirmButton) {
                    doneButton.visibility = View.VISIBLE;
                }
            } else {
                // When the keyboard closes, focus moves to the root view.
                decorView.requestFocus()
            }

            group.enabledConfirmButton = isOpened
        }

    }

}

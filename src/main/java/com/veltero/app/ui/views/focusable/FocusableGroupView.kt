/*
 * Hosts a group of inputs with a done button whose tap pulls focus onto the group itself, so the
 * FocusableView holding the focused EditText gets its focus-loss callback. After each layout pass
 * the button is shown only when this group's flag and the nearest enclosing FocusableView's flag
 * are both true.
 */
package com.veltero.app.ui.views.focusable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.veltero.wallet.R
import com.google.android.material.button.MaterialButton

class FocusableGroupView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var enabledConfirmButton = false
    val doneButton = inflate(context, R.layout.view_focusable_group, this)
        .findViewById<MaterialButton>(R.id.fgDone)
        .apply { setOnClickListener { this@FocusableGroupView.requestFocusFromTouch() } }
    /**
     * Lazy so that the same listener instance is added in onAttachedToWindow and removed in
     * onDetachedFromWindow.
     */
    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            doneButton.isVisible = enabledConfirmButton && findFocusableView(this)?.enabledConfirmButton == true
        }
    }

    init {
        // Lets the group take focus in touch mode, so requestFocusFromTouch can draw focus away
        // from an EditText.
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    public override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDetachedFromWindow()
    }

    companion object {

        const val DEFAULT_STATE = 0

        fun findFocusableView(view: View?): FocusableView? = when {
            view == null -> null
            view is FocusableView -> view
            else -> findFocusableView(view.parent as? View)
        }
    }
}

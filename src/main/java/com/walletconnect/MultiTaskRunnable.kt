/*
 * Runs one UI action chosen by mode. state is the flag and holder is the target, cast to the type
 * that mode needs. Mode 0 normalizes an amount input, and mode 1 shows the soft keyboard. Mode 2
 * toggles a handle's enabled flag, and mode 3 re-arms a delayed timer. Any other mode toggles a
 * client's enabled flag.
 */
package com.walletconnect

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.veltero.app.ui.views.AmountView

class MultiTaskRunnable(
    val state: Boolean,
    val mode: Int,
    val holder: Any?
) : Runnable {

    /**
     * Fixes mode 0, so instances built this way always run the amount-normalizing branch.
     */
    constructor(state: Boolean, amountView: AmountView) : this(state, 0, amountView)

    override fun run() {
        val any = this.holder
        when (this.mode) {
            0 -> {
                val amountView = any as AmountView
                // Text is normalized only when state is false; refresh runs in both cases.
                if (!this.state) {
                    val input = amountView.inputView.text.toString()
                    // Unparseable text becomes empty. For example, "1.500" becomes "1.5", and
                    // "100" stays "100" because toPlainString avoids the "1E+2" form that
                    // stripTrailingZeros produces.
                    val str = input.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: ""
                    // Rewriting only on a difference avoids a needless setText when the text is
                    // already normalized.
                    if (input != str) {
                        amountView.inputView.setText(str)
                    }
                }
                amountView.refresh()
            }
            1 -> {
                val asView = any as View
                if (this.state) {
                    var controller: ImeInsetsController? = null
                    if (Build.VERSION.SDK_INT < 30) {
                        // Looks up the hosting activity's window through the context wrappers.
                        var context: Context? = asView.context
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window = context.window
                                if (window != null) {
                                    controller = ImeInsetsController(window, asView)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        controller = Api30InsetsHelper.getInsetsController(asView)
                    }
                    // When state is false or no controller is found, control falls through to
                    // InputMethodManager.showSoftInput on the view.
                    if (controller != null) {
                        controller.impl.showKeyboard()
                        return
                    }
                }
                val context = asView.context
                (ColorCompat.getSystemService(context, InputMethodManager::class.java) as InputMethodManager).showSoftInput(asView, 1)
            }
            2 -> {
                (any as ToggleHolder).handle.isEnabled = this.state
            }
            3 -> {
                // A holder of another type, or a coordinator that is not a DelayedTaskTimer,
                // throws ClassCastException here.
                val timer = (any as RunnableHolder).coordinator as DelayedTaskTimer
                timer.enabled = this.state
                // Before the timer has started, only the flag changes and no callbacks are
                // touched.
                if (timer.started) {
                    // Passing null removes every pending callback on the handler, so disabling
                    // cancels the scheduled task.
                    timer.handler.removeCallbacksAndMessages(null)
                    if (timer.enabled) {
                        // Re-enabling restarts the full delay: the task runs 300000 ms, five
                        // minutes, after this call.
                        timer.handler.postDelayed(timer.task, 300000L)
                    }
                }
            }
            else -> {
                (any as TaskHolder).httpClient.isEnabled = this.state
            }
        }
    }
}

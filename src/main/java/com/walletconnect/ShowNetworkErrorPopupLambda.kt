/*
 * A suspend lambda that turns the status bar red, shows the activity's network error popup at the
 * placeholder view, then clears coroutineJob. It never suspends and ignores the scope argument.
 */
package com.walletconnect

import android.view.View
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ShowNetworkErrorPopupLambda(@JvmField val activity: MainActivity, completion: Continuation<*>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ShowNetworkErrorPopupLambda(activity, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as ShowNetworkErrorPopupLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultHelpers.throwOnFailure(result)

        activity.window.statusBarColor = ColorCompat.getColor(activity, R.color.red)
        val spacer = activity.findViewById<View>(R.id.activity_placeholder)
        activity.networkErrorPopUp.reset()
        // Offsets of minus the spacer's width and height move the popup left and up by the
        // anchor's size from its default spot below the anchor.
        activity.networkErrorPopUp.popupWindowLazy.value.showAsDropDown(spacer, -spacer.width, -spacer.height)

        activity.coroutineJob = null
        return Unit
    }
}

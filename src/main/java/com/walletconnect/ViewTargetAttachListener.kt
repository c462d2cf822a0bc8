/*
 * Ties an image request to its view's attachment. Attaching re-enqueues the delegate's initial
 * request on its RealImageLoader. Detaching cancels the delegate's job and unregisters the target
 * and the delegate from its lifecycle. Both callbacks do nothing while requestDelegate is null.
 */
package com.walletconnect

import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Job

internal class ViewTargetAttachListener(view: View) : View.OnAttachStateChangeListener {
    var requestManager: RequestHandle? = null
    var job: Job? = null
    var requestDelegate: ViewTargetRequestDelegate? = null
    var attached = false

    override fun onViewAttachedToWindow(view: View) {
        val requestDelegate = requestDelegate ?: return
        attached = true
        (requestDelegate.imageLoader as RealImageLoader).enqueue(requestDelegate.initialRequest)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val requestDelegate = requestDelegate ?: return
        requestDelegate.job.cancel()

        val target = requestDelegate.target
        val lifecycle = requestDelegate.lifecycle
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
        }
        lifecycle.removeObserver(requestDelegate)
    }
}

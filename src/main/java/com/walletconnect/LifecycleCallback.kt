/*
 * Dispatches each lifecycle event to one of three behaviours, casting target and argument to the
 * types that behaviour needs. A type paired with mismatched objects throws ClassCastException on
 * the first event it receives.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

// Shared observer; [type] selects which behaviour handles the event.
public class LifecycleCallback(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            // Calls b with the provider once, when the owner is destroyed; other events are
            // ignored.
            0 -> {
                val menuHost = target as k85
                val provider = argument as ApiMarker
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHost.b(provider)
                }
            }
            // Every event is forwarded unfiltered, together with its source and the job.
            1 -> {
                LifecycleController.a(target as LifecycleController, argument as Job, source, event)
            }
            else -> {
                // Any type other than 0 or 1 lands here. entries.value is read again for each
                // check, so both tests see the current list.
                val fragmentObserverManager = target as FragmentObserverManager
                val fragmentEntry = argument as FragmentEntry

                if (event == Lifecycle.Event.ON_RESUME && fragmentObserverManager.viewModel().entries.value.contains(fragmentEntry)) {
                    fragmentObserverManager.viewModel().remove(fragmentEntry)
                }

                if (event == Lifecycle.Event.ON_DESTROY && !fragmentObserverManager.viewModel().entries.value.contains(fragmentEntry)) {
                    fragmentObserverManager.viewModel().remove(fragmentEntry)
                }
            }
        }
    }
}

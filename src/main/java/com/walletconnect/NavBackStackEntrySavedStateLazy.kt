/*
 * Lazily supplies the saved-state handle of a navigation entry, throwing IllegalStateException if
 * the entry is not yet added or is already destroyed.
 */
package com.walletconnect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

class NavBackStackEntrySavedStateLazy(
    private val owner: FragmentEntry
) : ArityLambda<SavedStateHandle>(0), Function0<SavedStateHandle> {
    override fun invoke(): SavedStateHandle {
        if (!owner.isAdded) {
            throw IllegalStateException(
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                        "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                        "reaches the CREATED state)."
            )
        }
        check(owner.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                    "NavBackStackEntry is destroyed."
        }
        // The handle lives in a view model held by the entry's own store, so later calls return
        // the same handle rather than a new one.
        val factory = SavedStateFactory(owner, null)
        return ViewModelProvider(owner, factory).get(SavedStateViewModel::class.java).handle
    }
}

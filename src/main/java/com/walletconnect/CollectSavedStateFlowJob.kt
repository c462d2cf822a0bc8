package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the value stored under [key] in the saved state of the current back stack entry
 * while [fragment] is at least started.
 */
fun collectSavedStateBlock(
    fragment: Fragment,
    key: String,
    onCollect: (Any?) -> Unit,
    keyClass: KClass<*>,
): suspend CoroutineScope.() -> Unit = {
    val view = fragment.requireView()
    val savedStateHandle = Navigation.findNavController(view).currentBackStackEntry?.savedStateHandle
    if (savedStateHandle != null) {
        // requireView throws if the fragment has no view. The flow starts from null when no value
        // is stored. Collection stops below STARTED and resumes on start.
        savedStateHandle.getStateFlow<Any?>(key, null)
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(SavedStateCollector(fragment, onCollect, keyClass, 1))
    }
}

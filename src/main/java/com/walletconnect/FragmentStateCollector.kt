/*
 * Looks up the current holder in the fragment view's binding, then collects that holder's state
 * flow under key into FragmentResultCollector, only while the fragment is at least STARTED.
 */
package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.reflect.KClass

suspend fun Fragment.collectFragmentState(
    key : String,
    callback: (Any?) -> Unit,
    type : KClass<*>
) {
    val obj = TextBinder.findBinding(requireView())
    obj.holder
        .current()?.let {
            val state = it.state.value?.getStateFlow(key, null)
            state?.flowWithLifecycle(lifecycle,Lifecycle.State.STARTED)?.collect(FragmentResultCollector(this,callback,type,0))
        }

}

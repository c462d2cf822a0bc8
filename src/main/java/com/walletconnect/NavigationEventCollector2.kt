/*
 * Passes each emitted value to a bottom sheet fragment; the fixed mode picks the fragment call and
 * the type the value is cast to.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.web.pager.WebData
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector2(val frag:BaseBottomSheetFragment, val mode:Int)
:FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of the wrong type for the mode throws ClassCastException.
        when (mode) {
            0 -> {
                value as WebData
                frag.openWebPage(value)
            }
            1 -> {
                val navValue = value as NavigationRequest
                frag.goBack(navValue)
            }
            else -> {
                frag.openDestination(value as NavigationEvent)
            }
        }
    }
}

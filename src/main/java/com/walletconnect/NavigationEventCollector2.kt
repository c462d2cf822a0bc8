package com.walletconnect

import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.wallet.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 sends browser data, mode 1 navigates back, and any other mode opens a requested
 * destination.
 */
class NavigationEventCollector2(val frag:BaseBottomSheetFragment, val mode:Int)
:FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                value as WebData
                // Pops to generalFragment and keeps it before sending the event.
                frag.findNavController().popBackStack(R.id.generalFragment, false)
                frag.sendEvent("general_browser_event", value)
            }
            1 -> {
                val navValue = value as NavigationRequest
                navValue.destinationId?.let { destId ->
                    frag.findNavController().popBackStack(destId, false)
                }?:run {
                    // Without a destination, goes up popCount times, default 1. Zero or negative
                    // goes nowhere.
                    val pc=navValue.popCount ?: 1
                    repeat(pc){
                        frag.findNavController().navigateUp()
                    }
                }
            }
            else -> {
                val frg = value as DestinationRequest
                val requestId = frg.requestCode
                val destId = frg.destinationId

                // Without a request code, the screen opens with no result callback. A null
                // destination opens nothing in either branch.
                if (requestId == null) {
                    destId?.let {
                        frag.openScreen(
                            destinationId = it.toInt(),
                            args = frg.args
                        )
                    }
                } else {
                    frag.requireActivity().apply {
                        val callback = createResultCallback(requestId)
                        destId?.let {
                            frag.openScreen(
                                destinationId = it.toInt(),
                                args = frg.args,
                                resultCallback = callback
                            )
                        }
                    }
                }
            }
        }
    }
}

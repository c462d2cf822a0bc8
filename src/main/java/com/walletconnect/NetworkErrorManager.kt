package com.walletconnect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the last server call reached its server, with the time of that report, so that each
 * report is a new value for the main screen's network banner.
 */
class NetworkErrorManager {
    private val state = MutableStateFlow(true to System.currentTimeMillis())

    val networkConnect: StateFlow<Pair<Boolean, Long>> = state

    fun setConnected(connected: Boolean) {
        state.value = connected to System.currentTimeMillis()
    }
}

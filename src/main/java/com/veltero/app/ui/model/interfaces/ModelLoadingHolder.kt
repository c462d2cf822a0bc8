package com.veltero.app.ui.model.interfaces

import com.walletconnect.vv4
import kotlinx.coroutines.flow.MutableStateFlow

interface ModelLoadingHolder {

    val loading: MutableStateFlow<Boolean>

    /**
     * In BaseViewModel the non-blocking variant toggles loading, while the blocking one toggles
     * activityLock.
     */
    fun <T> loadNotBlocking(function: suspend () -> T): vv4

    fun <T> loadBlocking(function: suspend () -> T): vv4

    fun showLoading()

    fun hideLoading()
}

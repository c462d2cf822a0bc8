/*
 * Declares the loading flag and two ways to run suspend work that return a LoadingTask; in
 * BaseViewModel only loadNotBlocking sets the flag.
 */
package com.veltero.app.ui.model.interfaces

import com.walletconnect.LoadingTask
import kotlinx.coroutines.flow.MutableStateFlow

interface ModelLoadingHolder {

    val loading: MutableStateFlow<Boolean>

    fun <T> loadNotBlocking(function: suspend () -> T): LoadingTask<T>

    fun <T> loadBlocking(function: suspend () -> T): LoadingTask<T>

    fun showLoading()

    fun hideLoading()
}

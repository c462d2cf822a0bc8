/*
 * Declares the error channel and three showError overloads, one for each ErrorHolder field; in
 * BaseViewModel every overload also unlocks the activity before emitting.
 */
package com.veltero.app.ui.model.interfaces

import androidx.annotation.Keep
import com.walletconnect.StringResource
import kotlinx.coroutines.flow.MutableSharedFlow

interface ModelErrorHolder : ViewModelHolder, ModelLockHolder {

    val error: MutableSharedFlow<ErrorHolder>

    fun showError(throwable: Throwable)

    fun showError(msg: String)

    fun showError(msg: StringResource)

    @Keep
    data class ErrorHolder(
        val throwable: Throwable? = null,
        val msg: String? = null,
        val msgResArg: StringResource? = null,
    )
}

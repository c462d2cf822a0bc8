package com.veltero.app.ui.model.interfaces

import com.walletconnect.StringResource
import kotlinx.coroutines.flow.MutableSharedFlow

interface ModelCopyHolder : ViewModelHolder {

    val copyEvent: MutableSharedFlow<CopyItem>

    /**
     * Send event to copy item
     * @param title of field
     * @param value text to copy
     */
    fun sendCopyEvent(
        title: StringResource,
        value: String
    )

    /**
     * Emits CopyItem.Clear. The message defaults to null and close defaults to false.
     */
    fun sendClearCopyEvent(
        messageRes: StringResource? = null,
        close: Boolean = false
    )
}

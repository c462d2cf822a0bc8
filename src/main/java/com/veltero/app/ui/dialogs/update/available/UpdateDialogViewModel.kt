/*
 * Backs the update-available dialog. It exposes the dialog arguments as an UpdateDialogExtra state
 * and turns the update click into a one-off event that the dialog answers by dismissing.
 */
package com.veltero.app.ui.dialogs.update.available

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import com.walletconnect.stateInIo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class UpdateDialogViewModel : BaseViewModel(), UpdateDialogContract.ViewModel {

    /**
     * Read from arguments in viewModelScope; the type allows null, so readers must handle a
     * missing extra.
     */
    private val dataFlow: StateFlow<UpdateDialogExtra?> =
        arguments.stateInIo(viewModelScope, UpdateDialogExtra::class)
    override val data: StateFlow<UpdateDialogExtra?> get() = dataFlow

    private val updateEventFlow = MutableSharedFlow<Unit>()
    override val updateEvent: SharedFlow<Unit> get() = updateEventFlow

    override fun clickClose() = navigateBack()

    /**
     * The dialog collects this and dismisses itself. Emitting with no collector delivers nothing,
     * because the flow has no replay.
     */
    override fun clickUpdate() = updateEventFlow.emitIn(viewModelScope, Unit)
}

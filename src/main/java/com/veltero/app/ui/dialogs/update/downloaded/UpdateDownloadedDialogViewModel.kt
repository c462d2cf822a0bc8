/*
 * Backs the update-downloaded dialog. Back navigates away, and update emits a one-off event that
 * the dialog turns into dismissal.
 */
package com.veltero.app.ui.dialogs.update.downloaded

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.navigateBack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class UpdateDownloadedDialogViewModel : BaseViewModel(), UpdateDownloadedDialogContract.ViewModel {

    private val successEventFlow = MutableSharedFlow<Unit>()
    override val successEvent: SharedFlow<Unit> get() = successEventFlow

    override fun clickBack() = navigateBack()
    /**
     * The shared flow has no replay, so this event reaches only a dialog that is collecting at
     * that moment.
     */
    override fun clickUpdate() = successEventFlow.emitIn(viewModelScope, Unit)
}

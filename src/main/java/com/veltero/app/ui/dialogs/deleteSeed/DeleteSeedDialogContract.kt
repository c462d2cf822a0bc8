/*
 * Defines what the delete-seed dialog needs from its view model: the phrase's account ids, the
 * current wallet, and the close and delete actions.
 */
package com.veltero.app.ui.dialogs.deleteSeed

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow

interface DeleteSeedDialogContract {
    interface ViewModel : AbstractViewModel {
        val accounts: SharedFlow<List<String>>
        val wallet: SharedFlow<WalletDataEntity?>

        fun clickClose()
        fun clickDelete()
    }
}

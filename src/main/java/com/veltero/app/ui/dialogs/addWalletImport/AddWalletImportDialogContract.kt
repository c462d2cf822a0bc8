/*
 * Actions of the import choice sheet: back, import from seed, or from private key.
 */
package com.veltero.app.ui.dialogs.addWalletImport

import com.veltero.app.ui.model.AbstractViewModel

interface AddWalletImportDialogContract {
    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickImportFromSeed()
        fun clickImportFromPrivateKey()
    }
}

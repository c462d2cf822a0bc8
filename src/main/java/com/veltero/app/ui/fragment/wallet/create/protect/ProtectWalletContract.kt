/*
 * The protect step exposes no flows to its screen, only two click actions.
 */
package com.veltero.app.ui.fragment.wallet.create.protect

import com.veltero.app.ui.model.AbstractViewModel

interface ProtectWalletContract {
    interface ViewModel : AbstractViewModel {
        fun clickExportSeedPhrase()
        fun clickNext()
    }
}

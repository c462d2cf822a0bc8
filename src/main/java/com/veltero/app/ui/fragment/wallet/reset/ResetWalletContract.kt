/*
 * The reset warning screen holds no state, only three click actions for its view model.
 */
package com.veltero.app.ui.fragment.wallet.reset

import com.veltero.app.ui.model.AbstractViewModel

interface ResetWalletContract {

    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickCancel()
        fun clickUnderstand()
    }
}

/*
 * Declares what the recovery-phrase screen's view model exposes: the account, the phrase and its
 * words as state, a copied flag, and the user actions.
 */
package com.veltero.app.ui.fragment.wallet.seedPhrase

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface SecretRecoveryPhraseContract {

    interface ViewModel : AbstractViewModel {

        val accountAddress: StateFlow<String?>

        val phrase: StateFlow<String?>

        val items: StateFlow<List<String?>>

        val copied: StateFlow<Boolean>

        /**
         * Returns true when the press is handled and the screen must stay open.
         */
        fun onBackPressed(): Boolean

        fun show()

        fun clickBack()

        fun clickShow()

        fun clickCopy()

    }

}

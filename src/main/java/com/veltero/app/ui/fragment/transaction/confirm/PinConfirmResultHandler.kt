/*
 * Handles the PIN dialog's result for the confirm screen. A false result does nothing. On success
 * it searches the navigation back stack and gives the view model the destination id of an employer
 * screen, or null if there is none.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.wallet.R
import com.walletconnect.ArityLambda
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class PinConfirmResultHandler(private val fragment: TransactionConfirmFragment) :
        ArityLambda<Unit>(1),
        Function1<PinConfirmResult, Unit> {
        override fun invoke(it: PinConfirmResult) {
                if (it.result) {
                        // The back stack is read once, as it stands when the result arrives, and
                        // both searches below use that same list.
                        val backStack = findNavController(fragment).currentBackStack.value
                        val hasCompanyCreate = backStack.any { entry ->
                                entry.destination.id == R.id.payrollCompanyCreateFragment
                        }
                        // Id of the closest employer screen in the back stack
                        val id = backStack.lastOrNull { entry ->
                                fragment.employerFragmentIds.contains(entry.destination.id)
                        }?.destination?.id
                        // This is false when no employer entry was found. For example, if id is
                        // null, the view model gets (null, false).
                        val isGeneralFragment = id != null && id == R.id.generalFragment
                        fragment.viewModel.onPinConfirm(id, isGeneralFragment)
                }
        }
}

/*
 * Picks the next screen once a PIN step succeeds, from the view model's current PinType and its
 * biometry flags. Each create step leads to its matching confirm step on the pin screen, and
 * confirm steps then lead to biometry setup, wallet protection or the general screen. The change
 * flow goes from confirming the old PIN to creating and confirming a new one, then navigates back.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthExtra
import com.veltero.wallet.R

/** Moves on to the next screen for the current step of the PIN flow. */
class PinNavigationLambda(
    val viewModel: PinViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val viewModel = this.viewModel
        // A null or unlisted PIN type falls to else and navigates nowhere.
        when (viewModel.pinType.value as PinType?) {
            // After a biometrics reset, the extra given to biometry setup carries the follow-up
            // action to the general screen.
            PinType.INPUT -> if (viewModel.biometricsReset) {
                viewModel.navigateTo(
                    R.id.action_pinFragmentInput_to_biometryAuthFragment,
                    BiometryAuthExtra(true, R.id.action_biometryAuthFragment_to_generalFragment),
                )
            } else {
                viewModel.navigateTo(R.id.action_pinFragmentInput_to_generalFragment, popUpResId = R.id.main_nav_graph)
            }

            // The pin screen is opened again with the confirm type, so the same screen checks the
            // PIN entered in the step before.
            PinType.CREATE_FROM_WELCOME -> viewModel.navigateTo(
                R.id.pinFragment,
                PinExtra(PinType.CONFIRM_FROM_WELCOME, 0),
            )

            PinType.CREATE_FROM_IMPORT -> viewModel.navigateTo(
                R.id.pinFragment,
                PinExtra(PinType.CONFIRM_FROM_IMPORT, 0),
            )

            PinType.CONFIRM_FROM_WELCOME -> {
                // The new wallets are made before leaving (the PIN itself is already stored).
                viewModel.createDefaultWallets()
                if (viewModel.biometrySupported) {
                    viewModel.navigateTo(R.id.biometryAuthFragment, BiometryAuthExtra(false))
                } else {
                    viewModel.navigateTo(R.id.protectWalletFragment)
                }
            }

            // Unlike the welcome path, confirming after import creates no default wallets.
            PinType.CONFIRM_FROM_IMPORT -> if (viewModel.biometrySupported) {
                viewModel.navigateTo(R.id.biometryAuthFragment, BiometryAuthExtra(true))
            } else {
                viewModel.navigateTo(R.id.generalFragment, popUpResId = R.id.main_nav_graph)
            }

            PinType.CONFIRM_CHANGE -> viewModel.navigateTo(
                R.id.action_pinFragmentChange_to_pinFragmentChangeCreate,
                PinExtra(PinType.CREATE_FROM_CHANGE, 0),
            )

            PinType.CREATE_FROM_CHANGE -> viewModel.navigateTo(
                R.id.action_pinFragmentChangeCreate_to_pinFragmentChangeConfirm,
                PinExtra(PinType.CONFIRM_FROM_CHANGE, 0),
            )

            // The final change step returns through navigateBack rather than a forward action.
            PinType.CONFIRM_FROM_CHANGE -> navigateBack(1, viewModel, null, 3)
            else -> Unit
        }
    }
}

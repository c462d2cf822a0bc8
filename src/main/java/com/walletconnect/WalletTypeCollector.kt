/*
 * Flow collector for the wallet type dialog. Kind 0 pushes an extra's selected type and type list
 * into the dialog adapter, and any other kind sends the value as a result under the wallet type
 * result key.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import kotlinx.coroutines.flow.FlowCollector

class WalletTypeCollector(
    @JvmField val dialog: WalletTypeDialog,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null extra clears the selection and submits an empty list.
                val nil = value as WalletTypeDialogExtra?
                dialog.adapter.setSelectedItem(nil?.selectedType)
                dialog.adapter.submitList(nil?.types.orEmpty())
            }
            else -> {
                dialog.sendResult(value as WalletTypeDialogResult?, "key_wallet_type_dialog_result")
            }
        }
    }
}

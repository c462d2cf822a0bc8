/*
 * Imports a wallet from the private key typed into the view model. The key is normalised and
 * parsed for the selected protocol. On success it opens the almost-done screen with that key and
 * type.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.wallet.R
import org.web3j.utils.Numeric

class PrivateKeyImportLambda(
    private val viewModel: WalletImportViewModel
) {
    suspend operator fun invoke() {
        // Newlines are removed and the text is trimmed before cleanHexPrefix, so that a leading
        // "0x" is found and stripped.
        val privateKey = Numeric.cleanHexPrefix(
            viewModel.privateKey.value
                .replace("\n", "")
                .trim()
        )
        val protocolType = viewModel.walletType.value
        val wallet = viewModel
            .addWalletUseCase
            .parsePrivateKey(privateKey, protocolType)

        // A key that cannot be parsed raises an error the user can see, and navigation does not
        // happen.
        if (wallet == null) {
            throw UserFacingException(StringResource(R.string.error_wallet_by_private))
        }

        // Whether this is the first wallet (no PIN yet) is decided when the wallet is opened.
        viewModel.navigateTo(
            R.id.almostDoneFragment,
            AlmostDone(privateKey = privateKey, type = protocolType)
        )
    }
}

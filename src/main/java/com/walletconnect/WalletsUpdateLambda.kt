/*
 * Hands the Long pairs to accountRepository.reorderWallets and suspends until it returns.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel

suspend fun WalletsViewModel.updateWallets(wallets: List<Pair<Long, Long>>) {
    accountRepository.reorderWallets(wallets)
}

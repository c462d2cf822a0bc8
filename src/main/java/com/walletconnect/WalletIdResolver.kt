@file:JvmName("FlowExtensionsRepositoryKt")

package com.walletconnect

import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.ui.views.AddressState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An address, or a wallet id ("@name") looked up through the back end; Loading while it is looked
 * up, an empty address when the id is unknown.
 */
fun Flow<String>.flowWithRepository(walletRepository: WalletRepository): Flow<AddressState> = flow {
    collect { value ->
        if (value.startsWith("@")) {
            emit(AddressState.Loading)
            val address = runCatching { walletRepository.getAddressByWalletId(value.drop(1)).address }
                .onFailure { if (it is CancellationException) throw it }
            emit(AddressState.Data(address.getOrDefault("")))
        } else {
            emit(AddressState.Data(value))
        }
    }
}

@JvmName("flowWithRepositoryOf")
fun flowWithRepository(flow: Flow<String>, walletRepository: WalletRepository) = flow.flowWithRepository(walletRepository)

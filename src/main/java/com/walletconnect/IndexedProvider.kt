package com.walletconnect

import com.veltero.app.usecases.tron.TronHistoryUseCase
import javax.inject.Provider

/**
 * Builds one of six objects, chosen by index, from one provider's object; a new one on every call.
 */
class IndexedProvider(private val provider: Provider<*>, private val index: Int) : Provider<Any> {
    override fun get(): Any = when (index) {
        0 -> SeedIdResolver(provider.value())
        1 -> PayrollEmployeeRepository(provider.value())
        2 -> PayrollRepositoryHolder(provider.value())
        3 -> PayrollEmployerDecoder(provider.value())
        4 -> ProtocolManagerHolder(provider.value())
        else -> TronHistoryUseCase(provider.value())
    }
}

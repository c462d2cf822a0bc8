/*
 * Builds the transaction item that creates a payroll company on the given network. It encodes a
 * call to a no-argument create function and passes the current wallet, publicKey and that call
 * data to getGasInfo. It then fills in the item with the native token and a single payroll
 * recipient.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Function
import org.web3j.protocol.Web3j

class PayrollTransactionBuilder(
    private val repository: CacheWeb3Holder,
    private val network: BalanceNetworkEntity,
    private val publicKey: String,
    private val companyName: String
) {

    suspend fun build(web3: Web3j): TransactionDataItem {
        // With no inputs and no declared outputs, the encoded data is only the function selector
        // of create.
        val data = FunctionEncoder.encode(Function("create", emptyList(), emptyList()))
        // Without a current wallet, an empty string is used rather than failing.
        val currentWallet = repository.cacheUseCase.getCurrentWalletAddress().orEmpty()
        // Each build gets a new random id. The amount is zero; the new company's name is shown as
        // the recipient.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            currentWallet,
            network.type,
            TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
            publicKey,
            null,
            network,
            network.nativeToken,
            web3.getGasInfo(currentWallet, publicKey, data),
            false,
            listOf(TransactionDataTo.Payroll(
                companyName,
                "\uD83D\uDCBC",
                publicKey
            )),
            BigDecimal.ZERO
        )
    }
}

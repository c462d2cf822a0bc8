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
    private val repository: PayrollRepository,
    private val network: BalanceNetworkEntity,
    private val publicKey: String,
    private val tokenAddress: String
) {

    suspend fun build(web3: Web3j): TransactionDataItem {
        // This encoded no-argument create call is used only for the gas estimate. The transaction
        // itself is built with data = null.
        val data = FunctionEncoder.encode(Function("create", emptyList(), emptyList()))
        // The cached current wallet, not publicKey, is the sender for the gas estimate and the
        // wallet field.
        val currentWallet = repository.cacheUseCase.getCurrentWalletAddress()
        // Each build gets a new random id. The amount is zero, and the payroll token address goes
        // in txDataTo.
        return TransactionDataItem(
            id = UUID.randomUUID().toString(),
            wallet = currentWallet,
            protocol = network.type,
            type = TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
            to = publicKey,
            data = null,
            token = network,
            nativeToken = network.nativeToken,
            gasListObject = web3.getGasInfo(currentWallet, publicKey, data),
            isNFT = false,
            txDataTo = listOf(TransactionDataTo.Payroll(
                tokenAddress = tokenAddress,
                emoji = "\uD83D\uDCBC",
                to = publicKey
            )),
            amount = BigDecimal.ZERO
        )
    }
}

/*
 * Builds a salary withdrawal transaction for an employer company contract. build encodes a
 * withdraw call that takes the token address and the amount. It then estimates gas for sending
 * that call from the current wallet to the company contract and wraps the result in a
 * TransactionDataItem with a fresh random id. The Web3j client passed to build serves both the ENS
 * lookup and the gas estimate.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

class PayrollWithdrawTransactionBuilder(
    private val walletUseCase: Web3jConnectionHolder,
    private val token: BalanceTokenEntity,
    private val amount: BigInteger,
    private val network: BalanceNetworkEntity,
    private val company: EmployerCompanyEntity,
    private val balance: BigDecimal
) {

    suspend fun build(web3j: Web3j): TransactionDataItem {

        val function = Function(
            "withdraw",
            listOf(
                Address(EnsResolver(web3j).resolve(token.address)),
                Uint256(amount)
            ),
            listOf(object : TypeReference<Bool>() {})
        )

        val encodedFunction = FunctionEncoder.encode(function)

        // With no current wallet the sender is an empty string.
        val from = walletUseCase.cacheUseCase.getCurrentWalletAddress().orEmpty()

        val gasInfo = web3j.getGasInfo(
            from,
            company.contractAddress!!,
            encodedFunction
        )

        return TransactionDataItem(
            UUID.randomUUID().toString(),
            from,
            network.type,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
            company.contractAddress,
            null,
            network,
            token,
            gasInfo,
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "💼",
                    company.contractAddress
                )
            ),
            balance
        )
    }
}

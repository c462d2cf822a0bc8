/*
 * Builds the pending transaction for an employer payroll deposit. It resolves the employer's
 * contract address, then ABI-encodes a token transfer of the raw amount to it. Gas is estimated
 * for that call from the current wallet to the token contract. Everything is then packed into a
 * TransactionDataItem. The class is itself a suspend function of Web3j, so callers run it by
 * invoking it with a connected node.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

class PayrollDepositTransactionBuilder(
    private val useCase: PayrollDependencies,
    private val employer: EmployerCompanyEntity,
    private val amount: BigInteger,
    private val network: BalanceNetworkEntity,
    private val token: BalanceTokenEntity,
    private val fromAmount: BigDecimal
) : suspend (Web3j) -> TransactionDataItem {
    override suspend fun invoke(web3j: Web3j): TransactionDataItem {
        // Throws NullPointerException when the employer has no contract address; the value is
        // resolved through ENS on the given node before use.
        val contractAddress = Address(
            EnsResolver(web3j).resolve(employer.contractAddress!!)
        )
        // Matches the ERC-20 transfer(address,uint256) returning bool: the employer contract is
        // the recipient and amount is in the token's smallest units.
        val function = org.web3j.abi.datatypes.Function(
            "transfer",
            listOf(contractAddress, Uint256(amount)),
            listOf(object : TypeReference<Bool>() {})
        )

        // Hex call data: a 4-byte selector followed by two 32-byte words for the address and
        // amount.
        val data = FunctionEncoder.encode(function)
        // With no cached wallet this is an empty string, which is then used as the sender for gas
        // estimation.
        val walletAddress = useCase.cacheUseCase.getCurrentWalletAddress().orEmpty()
        val companyName = employer.name ?: "Company"

        // The transaction is addressed to the token contract. The employer address travels only
        // inside the call data and the Payroll details. Every call gets a fresh random id.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            walletAddress,
            network.type,
            TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
            token.address,
            null,
            network,
            token,
            web3j.getGasInfo(
                walletAddress,
                token.address,
                data
            ),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    companyName,
                    employer.iconUrl ?: "💼",
                    employer.contractAddress
                )
            ),
            fromAmount
        )
    }
}

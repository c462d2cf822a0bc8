/*
 * Builds a payroll bonus transaction ready to sign. It ABI-encodes a payBonus(address, uint256)
 * call, reads the current wallet address from the cache use case and asks web3j for gas info. It
 * then wraps the result in a TransactionDataItem with a single payroll recipient entry. Each build
 * makes a new random UUID, so repeated calls with the same inputs give distinct items.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType

import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j

class PayrollBonusTransactionBuilder(
    val useCase: CacheWeb3jConfig,
    val recipientAddress: String,
    val amount: BigInteger,
    val employeeId: String,
    val network: BalanceNetworkEntity,
    val token: BalanceTokenEntity,
    val company: EmployerCompanyEntity,
    val fiatValue: BigDecimal
) {
    suspend fun build(web3j: Web3j): TransactionDataItem {
        // The Uint256 output reference only describes the return type; FunctionEncoder builds the
        // call data from the name and the input values.
        val function = Function(
            "payBonus",
            listOf<Type<*>>(Address(recipientAddress), Uint256(amount)),
            listOf<TypeReference<*>>(object : TypeReference<Uint256?>() {})
        )
        val data = FunctionEncoder.encode(function)

        // If no address is cached, an empty string is used as the sender and is also passed to the
        // gas lookup.
        val myAddress = useCase.cacheUseCase.getCurrentWalletAddress().orEmpty()

        // A null company name or icon falls back to a fixed default, so the payroll entry never
        // carries nulls for them.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            myAddress,
            ProtocolType.ERC20,
            TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
            employeeId,
            null,
            network,
            token,
            web3j.getGasInfo(myAddress, employeeId, data),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "💼",
                    employeeId
                )
            ),
            fiatValue
        )
    }
}

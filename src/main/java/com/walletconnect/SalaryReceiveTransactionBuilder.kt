/*
 * A suspend function object that builds the TransactionDataItem for receiving a salary from a
 * payroll company's contract. It ABI-encodes a call to the contract's pay function with the
 * current wallet address as its argument, then gets gas info for that call data from the wallet
 * address and the company's instance address. The result combines that gas info with the network,
 * token, amount and a Payroll recipient entry, under a freshly generated UUID.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import java.math.BigDecimal
import java.util.UUID

class SalaryReceiveTransactionBuilder(private val useCase: PayrollSalaryReceiveUseCase,
                                      private val company: PayrollCompanyEntity,
                                      private val network: BalanceNetworkEntity,
                                      private val token: BalanceTokenEntity,
                                      private val amount: BigDecimal
) : suspend (Web3j) -> TransactionDataItem {

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(web3j: Web3j): TransactionDataItem {
        // orEmpty replaces a null address, so no null reaches Address or getGasInfo.
        val walletAddress = useCase.cacheHolder.getCurrentWalletAddress().orEmpty()
        val address = Address(walletAddress)
        // FunctionEncoder.encode uses only the function name and its input parameters, so this
        // Uint256 output type does not change the encoded call data.
        val argument = object : TypeReference<Uint256>() {}
        val encodedCall = FunctionEncoder.encode(Function("pay", listOf(address), listOf(argument)))
        val gasInfo = web3j.getGasInfo(walletAddress, company.instanceAddress, encodedCall)
        val randomUUID = UUID.randomUUID().toString()
        // The random UUID gives each invocation a distinct item id, even when the inputs are the
        // same.
        return TransactionDataItem(randomUUID,
                                   walletAddress,
                                   network.type,
                                   TransactionType.SALARY_RECEIVE,
                                   company.instanceAddress,
                                   null,
                                   network,
                                   token,
                                   gasInfo,
                                   false,
                                   listOf(
                                       TransactionDataTo.Payroll(company.name,
                                                                 company.iconUrl ?: "\uD83D\uDCBC",
                                                                 company.instanceAddress)),
                                   amount)
    }
}

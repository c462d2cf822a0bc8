/*
 * Builds the pending transaction record for handing a payroll contract's ownership to another
 * address. invoke resolves the target through ENS on the given Web3j client, ABI-encodes a
 * transferOwnership call with it, estimates gas, and wraps everything with the network, the
 * company's display data and a new random id.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import java.math.BigDecimal
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j

class EmployerChangeAddressTransaction(
    private val useCase: CacheWeb3Dependencies,
    private val contractAddress: String,
    private val network: BalanceNetworkEntity,
    private val fromAddress: String,
    private val company: EmployerCompanyEntity
) {

    suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        val ensResolver = EnsResolver(web3j)
        // The contractAddress value is what gets resolved, and it becomes the sole
        // transferOwnership argument.
        val resolveAddress = ensResolver.resolve(contractAddress)

        val inputParameters = listOf(Address(resolveAddress))
        val outputs = listOf(object : TypeReference<Address>() {})
        val mFunction = Function("transferOwnership", inputParameters, outputs)
        // The encoded data is the hex function selector followed by the ABI-encoded address
        // argument; the same payload feeds the gas estimate.
        val encodedData = FunctionEncoder.encode(mFunction)
        // With no current wallet the address becomes an empty string rather than null.
        val currentWalletAddress = useCase.cacheUseCase.getCurrentWalletAddress().orEmpty()
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            currentWalletAddress,
            network.type,
            TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
            fromAddress,
            null,
            network,
            network.nativeToken,
            web3j.getGasInfo(currentWalletAddress, fromAddress, encodedData),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "\uD83D\uDCBC",
                    fromAddress,
                )
            ),
            BigDecimal.ZERO,
        )
    }
}

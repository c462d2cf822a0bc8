/*
 * Builds a transaction item that removes an employee from a company's payroll. The employee input
 * goes through ENS resolution, then removeEmployee(address,bool) is ABI-encoded and placed as the
 * only entry of a multicall(bytes[]) call. Gas info is fetched for that calldata from the cached
 * current wallet with fromAddress as the second argument. The result is labeled as a payroll
 * removal with a zero value, and its one recipient entry uses the company's name and icon or fixed
 * fallbacks.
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
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.ens.EnsResolver
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric

/**
 * fromAddress is used three times: as the second getGasInfo argument, as the item's fifth
 * argument, and in the payroll recipient entry.
 */
class RemoveEmployeeTransactionBuilder(
    private val useCase: CacheWeb3Holder3,
    private val employeeAddress: String,
    private val removeFlag: Boolean,
    private val network: BalanceNetworkEntity,
    private val fromAddress: String,
    private val company: EmployerCompanyEntity,
) {

    suspend fun build(web3j: Web3j): TransactionDataItem {
        // The employee value may be an ENS name rather than a hex address; resolution happens
        // before any encoding.
        val address = EnsResolver(web3j).resolve(employeeAddress)

        // Function: removeEmployee(address, bool)
        // Data: [ removeEmployeeData ]

        val removeEmployeeData =
            FunctionEncoder.encode(
                Function(
                    "removeEmployee",
                    listOf<Type<*>>(Address(address), Bool(removeFlag)),
                    listOf(object : TypeReference<DynamicBytes>() {}),
                ),
            )

        // Calldata for multicall
        // multicall(bytes[])
        val data = removeEmployeeData

        // The output type reference only matters for decoding a return value and does not change
        // the encoded calldata.
        val function =
            Function(
                "multicall",
                listOf(
                    DynamicArray(
                        DynamicBytes::class.java,
                        DynamicBytes(Numeric.hexStringToByteArray(data)),
                    ),
                ),
                listOf(object : TypeReference<DynamicArray<DynamicBytes>>() {}),
            )

        // The hex calldata begins with the multicall selector, followed by the array that holds
        // the removeEmployee bytes.
        val encodedFunction = FunctionEncoder.encode(function)

        // With no cached wallet address, an empty string is used as the sender.
        val fromThisWalletAddress = useCase.cacheUseCase.getCurrentWalletAddress().orEmpty()

        // BigDecimal.ZERO means no token amount moves; null company name or icon fall back to
        // fixed defaults.
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            fromThisWalletAddress,
            network.type,
            TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
            fromAddress,
            null,
            network,
            network.nativeToken,
            web3j.getGasInfo(fromThisWalletAddress, fromAddress, encodedFunction),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    company.name ?: "Company",
                    company.iconUrl ?: "\uD83D\uDCBC",
                    fromAddress,
                ),
            ),
            BigDecimal.ZERO,
        )
    }
}

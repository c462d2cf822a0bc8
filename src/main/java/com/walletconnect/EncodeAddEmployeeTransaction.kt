/*
 * Builds one payroll contract transaction that adds or edits an employee, by ABI-encoding web3j
 * calls and packing them into a single multicall. `invoke` first resolves the employee address
 * through ENS. When a different old address exists, it queues a changeEmployeeAddress call. It
 * always queues a setEmployee call holding token, salary type, salary and period. The multicall
 * calldata is then gas-estimated and returned as a TransactionDataItem.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.web3j.getGasInfo
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.utils.DatePeriod
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric

/**
 * All inputs are fixed at construction, so each `invoke` encodes the same employee data again, but
 * gas is estimated anew through the given Web3j.
 */
class EncodeAddEmployeeTransaction(
    private val transferUseCase: TransferUseCase,
    private val employeeAddress: String,
    private val oldAddress: String?,
    private val token: BalanceTokenEntity,
    private val salaryType: SalaryType,
    private val salary: BigInteger,
    private val period: DatePeriod,
    private val active: Boolean,
    private val from: String,
    private val isNewEmployee: Boolean,
    private val to: String,
    private val employerCompanyItem: EmployerCompanyItem
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(web3j: Web3j): TransactionDataItem {
        val ensResolver = transferUseCase.getENSResolver(web3j)
        // The employee address may be an ENS name. Both encoded calls use the resolved address,
        // and the change check below compares it with the old address regardless of letter case.
        val resolvedEmployeeAddress = ensResolver.resolve(employeeAddress)
        val additionalData = mutableListOf<DynamicBytes>()
        // A null old address, or one equal to the resolved address ignoring case, adds no
        // address-change call. When added, this call comes before setEmployee in the encoded
        // array.
        if (oldAddress != null && !oldAddress.equals(resolvedEmployeeAddress, ignoreCase = true)) {
            val params = listOf<Type<*>>(Address(oldAddress), Address(resolvedEmployeeAddress), Bool(active))
            // The output types are needed only to decode a return value. FunctionEncoder builds
            // the 4-byte selector and arguments from the name and inputs alone.
            val outputParameters = listOf<TypeReference<*>>(object : TypeReference<Bool>() {})
            val function = Function("changeEmployeeAddress", params, outputParameters)
            // FunctionEncoder returns a 0x-prefixed hex string. It is turned into raw bytes so it
            // can become one `bytes` element of the multicall array.
            val data = Numeric.hexStringToByteArray(FunctionEncoder.encode(function))
            additionalData.add(DynamicBytes(data))
        }
        // Milliseconds become whole seconds by integer division, so 90500 ms encodes as 90.
        val startDateLong = period.startDate.time / 1000
        val endDateLong = period.endDate.time / 1000

        val params = listOf<Type<*>>(
            Address(resolvedEmployeeAddress),
            StaticStruct(Address(token.address), Uint8(salaryType.ordinal.toLong()), Uint256(salary), Uint256(startDateLong),
                Uint256(endDateLong)
            ),
            Bool(true)
        )
        val outputParameters = listOf<TypeReference<*>>(object : TypeReference<Bool>() {})
        val function = Function("setEmployee", params, outputParameters)
        val data = Numeric.hexStringToByteArray(FunctionEncoder.encode(function))
        additionalData.add(DynamicBytes(data))

        // The array holds one or two encoded calls, with the address change first when present.
        val dynamicArray = DynamicArray(DynamicBytes::class.java, additionalData)
        val params1 = listOf<Type<*>>(dynamicArray)
        val outputParameters1 = listOf<TypeReference<*>>(object : TypeReference<DynamicArray<DynamicBytes>>() {})
        val function1 = Function("multicall", params1, outputParameters1)
        // Unlike the nested calls, this stays a hex string, and it is the data used for gas
        // estimation.
        val data1 = FunctionEncoder.encode(function1)
        return TransactionDataItem(
            UUID.randomUUID().toString(),
            from,
            ProtocolType.ERC20,
            if (isNewEmployee) TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE else TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
            to,
            null,
            employerCompanyItem.network,
            token,
            web3j.getGasInfo(from, to, data1),
            false,
            listOf(
                TransactionDataTo.Payroll(
                    employerCompanyItem.company?.name ?: "Company", employerCompanyItem.company?.iconUrl ?: "💼",
                    to
                )
            ),
            BigDecimal.ZERO
        )
    }
}

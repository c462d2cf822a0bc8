package com.walletconnect

import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFinesData
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256

/**
 * Groups the cache use case with the web3j connection manager so both are passed as one
 * dependency.
 */
class CacheAndConnectionHolder(
    val cacheUseCase: CacheUseCase,
    val web3jConnectManager: Web3jConnectManager
) {
    /** The company contract's fine(employee, amount) call data. */
    fun encodeFine(employee: String, amount: BigInteger): String =
        FunctionEncoder.encode(Function("fine", listOf(Address(employee), Uint256(amount)), listOf(object : TypeReference<Uint256>() {})))

    /**
     * The fine transaction for the screen's employee: the typed [amount] in the token the employee
     * is paid in, to the company's contract. The amount must come to at least one base unit of the token.
     */
    suspend operator fun invoke(data: PayrollEmployerFinesData?, amount: String): TransactionDataItem {
        val company = data?.data?.company ?: throw UserFacingException(StringResource(R.string.error_company))
        val contractAddress = company.contractAddress ?: throw UserFacingException(StringResource(R.string.error_contract_address))
        val token = data.employee.token ?: throw UserFacingException(StringResource(R.string.error_token))
        val fee = amount.toBigDecimalOrNull() ?: throw UserFacingException(StringResource(R.string.error_amount))
        val value = toBaseUnits(token.decimals, fee.max(java.math.BigDecimal.ZERO)).takeIf { it.signum() > 0 }
            ?: throw UserFacingException(StringResource(R.string.error_amount))
        return web3jConnectManager.getNotNull(
            data.data.network.rpcs,
            PayrollFineTransactionCoroutine(this, data.employee.info.address, value, data.data.network, contractAddress, token, company, fee)
        )
    }
}

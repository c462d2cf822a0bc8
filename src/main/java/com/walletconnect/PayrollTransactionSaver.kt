/*
 * Stores an employer payroll history entry as a local transaction and then opens its details
 * screen. save first needs a hash and a selected company, throwing a UserFacingException with a
 * string resource otherwise. If erc20 already returns a transaction for the employer address and
 * hash, it only navigates. Otherwise it fetches gas data, builds a TransactionDaoEntity from the
 * transaction, company, network and token, saves it and navigates. Both paths pass the hash as the
 * navigation argument.
 */
package com.walletconnect

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.wallet.R
import java.math.BigDecimal

class PayrollTransactionSaver(private val transaction: HistoryTransaction, private val viewModel: PayrollEmployerHistoryViewModel) {
    suspend fun save() {
        val hash = transaction.hash ?: throw UserFacingException(R.string.error_transaction_hash)
        // A missing balance snapshot and a missing company give the same error message.
        val tokenBalances = viewModel.tokenBalances.value ?: throw UserFacingException(R.string.error_company)
        val company = tokenBalances.company ?: throw UserFacingException(R.string.error_company)
        val network = tokenBalances.network
        // The token is found by exact address match within the company's network; when none
        // matches, the token fields below become empty strings and the price becomes zero.
        val token = network.tokens.firstOrNull { it.address == (transaction as HistoryTransaction.Employer).tokenAddress }
        // This lookup runs before any gas query or save, so an entry already known for this hash
        // is not stored again.
        if (viewModel.erc20.getTransaction(company.employerAddress, hash) != null) {
            NavigationHelper.navigate(viewModel, R.id.action_global_transactionDetailsFragment, args = hash)
            return
        }
        val nativeToken = network.nativeToken
        // The gas data is cast to the ERC20 form, matching the fixed ERC20 protocol type set
        // below.
        val transactionData = viewModel.erc20.getTransactionGasData(network.rpcs, hash) as GasInfo.Erc20
        val tx = transaction as HistoryTransaction.Employer
        val protocolType = ProtocolType.ERC20
        val transactionAddress = company.employerAddress
        // PAY, AUTOPAY and UNDEFINED all become SALARY_RECEIVE. Because this when is an expression
        // with no else branch, any new PayType value must be mapped here before the code compiles.
        val transactionType = when (tx.payType) {
            PayType.PAY -> TransactionType.SALARY_RECEIVE
            PayType.BONUS -> TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE
            PayType.FINE -> TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE
            PayType.WITHDRAW -> TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW
            PayType.TRANSFER -> TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT
            PayType.AUTOPAY -> TransactionType.SALARY_RECEIVE
            PayType.UNDEFINED -> TransactionType.SALARY_RECEIVE
        }
        val transactionPrivacy = "0x1"
        val time = transaction.time
        val status = TransactionStatus.SUCCESS
        // The entry is always stored with isEmployer false and a SUCCESS status, whatever the
        // on-chain result was.
        val isEmployer = false
        val rpcs = network.rpcs
        val networkName = network.name
        val networkId = network.id
        val networkImageUrl = network.imageUrl
        val networkChainId = network.chainId
        val networkExplorer = network.networkExplorer
        val tokenName = token?.name ?: ""
        val tokenSymbol = token?.symbol ?: ""
        val tokenImageUrl = token?.imageUrl ?: ""
        val tokenAddress = token?.address ?: ""
        val price = token?.price ?: BigDecimal.ZERO
        val nativeTokenName = nativeToken.name
        val nativeTokenSymbol = nativeToken.symbol
        val nativeTokenPrice = nativeToken.price
        val nativeTokenImageUrl = nativeToken.imageUrl ?: ""
        val nativeTokenAddress = nativeToken.address
        // A missing or unparsable amount, such as "abc", gives null here, so amountInWei becomes
        // zero and amountInWeiRaw stays null.
        val amount = tx.amountInWei?.toBigIntegerOrNull()
        // Conversion uses the token's decimals, or 18 when no token matched the address.
        val amountInWei = amount?.let { toDecimal(token?.decimals ?: 18, it) } ?: BigDecimal.ZERO
        val rawAmount = amount
        val payrollCompanyData = company.name ?: ""
        // When the company has no icon URL, the emoji string is stored in its place.
        val iconUrl = company.iconUrl ?: "💼"
        val contractAddress = company.contractAddress ?: ""
        val data = listOf(TransactionDataTo.Payroll(payrollCompanyData, iconUrl, contractAddress))
        // The hash serves as both the row id and the hash, and from is the employer address while
        // to is left null.
        val savingTransactionData = TransactionDaoEntity(
            id = hash,
            hash = hash,
            from = transactionAddress,
            to = null,
            protocolType = protocolType,
            transactionType = transactionType,
            transactionPrivacy = transactionPrivacy,
            dateAdded = time,
            dateUpdated = time,
            status = status,
            isEmployer = isEmployer,
            rpcs = rpcs,
            networkName = networkName,
            networkId = networkId,
            networkExplorer = networkExplorer,
            networkImageUrl = networkImageUrl,
            networkChainId = networkChainId,
            tokenName = tokenName,
            tokenSymbol = tokenSymbol,
            tokenImageUrl = tokenImageUrl,
            tokenAddress = tokenAddress,
            price = price,
            nativeTokenName = nativeTokenName,
            nativeTokenSymbol = nativeTokenSymbol,
            nativeTokenPrice = nativeTokenPrice,
            nativeTokenImageUrl = nativeTokenImageUrl,
            nativeTokenAddress = nativeTokenAddress,
            amountInWei = amountInWei,
            amountInWeiRaw = rawAmount,
            transactionData = transactionData,
            data = data,
        )
        // The details screen is opened only after saveTransaction returns, the same destination
        // the already-saved path uses.
        viewModel.transactionUseCases.saveTransaction(savingTransactionData)
        NavigationHelper.navigate(viewModel, R.id.action_global_transactionDetailsFragment, args = hash)
    }
}

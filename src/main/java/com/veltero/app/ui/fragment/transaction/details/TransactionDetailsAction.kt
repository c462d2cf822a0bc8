package com.veltero.app.ui.fragment.transaction.details

import com.veltero.app.managers.EmployerCompanyViewModel
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.wallet.R
import com.walletconnect.StringResource
import com.walletconnect.TransactionSubmitter
import kotlinx.coroutines.flow.MutableStateFlow

/** What the details screen does with a stored transaction. */
object TransactionDetailsAction {

    /** The stored transaction with this id or hash, null when there is none. */
    suspend fun findTransaction(transactionUseCases: TransactionSubmitter, id: String): TransactionDaoEntity? =
        transactionUseCases.getTransaction(id)

    /** The speed-up screen and its argument for a pending EVM transaction; null for any other. */
    fun speedUpTransaction(transaction: TransactionDaoEntity): Pair<Int, String>? =
        if (transaction.typeProtocol == ProtocolType.ERC20 && !transaction.isFinal())
            R.id.transactionSpeedUpFragment to transaction.id else null

    /** The cancel screen and its argument for a pending EVM transaction; null for any other. */
    fun cancelTransaction(transaction: TransactionDaoEntity): Pair<Int, String>? =
        if (transaction.typeProtocol == ProtocolType.ERC20 && !transaction.isFinal())
            R.id.transactionDeleteFragment to transaction.id else null

    /**
     * After a company was created on chain: its company is looked up again ([companyItem] is the
     * network's salary id), and the state moves on to DONE either way.
     */
    suspend fun createCompany(manager: EmployerCompanyViewModel, companyItem: String, state: MutableStateFlow<CompleteState?>) {
        runCatching { manager.selectCompany(companyItem) }
        state.value = CompleteState.DONE
    }
}

/** The details screen's title. */
object TransactionDetailsHeader {

    /** The transaction's kind; incoming when it is not the wallet's own. Null while nothing is loaded. */
    fun getTextHeaderTransaction(wallet: WalletDataEntity?, transaction: TransactionDaoEntity?): StringResource? {
        transaction ?: return null
        val own = wallet == null || wallet.publicKey.equals(transaction.walletKey, true)
        return StringResource(if (own) transaction.typeTransaction.value else R.string.input)
    }
}

/** The details screen's rows. */
object TransactionDetailsBody {

    /** The rows of [transaction] as the confirm screens show them, seen from [wallet]; null while nothing is loaded. */
    suspend fun prepareDetails(
        wallet: WalletDataEntity?,
        transaction: TransactionDaoEntity?,
        holder: TransactionConfirmConvertHolder,
    ): List<Any>? = transaction?.let { holder.convertToTransactionConfirmData(it, wallet?.publicKey, false) }
}

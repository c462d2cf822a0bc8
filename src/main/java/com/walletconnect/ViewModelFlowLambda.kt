/*
 * Implements one two-argument suspend function whose body is picked by caseIndex, so a single
 * class backs many flow operators. These include paging hint merging, socket message filtering,
 * fixed-arity combine transforms, per-wallet balance streams and small view-model helpers. Each
 * case casts first, second and captured to the types it expects, so a mismatched caseIndex or
 * argument fails with ClassCastException at the cast. Cases that receive a FlowCollector as first
 * emit into it, while the others return their computed value directly. Case 10 builds another
 * instance of this class, with case 11, to chain a filtering stage inside transformLatest.
 */
package com.walletconnect

import android.os.Bundle
import androidx.paging.LoadType
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import com.veltero.app.ui.fragment.general.home.adapters.HomeMainWalletItem
import com.veltero.app.ui.fragment.pay.order.create.PayProductCreateItem
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmData
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

// Two-argument suspend lambdas shared by several view models; caseIndex selects the body,
// captured holds the value the lambda closes over.
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class ViewModelFlowLambda(
    val captured: Any?,
    completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (Any?, Any?) -> Any? {

    // The completion argument is accepted for callers that pass one; the body runs in the caller's coroutine.
    constructor(completion: Continuation<*>?, captured: Any?, caseIndex: Int) : this(captured, completion, caseIndex)

    /**
     * Any caseIndex outside 0 to 21, negative ones included, reaches the final branch, which
     * treats captured as a WebTransactionConfirmViewModel.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            // Keeps the newer generation, or the hint that takes priority for this load type
            val previous = first as GenerationalHint
            val next = second as GenerationalHint
            val loadType = captured as LoadType
            // A higher generation always wins, and so does an equal one whose hint has priority
            // for the load type. For example, next generation 4 over previous 3 returns next
            // whatever the hints are, while next 2 over previous 3 keeps previous.
            if (next.generation > previous.generation ||
                next.generation >= previous.generation &&
                HintPriority.shouldPrioritizeOver(next.hint, previous.hint, loadType)
            ) next else previous
        }
        1 -> {
            // Returns whether messages of the operation should keep being collected
            val flowCollector = first as FlowCollector<Any?>
            // Returning false ends collection. A null message matches none of the is checks, so it
            // reaches the else branch, is emitted and collection continues.
            when (val message = second as SocketMessage?) {
                is CompleteMessage, is StopMessage -> false
                is ErrorMessage -> {
                    // The error is forwarded before stopping so the collector still receives the
                    // failure.
                    flowCollector.emit(message)
                    false
                }
                is GeneralErrorMessage -> {
                    val operation = (captured as OperationRequest).operation as NamedOperation
                    // A general error is only printed to standard output, not emitted, and the
                    // operation keeps running.
                    println("Received general error while executing operation " + operation.name() + ": " + message.payload)
                    true
                }
                else -> {
                    flowCollector.emit(message)
                    true
                }
            }
        }
        2 -> {
            // Cases 2 to 6 differ only in arity (6, 8, 12, 13 and 9 values). The array must hold
            // at least that many entries, else indexing throws, and values keep their positional
            // order.
            val values = second as Array<*>
            // The captured combine transform is called with the unpacked values, and its result
            // becomes the emitted element.
            val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            (first as FlowCollector<Any?>).emit(
                transform(values[0], values[1], values[2], values[3], values[4], values[5])
            )
        }
        3 -> {
            // Same pattern as case 2 with eight values.
            val values = second as Array<*>
            val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            (first as FlowCollector<Any?>).emit(
                transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7])
            )
        }
        4 -> {
            // Twelve values, passed in array order.
            val values = second as Array<*>
            val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            (first as FlowCollector<Any?>).emit(
                transform(
                    values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8], values[9], values[10], values[11]
                )
            )
        }
        5 -> {
            // Thirteen values, passed in array order.
            val values = second as Array<*>
            val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            (first as FlowCollector<Any?>).emit(
                transform(
                    values[0], values[1], values[2], values[3], values[4], values[5],
                    values[6], values[7], values[8], values[9], values[10], values[11], values[12]
                )
            )
        }
        6 -> {
            // Nine values, passed in array order.
            val values = second as Array<*>
            val transform = captured as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            (first as FlowCollector<Any?>).emit(
                transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8])
            )
        }
        7 -> {
            // The single value is wrapped in a one-element flow and transformed by the captured
            // function. catch is attached to that inner flow, so exceptions from this value are
            // handed to ErrorHandlerLambda before they can reach the outer collector.
            val source = TransformingFlow(flowOf(second), 0, captured as Function2<*, *, *>)
            (first as FlowCollector<Any?>).emitAll(source.catch(ErrorHandlerLambda(null, 1)))
        }
        // Reports the error on the view model, then emits null so downstream receives a value
        // instead of the exception.
        8 -> {
            (captured as BaseViewModel).showError(second as Throwable)
            (first as FlowCollector<Any?>).emit(null)
        }
        9 -> {
            // A null bundle or a missing key yields a flow of one null. DerivedFlow mode 7 decodes
            // the string into the captured KClass, and failures go to ParseErrorLambda through
            // catch.
            val source = flowOf((second as Bundle?)?.getString("DATA_VALUE"))
            val decoded = DerivedFlow(7, source, captured as KClass<*>)
            (first as FlowCollector<Any?>).emitAll(decoded.catch(ParseErrorLambda(null, 0)))
        }
        10 -> {
            // Restarts the balance stream for the selected wallet
            val wallet = second as WalletDataEntity?
            val loader = captured as WalletBalanceLoader
            // The previous wallet's balance job is cancelled and cleared first, so only the newly
            // selected wallet's job remains on the loader.
            loader.balanceJob?.cancel()
            loader.balanceJob = null
            val flow = if (wallet != null) {
                // When the cache has no flow for the key, flowOf(Unit) is used instead.
                // transformLatest cancels filtering of an older network list as soon as a newer
                // one arrives.
                loader.cacheUseCase.getBalanceNetworksFlow(wallet.publicKey)
                    ?.let { networksFlow ->
                        ContextFlow(
                            networksFlow.transformLatest { ViewModelFlowLambda(null, wallet, 11)(this, it) },
                            loader,
                            wallet,
                            2
                        )
                    }
                    ?: flowOf(Unit)
            } else {
                // With no wallet selected, a single Unit is emitted so downstream still gets a
                // value.
                flowOf(Unit)
            }
            (first as FlowCollector<Any?>).emitAll(flow)
        }
        11 -> {
            // Keeps only the networks of the wallet's protocol
            val balances = second as List<BalanceNetworkEntity>
            val wallet = captured as WalletDataEntity
            // Items are kept in their original order, and an empty list is emitted when no network
            // matches the protocol.
            val filtered = ArrayList<BalanceNetworkEntity>()
            for (item in balances) {
                if (item.type == wallet.protocolType) {
                    filtered.add(item)
                }
            }
            (first as FlowCollector<Any?>).emitAll(flowOf(filtered))
        }
        12 -> {
            val wallets = second as List<WalletDataEntity>
            val viewModel = captured as HomeMainViewModel
            // One balance flow is built per wallet in the same order as wallets, and DerivedFlow
            // mode 11 combines them together with that wallet list.
            val flows = wallets.map { viewModel.cacheUseCase.getBalanceNetworksFlow(it.publicKey) }.toList().toTypedArray()
            (first as FlowCollector<Any?>).emitAll(DerivedFlow(11, flows, wallets))
        }
        13 -> {
            // Sums the USD balance of every wallet
            val balances = second as Array<List<BalanceNetworkEntity>>
            // balances[i] is paired with wallets[i] by index, which relies on case 12 building the
            // flows in wallet order.
            val wallets = captured as List<WalletDataEntity>
            val items = ArrayList<HomeMainWalletItem>(balances.size)
            var index = 0
            for (balance in balances) {
                // Starts from zero per wallet, so networks of 1.50 and 2.25 give 3.75 before
                // formatting, and a wallet with no networks shows zero.
                var balanceUsd = BigDecimal.valueOf(0L)
                for (network in balance) {
                    balanceUsd = balanceUsd.add(network.balanceUsd)
                }
                val formattedUsd = balanceUsd.formatUsd()
                val wallet = wallets[index]
                // Each item carries the wallet's order field, which the comparator can use when
                // the list is sorted before emitting.
                items.add(HomeMainWalletItem(wallet.id, wallet.walletIcon, wallet.walletName, wallet.publicKey, formattedUsd, wallet.order))
                index++
            }
            (first as FlowCollector<Any?>).emit(items.sortedWith(ItemComparator(11)))
        }
        14 -> {
            val networks = first as List<BalanceNetworkEntity>
            val query = second as String?
            val exactId = networks.firstOrNull { it.id == (query ?: "") }
            // A null query is matched as an empty id. With no exact match and a non-empty query,
            // the network whose id is empty is returned, or else the last network. An empty query
            // with no match, or an empty list, returns null.
            exactId ?: if (networks.isNotEmpty() && !query.isNullOrEmpty()) networks.firstOrNull { it.id == "" } ?: networks.last() else null
        }
        15 -> {
            val order = first as PayOrderData?
            val merchant = second as PayMerchant?
            val products = order?.order
            // An existing order becomes one editable row per product, with each field held in its
            // own MutableStateFlow. The final flag is true only when the order has more than one
            // product.
            if (order != null && products != null) {
                val tokenIcon = merchant?.token?.icon
                products.products.map {
                    PayProductCreateItem(
                        tokenIcon,
                        MutableStateFlow(it.title),
                        MutableStateFlow(it.price.toPlainString()),
                        MutableStateFlow(it.count.toPlainString()),
                        MutableStateFlow(products.products.size > 1)
                    )
                }
            } else {
                // Without an order, a single blank row with the merchant token's icon is returned,
                // or an empty list when there is no token.
                merchant?.token?.let { listOf(PayProductCreateItem(it.icon)) } ?: emptyList()
            }
        }
        16 -> {
            // Filters the company items by the selected network unless all networks are selected
            val product = first as List<EmployeeCompanyItem>
            val network = second as BalanceNetworkEntity?
            if (network != (captured as PayrollEmployeeViewModel).allNetworks) {
                // Keeps only the items whose network id equals the selected network's id.
                product.filter { it.network.id == network!!.id }
            } else {
                product
            }
        }
        17 -> {
            // A null transaction id, or no flow for that id, emits a single null.
            val transactionId = second as String?
            val flow = if (transactionId == null) {
                flowOf(null)
            } else {
                (captured as TransactionDeleteViewModel).transactionUseCase.getTransactionFlow(transactionId) ?: flowOf(null)
            }
            (first as FlowCollector<Any?>).emitAll(flow)
        }
        18 -> {
            val network = first as BalanceNetworkEntity?
            val balance = second as BalanceTokenEntity?
            if (balance == null || !balance.isNative) {
                BigDecimal.ZERO
            } else if (!BigDecimalUtils.isGreaterThan(balance.tokenBalance, BigDecimal.ZERO)) {
                BigDecimal.ZERO
            } else if (network == null || !network.contains(balance)) {
                BigDecimal.ZERO
            } else {
                val viewModel = captured as SendViewModel
                // The loading flag is raised before the commission request.
                viewModel.maxLoading.value = true
                runCatching { viewModel.sendUseCase.getMaxCommission(network) }.getOrElse { error ->
                    if (error is CancellationException) throw error
                    viewModel.showError(error)
                    // After the error is shown, a MaxAmountException falls back to the full token
                    // balance, and any other error gives zero.
                    if (error is MaxAmountException) balance.tokenBalance else BigDecimal.ZERO
                }
            }
        }
        19 -> {
            // Same as case 17, but reads from the speed-up view model's use case.
            val transactionId = second as String?
            val flow = if (transactionId == null) {
                flowOf(null)
            } else {
                (captured as TransactionSpeedUpViewModel).transactionUseCase.getTransactionFlow(transactionId) ?: flowOf(null)
            }
            (first as FlowCollector<Any?>).emitAll(flow)
        }
        // True when a wallet already exists for this key string and protocol.
        20 -> {
            (captured as WalletImportViewModel).walletUseCase.findWallet(first as String, second as ProtocolType) != null
        }
        21 -> {
            // A null account id, or no flow for the id, emits a single null.
            val accountId = second as Long?
            val accountFlow = if (accountId != null) {
                (captured as EditWalletViewModel).accountRepository.database.getAccountDao().getAccountFlow(accountId) ?: flowOf(null)
            } else {
                flowOf(null)
            }
            (first as FlowCollector<Any?>).emitAll(accountFlow)
        }
        else -> {
            val viewModel = captured as WebTransactionConfirmViewModel
            // Loading is set before confirming, and the value returned by confirmTransaction is
            // the lambda's result.
            viewModel.loading.value = true
            WebTransactionConfirmViewModel.confirmTransaction(
                viewModel,
                first as WalletDataEntity?,
                second as WebTransactionConfirmData?
            )
        }
    }
}

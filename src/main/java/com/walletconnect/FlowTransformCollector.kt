/*
 * Adapts a flow's values for a number of screens and repositories: the collector is placed between
 * an upstream flow and a downstream collector, and each emitted value is filtered, looked up or
 * parsed before being forwarded. The integer case chosen at construction fixes both how the value
 * is treated and which type the owner object must be. A wrong value or owner type for the chosen
 * case fails with a ClassCastException inside emit.
 */
package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.CacheDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.usecases.cache.holders.WalletCacheHolder
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Collector that transforms each value in one of several screen-specific ways,
 * selected by [caseId], and forwards the result to [downstream].
 */
class FlowTransformCollector(
    val downstream: FlowCollector<Any?>,
    val owner: Any,
    val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream value and suspends until the downstream collector has taken the
     * transformed result, or returns without emitting when the value is filtered out.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                value as FlowEvent
                // An event is forwarded if its id equals the owner's UUID in string form, or if it
                // has no id at all. Any other id is dropped.
                if (value.id == ((owner as UuidHolder).uuid as UUID).toString() || value.id == null) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Values pass through unchanged only while the owner's enabled flag is false.
                // While it is true, they are discarded.
                if (!(owner as FilterState).enabled) {
                    downstream.emit(value)
                }
            }
            2 -> {
                value as String
                // A new mapper with the Kotlin module is built for each string. If parsing into
                // the owner's class yields null, a Throwable is thrown instead of emitting.
                downstream.emit(
                    ObjectMapper()
                        .registerKotlinModule()
                        .readValue(value, (owner as KClass<*>).java) ?: throw Throwable()
                )
            }
            3 -> {
                // A null seed id, or a DAO result of null, emits an empty list instead of account
                // ids.
                downstream.emit((value as Long?)?.let { id ->
                    (owner as DeleteSeedDialogViewModel).accountRepository.database.walletDao.getWalletsBySeeds(
                        id
                    )?.map { it.accountId }
                } ?: listOf())
            }
            4 -> {
                // Non-null data becomes exactly 100 items for indices 0 through 99. Each item gets
                // its own lazily started state flow in the view model scope, starting at null.
                // Only the item whose index equals startIndex is selected, so a startIndex of 150
                // selects none.
                val data = value as SelectIndexWalletDialogData?
                downstream.emit(
                    data?.let { data ->
                        val viewModel = owner as SelectIndexWalletDialogViewModel
                        (0..99).map { index ->
                            SelectIndexWalletItem(
                                index = index,
                                address = viewModel.indexWalletFlow(
                                    data.seed,
                                    data.protocolType,
                                    index
                                ).mapLatest { it }
                                    .flowOn(Dispatchers.IO)
                                    .stateIn(
                                        scope = viewModel.viewModelScope,
                                        started = SharingStarted.Lazily,
                                        initialValue = null
                                    ),
                                selected = index == data.startIndex
                            )
                        }
                    } ?: listOf()
                )
            }
            5 -> {
                // Takes the first balance entry whose id matches the owner's network id. If none
                // matches, an empty token list is emitted.
                downstream.emit((value as List<BalanceNetworkEntity>).find {
                    it.id == (owner as EmployerCompanyItem).network.id
                }?.tokens ?: listOf())
            }
            6 -> {
                downstream.emit(
                    (owner as PayrollEmployerViewModel).payrollEmployerGetHistoryUseCase(value as EmployerCompanyItem)
                )
            }
            8 -> {
                // A null item, or a network or salaryId of null, emits null. The labelled return
                // leaves only the let block, not emit.
                downstream.emit((value as EmployerCompanyItem?)
                    ?.let {
                        (owner as PayrollEmployerHistoryViewModel)
                            .getHistoryUseCase.api
                            .getEmployerHistory(it.network?.salaryId ?: return@let null)
                    })
            }
            9 -> {
                downstream.emit(
                    (value as OrderPreviewDataGet?)?.takeIf {
                        // A preview with no targets emits null without calling the bridge use
                        // case.
                        it.targets.isNotEmpty()
                    }?.let {
                        // Any failure from previewOrder is turned into a null emission. The stack
                        // trace is printed only in debug builds.
                        try {
                            (owner as BridgeCreateViewModel).bridgeUseCase
                                .previewOrder(it.from, it.token, it.targets)
                        } catch (e: Throwable) {
                            if (BuildConfig.DEBUG) {
                                e.printStackTrace()
                            }
                            null
                        }
                    }
                )
            }
            10 -> {
                downstream.emit(
                    (owner as TransactionConfirmViewModel).run {
                        // The view model is passed both as the receiver and as the first argument.
                        convertTransactionConfirmData(this, value as TransactionDataItem)
                    }
                )
            }
            11 -> {
                // Emits the username found for the wallet's public key. If that lookup throws or
                // gives null, the wallet's user id is used instead, then an empty string.
                downstream.emit(
                    (value as WalletDataEntity?)?.publicKey?.let {
                        (owner as EditWalletViewModel).walletRepository.runCatching {
                            getWalletIdByAddress(
                                address = it
                            )?.username
                        }.getOrNull()
                    } ?: (value as WalletDataEntity?)?.walletUserId ?: ""
                )
            }
            else -> {
                // Every caseId not matched above, including 7, lands here. Any failure while
                // parsing the cached data, including a null entity, emits null.
                downstream.emit(
                    runCatching {
                        (owner as WalletCacheHolder).objectMapper
                            .readValue(
                                (value as CacheDaoEntity?)?.data,
                                WalletDataEntity::class.java
                            )
                    }.getOrNull()
                )
            }
        }

    }

}

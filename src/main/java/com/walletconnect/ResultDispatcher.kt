/*
 * Packs many small one-argument callbacks into one function object, whose integer kind picks both
 * the behavior and the type the captured target is cast to. The generic invoke switches on kind: a
 * few kinds return a Boolean test result, some update paging, cache or store state, and many
 * forward a picked item to a dialog's sendResult under a fixed key string. Kinds that take a
 * Throwable, a String or Unit are routed to typed overloads, which switch on the same kind again.
 */
package com.walletconnect

import android.view.View
import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadType
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialogViewModel
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.dialogs.token.TokenDialog
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDate
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetwork
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperation
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationItem
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterToken
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.utils.Locales
import kotlinx.coroutines.CancellableContinuation

/**
 * Kind is never checked against target; each branch casts target to its own type, so a wrong
 * pairing fails with a ClassCastException only when invoked.
 */
class ResultDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : ArityLambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Serves kinds 7, 8 and 20: kind 7 appends to the accumulator's collected list, kind 8 adds to
     * a set so repeats are dropped, and any other kind sends s as the emoji result.
     */
    fun invoke(s: String) {
        when (kind) {
            7 -> (target as StringAccumulator).collected.add(s)
            8 -> (target as MutableSet<String>).add(s)
            else -> (target as SelectEmojiDialog).sendResult(s, "emoji_result")
        }
    }

    /**
     * Returns Any so kinds 1 to 3 can hand back a Boolean; every other kind ends in Unit.
     */
    override fun invoke(p0: Any?): Any {
        when (kind) {
            // Throwable kinds cast to Throwable?, so a null cause is accepted and passed on to the
            // overload.
            0 -> invoke(p0 as Throwable?)
            1 -> {
                // Target holds transition names; the result is true when the View stored as the
                // entry's value has one of them.
                val entry = p0 as Map.Entry<*, *>
                val view = entry.value as View
                return (target as Iterable<String?>).contains(ViewTransitions.transitionNameOf(view))
            }
            2 -> {
                // true when the key is neither registered nor reserved
                val key = p0 as String
                val registry = target as KeyRegistry
                val extraKeys = registry.extraKeys
                val list = ArrayList<String>()
                // Flattens every group's keys, appends extraKeys and puts reservedKeys in front;
                // repeats among them are harmless because only contains is asked. For example, a
                // key found only in extraKeys yields false.
                for (group in registry.groupsByName.value.values) {
                    list.addAll(group.keys)
                }
                val allKeys = list + extraKeys
                return !(registry.reservedKeys.value + allKeys).contains(key)
            }
            // True only for requests whose load type equals target.
            3 -> return (p0 as PendingLoadRequest).loadType == target as LoadType
            4 -> invoke(p0 as Throwable?)
            5 -> {
                // Handles failed loads: error slots are emptied, a failed refresh is unblocked,
                // failed append or prepend requests are dropped, and the affected load types are
                // added to target.
                val accessorState = p0 as LoadAccessorState
                val refresh = accessorState.loadStateFor(LoadType.REFRESH)
                val append = accessorState.loadStateFor(LoadType.APPEND)
                val prepend = accessorState.loadStateFor(LoadType.PREPEND)
                val states = LoadStateSet(refresh, prepend, append)
                // A failed refresh takes priority: append and prepend errors still clear their
                // pending requests but are left out of target, so refresh and append both failing
                // adds only REFRESH.
                val refreshFailed = refresh is ErrorLoadState
                val errors = accessorState.errorStates
                // Every error slot is nulled before the checks, which use the states read above
                // rather than the emptied slots.
                for (i in errors.indices) {
                    errors[i] = null
                }
                if (refreshFailed) {
                    (target as MutableList<LoadType>).add(LoadType.REFRESH)
                    accessorState.setBlockState(LoadType.REFRESH, BlockState.UNBLOCKED)
                }
                if (states.append is ErrorLoadState) {
                    if (!refreshFailed) {
                        (target as MutableList<LoadType>).add(LoadType.APPEND)
                    }
                    accessorState.clearPendingRequest(LoadType.APPEND)
                }
                if (states.prepend is ErrorLoadState) {
                    if (!refreshFailed) {
                        (target as MutableList<LoadType>).add(LoadType.PREPEND)
                    }
                    accessorState.clearPendingRequest(LoadType.PREPEND)
                }
            }
            6 -> invoke(p0 as Throwable?)
            // String kinds cast without a null check, so a null argument fails here.
            7 -> invoke(p0 as String)
            8 -> invoke(p0 as String)
            // Flags the cache with hasIoErrors; the argument is not read.
            9 -> (target as DiskCache).hasIoErrors = true
            10 -> invoke(p0 as Throwable?)
            11 -> invoke(p0 as Throwable?)
            // Kinds 12 to 25, apart from 13, 14 and 20, cast the item to the type their dialog
            // expects and pass it unchanged to sendResult under a fixed key; only kind 15 accepts
            // a null item.
            12 -> (target as SettingsAutoLockDialog).sendResult(p0 as AutoLock, "settings_auto_lock_dialog_result")
            // Kinds 13 and 14 both go through navigateToGeneral, which picks the view model by
            // kind.
            13 -> navigateToGeneral(p0 as Unit)
            14 -> navigateToGeneral(p0 as Unit)
            15 -> (target as LocaleDialog).sendResult(p0 as Locales?, "locale_result_event")
            16 -> (target as NetworkBridgeDialog).sendResult(p0 as BridgeNetworkEntity, "network_bridge_result")
            17 -> (target as NetworkPayDialog).sendResult(p0 as PayNetworksEntity, "network_pay_result")
            18 -> (target as SettingsNightModeDialog).sendResult(p0 as SettingsNightModeItem, "settings_night_mode_dialog_result")
            19 -> (target as PayTypeDialog).sendResult(p0 as PayType, "pay_type_result")
            20 -> invoke(p0 as String)
            21 -> (target as TokenDialog).sendResult(p0 as BalanceTokenEntity, "token_result")
            22 -> (target as TokenBridgeDialog).sendResult(p0 as BridgeTokenRoutes, "token_bridge_result")
            23 -> (target as ChooseTokenDialog).sendResult(p0 as BalanceTokenEntity, "choose_token_result")
            24 -> (target as TokenPayDialog).sendResult(p0 as PayTokenEntity, "token_pay_result")
            25 -> (target as WalletDialog).sendResult(p0 as WalletDataEntity, "key_wallet_dialog_result")
            // picking the already selected filter item clears the filter
            26 -> {
                val item = p0 as DialogFilterDateItem
                val dialog = target as DialogFilterDate
                // Uses != (equals), so an equal but distinct item instance also counts as selected
                // and sends null.
                dialog.sendResult(if (item != dialog.filterViewModel().selectedItem) item else null, "event_result_dialog_filter_date")
            }
            27 -> {
                val item = p0 as DialogFilterNetworkItem
                val dialog = target as DialogFilterNetwork
                dialog.sendResult(if (item != dialog.filterViewModel().selectedItem) item else null, "event_result_dialog_filter_network")
            }
            28 -> {
                val item = p0 as DialogFilterOperationItem
                val dialog = target as DialogFilterOperation
                dialog.sendResult(if (item != dialog.filterViewModel().selectedItem) item else null, "event_result_dialog_filter_operation")
            }
            else -> {
                val item = p0 as DialogFilterTokenItem
                val dialog = target as DialogFilterToken
                dialog.sendResult(if (item != dialog.filterViewModel().selectedItem) item else null, "event_result_dialog_filter_token")
            }
        }
        return Unit
    }

    /**
     * Only kind 0 reads e; kind 11 from the generic invoke reaches the final branch, which closes
     * the socket with code 1001 and no reason.
     */
    fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null cause alone moves state to ClosedState; the file path leaves
                // activeFiles in every case, under the shared lock, so a normal completion with
                // null also releases it.
                val store = target as FileBackedStore
                if (e != null) {
                    store.state.value = ClosedState(e)
                }
                synchronized(FileBackedStore.activeFilesLock) {
                    FileBackedStore.activeFiles.remove(store.storeFile().absolutePath)
                }
            }
            // tryEmit does not suspend, and its Boolean result is not checked.
            4 -> {
                (target as CompletionSignal).signals.tryEmit(null)
            }
            // Resumes with success whatever e holds, including a failure cause.
            6 -> {
                (target as CancellableContinuation<Unit>).resumeWith(kotlin.Result.success(Unit))
            }
            10 -> {
                (target as HttpCallImpl).cancel()
            }
            else -> {
                (target as SocketConnection).close(1001, null)
            }
        }
    }

    /**
     * Ignores its Unit argument and always targets generalFragment with 2 and null as the other
     * arguments; kind 13 uses the delete-account view model, any other kind the delete-seed one.
     */
    fun navigateToGeneral(unit: Unit) {
        val destination: Int? = com.veltero.wallet.R.id.generalFragment
        when (kind) {
            13 -> NavigationActions.navigate(2, target as DeleteAccountDialogViewModel, destination, null)
            else -> NavigationActions.navigate(2, target as DeleteSeedDialogViewModel, destination, null)
        }
    }
}

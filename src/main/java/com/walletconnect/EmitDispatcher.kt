/*
 * Routes every value a flow emits to one fixed receiver, picked by the integer kind given at
 * construction. Both target and kind are stored once, and emit switches on kind to cast target and
 * value to the pair that kind expects. It then either forwards the value to a channel or listener,
 * or pushes selection and items into a dialog's adapter or result. Kinds carrying lists go through
 * submitList and kinds carrying Unit go through handleUnit, and each helper switches on the same
 * kind to reach the matching receiver. A target or value that does not match its kind throws from
 * the cast, ending the collection.
 */
package com.walletconnect

import android.util.Log

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog
import com.veltero.app.ui.dialogs.date.DateDialog
import com.veltero.app.ui.dialogs.deleteSeed.DeleteSeedDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialog
import com.veltero.app.ui.dialogs.networkBridge.NetworkBridgeDialogData
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialog
import com.veltero.app.ui.dialogs.networkPay.NetworkPayDialogData
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.dialogs.payType.PayTypeDialog
import com.veltero.app.ui.dialogs.payType.PayTypeDialogExtra
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog
import com.veltero.app.ui.dialogs.string.StringDialog
import com.veltero.app.ui.dialogs.string.StringDialogExtra
import com.veltero.app.ui.dialogs.token.TokenDialog
import com.veltero.app.ui.dialogs.token.TokenDialogExtra
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialog
import com.veltero.app.ui.dialogs.tokenBridge.TokenBridgeDialogData
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialog
import com.veltero.app.ui.dialogs.tokenFilter.ChooseTokenDialogExtra
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialog
import com.veltero.app.ui.dialogs.tokenPay.TokenPayDialogData
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialog
import com.veltero.app.ui.dialogs.wallet.WalletDialogData
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenData
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment
import com.veltero.app.utils.Locales
import com.veltero.wallet.R

import java.util.Date

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose reaction to each value is selected by [kind]. */
class EmitDispatcher(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 1, so each emitted value is sent on the channel and collection suspends in send
     * while the channel cannot take it.
     */
    constructor(channel: ProducerChannel) : this(channel, 1)

    /**
     * Kinds that cast the value as nullable data turn null into an empty item list and a null
     * selection. Kinds that cast to a non-null type, such as Date, Unit or String, throw on null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Null values are forwarded as they are, because the channel's element type is Any?.
            1 -> (target as SendChannel<Any?>).send(value)
            0 -> {
                // Forwards the change to the bound view, or drops the listener once the binding is gone
                val t = target as ObserverListener
                // When get returns null, unbindIfAlive is called and nothing more happens for this
                // value. Otherwise the call to X depends on l2 being false and V returning true
                // for this id and target.
                val binding = t.reference.get()
                if (binding == null) t.reference.unbindIfAlive()
                if (binding != null && !binding.l2 && binding.V(t.reference.id, 0, t.reference.target)) { binding.X() }
            }
            // Kinds 2, 22 and 25 carry Unit only, so the cast also rejects any other value before
            // handleUnit picks the receiver.
            2 -> handleUnit(value as Unit)
            // The value is passed on unchanged, including null.
            3 -> (target as FlowAbortOwner).emit(value)
            4 -> (target as SettingsAutoLockDialog).adapter.setSelectedItem(value as AutoLock)
            // Kinds 5, 7 and 24 share submitList, which chooses the adapter by kind; the nullable
            // cast lets a null list through.
            5 -> submitList(value as List<*>?)
            6 -> (target as DateDialog).sendResult(value as Date, "date_result")
            7 -> submitList(value as List<*>?)
            8 -> (target as FindPrivateKeyDialog).sendResult(value as FindPrivateKeyDialogData, "find_private_key_event")
            9 -> (target as LocaleDialog).adapter.setSelectedItem(value as Locales)
            // Missing data yields an empty network list instead of leaving old items.
            10 -> (target as NetworkBridgeDialog).adapter.setItems((value as NetworkBridgeDialogData?)?.networks ?: emptyList())
            // Sets the selection before the items, and the same order is kept by every
            // selection-plus-items branch below. A null data object clears the list and selects
            // null.
            11 -> { val v = (target as NetworkPayDialog); val vv = value as NetworkPayDialogData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.networks ?: emptyList()) }
            12 -> (target as SettingsNightModeDialog).adapter.setSelectedItem(value as SettingsNightModeItem)
            13 -> { val v = (target as PayTypeDialog); val vv = value as PayTypeDialogExtra?; v.adapter.setSelectedItem(vv?.current); v.adapter.setItems(vv?.types ?: emptyList()) }
            // Any Number is accepted and narrowed with toInt, so a Long 3 sends 3 and a Double 2.9
            // sends 2.
            14 -> (target as SelectIndexWalletDialog).sendResult((value as Number).toInt(), "event_key_select_index_wallet")
            15 -> { val v = (target as StringDialog); val vv = value as StringDialogExtra?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.values ?: emptyList()) }
            // Balance display stays on unless the data explicitly sets showBalance to false; null
            // data shows balances and an empty token list.
            16 -> { val v = (target as TokenDialog); val vv = value as TokenDialogExtra?; v.adapter.isShowBalance = vv?.showBalance ?: true; v.adapter.submitList(vv?.tokens ?: emptyList()) }
            17 -> (target as TokenBridgeDialog).adapter.setItems((value as TokenBridgeDialogData?)?.tokens ?: emptyList())
            18 -> { val v = (target as ChooseTokenDialog); val vv = value as ChooseTokenDialogExtra?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.tokens ?: emptyList()) }
            19 -> { val v = (target as TokenPayDialog); val vv = value as TokenPayDialogData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.tokens ?: emptyList()) }
            // Sends true together with the emitted string as the result payload.
            20 -> (target as TransactionBepMenuDialog).sendResult(true, value as String)
            21 -> (target as TransactionErcMenuDialog).sendResult(true, value as String)
            22 -> handleUnit(value as Unit)
            23 -> { val v = (target as WalletDialog); val vv = value as WalletDialogData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.wallets ?: emptyList()) }
            24 -> submitList(value as List<*>?)
            25 -> handleUnit(value as Unit)
            // Besides 29, any kind not matched above ends here, including negative or larger
            // numbers, so a wrong kind fails at this cast.
            26 -> { val v = (target as DialogFilterDateFragment); val vv = value as DialogFilterDateData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.items ?: emptyList()) }
            27 -> { val v = (target as DialogFilterNetworkFragment); val vv = value as DialogFilterNetworkData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.items ?: emptyList()) }
            28 -> { val v = (target as DialogFilterOperationFragment); val vv = value as DialogFilterOperationData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.items ?: emptyList()) }
            else -> { val v = (target as DialogFilterTokenFragment); val vv = value as DialogFilterTokenData?; v.adapter.setSelectedItem(vv?.selected); v.adapter.setItems(vv?.items ?: emptyList()) }
        }
    }

    /**
     * Returns Unit typed as Any, and emit ignores it.
     */
    fun submitList(list: List<*>?): Any {
        when (kind) {
            // Only this branch replaces a null list with an empty one; kind 7 and the fallback
            // pass null to their adapters.
            5 -> (target as BridgeDetailsDialog).adapter.setItems(list ?: emptyList())
            7 -> (target as DeleteSeedDialog).adapter.setItems(list)
            else -> (target as GeneralMainMenuFragment).adapter.submitItems(list)
        }
        return Unit
    }

    suspend fun handleUnit(value: Unit) {
        when (kind) {
            // trySend does not suspend, so if the channel is full or closed the signal is dropped
            // and the result is ignored.
            2 -> (target as Channel<Unit>).trySend(Unit)
            22 -> {
                // Completes an already downloaded in-app update
                val dialog = target as UpdateDownloadedDialog
                // A manager is created again from the dialog's context on every emission, so
                // nothing from it is kept between values.
                val manager = UpdateManagerFactory.create(FragmentExt.requireContext(dialog))
                val packageName = manager.context.packageName
                val service = manager.service
                val binder = service.binder
                // With no binder, no completion request is posted. The error is only logged when
                // error level, 6 in the platform's log scale, is enabled for that tag.
                if (binder == null) {
                    val args = arrayOf<Any?>(-9)
                    val logger = UpdateService.logger
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
                    }
                    val error = UpdateException(-9)
                    UpdateTask().setException(error)
                } else {
                    val args = arrayOf<Any?>(packageName)
                    UpdateService.logger.info("completeUpdate(%s)", args)
                    val source = TaskSource()
                    // The completion request for the package is wrapped in a second runnable bound
                    // to the binder. Both share one task source, and the outer runnable is posted
                    // through the binder's handler, so it runs later rather than inside emit.
                    val request = UpdateRunnable(service, source, source, packageName, 1)
                    val dispatch = UpdateRunnable(binder, source, source, request, 2)
                    binder.handler().post(dispatch)
                }
            }
            else -> (target as WalletMainFragment).resultLauncher.launch((target as WalletMainFragment).getString(R.string.camera_result_contract_input))
        }
    }
}

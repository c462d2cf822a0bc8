/*
 * Packs many small screen callbacks into one function object. invoke(Any?) switches on flag, casts
 * target and the argument to the types that flag expects, and then either acts inline or forwards
 * to a typed helper. Navigation goes through handleUnit, errors through invoke(Throwable), string
 * events through invoke(String) and history filters through matches, and each helper switches on
 * the same flag again. Callers must pair every flag with the right target and argument types,
 * because a mismatch fails with ClassCastException.
 */
package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.app.ui.fragment.pay.account.editNotify.PayAccountEditNotifyViewModel
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.web.VelteroWebView
import com.veltero.app.ui.fragment.web.list.WebPageListData
import com.veltero.app.ui.fragment.web.list.WebPageListFragment
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import java.util.concurrent.CancellationException

/**
 * Shared callback for several screens; [flag] selects which action runs on [target].
 */
class ViewModelActionHandler(@JvmField val target: Any?, @JvmField val flag: Int) : (Any?) -> Any? {

    /**
     * Flags 7 and 8 return the Boolean from matches, and every flag outside 0 to 21 falls to the
     * InstanceFilter check. All other flags return Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (flag) {
            0 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            1 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            2 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            3 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            4 -> {
                val item = obj as PayrollEmployerNetworksItem
                (target as PayrollEmployerNetworksDialog).sendResult(item.network.id, "employer_network_result")
                return Unit
            }

            5 -> {
                invoke(obj as Throwable)
                return Unit
            }

            6 -> {
                NavigationHelper.navigateBack(3, target as PayrollEmployerCompanyEditNameViewModel, null, null)
                return Unit
            }

            7 -> {
                return matches(obj as PayrollHistoryEntity)
            }

            8 -> {
                return matches(obj as PayrollHistoryEntity)
            }

            9 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            10 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            11 -> {
                invoke(obj as Throwable)
                return Unit
            }

            12 -> {
                val item = obj as TransactionDataItem
                NavigationHelper.navigate(
                    target as SendViewModel,
                    R.id.action_sendFragment_to_transactionConfirmFragment,
                    item,
                    null,
                    null,
                    12
                )
                return Unit
            }

            13 -> {
                invoke(obj as Throwable)
                return Unit
            }

            14 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            15 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            16 -> {
                handleUnit(obj as Unit)
                return Unit
            }

            17 -> {
                invoke(obj as String)
                return Unit
            }

            18 -> {
                val data = obj as WebPageListData
                // A list fragment with no parent sends no result, so the selection is dropped.
                val parentFragment: Fragment? = (target as WebPageListFragment).parentFragment
                if (parentFragment != null) {
                    FragmentResultUtils.setResult(parentFragment, "event_web_page_list_select", data.pageId)
                }
                return Unit
            }

            19 -> {
                val data = obj as ChangeChainEventData
                val model = target as WebPagerViewModel
                // The emission runs in the view model's viewModelScope, so it is tied to that view
                // model's lifetime rather than the caller's.
                FlowUtils.emitIn(model.changeChainEvent, model.viewModelScope, data)
                return Unit
            }

            20 -> {
                invoke(obj as Throwable)
                return Unit
            }

            21 -> {
                invoke(obj as String)
                return Unit
            }

            else -> {
                // Class.isInstance returns false for a null obj, so null never passes this filter.
                return (target as InstanceFilter).type.isInstance(obj)
            }
        }
    }

    /**
     * Flag 17 forwards the string to the web view's actionNewWindow when one is set. Flag 21, or
     * any other flag, ignores the string and only calls EventCallback.onEvent.
     */
    fun invoke(obj: String) {
        when (flag) {
            17 -> {
                val actionNewWindow = (target as VelteroWebView).actionNewWindow
                if (actionNewWindow != null) {
                    actionNewWindow.invoke(obj)
                }
            }

            else -> {
                (target as EventCallback).onEvent()
            }
        }
    }

    fun invoke(obj: Throwable) {
        when (flag) {
            5 -> {
                val message = obj.message
                // A null message skips the text check and shows the raw error. Otherwise a message
                // that StringSearch.containsText matches against "exceeds balance" is replaced by
                // the company-balance text.
                if (message != null && StringSearch.containsText(message, "exceeds balance", true)) {
                    (target as PayrollEmployerChangeAddressViewModel)
                        .showError(StringResource(R.string.error_payment_exceeds_company_balance))
                } else {
                    (target as PayrollEmployerChangeAddressViewModel).showError(obj)
                }
            }

            11 -> {
                val model = target as TransactionDeleteViewModel
                // Turns nextEnabledState off for every error. A DisplayableException keeps its own
                // text, and anything else shows the fixed cancel message.
                model.nextEnabledState.value = false
                if (obj !is DisplayableException) {
                    model.showError(StringResource(R.string.transaction_cancel_error))
                } else {
                    model.showError(obj)
                }
            }

            13 -> {
                (target as ImportFromSeedViewModel).showError(StringResource(R.string.incorrect_secret_phrase))
            }

            else -> {
                // CancellationException is skipped so a cancelled coroutine shows no error, since
                // on the JVM coroutine cancellation uses this same class. Other errors are logged
                // by class name and description, then shown.
                if (obj !is CancellationException) {
                    val model = target as BaseViewModel
                    LogUtils.log(model, "runWithErrorHandling error " + obj.javaClass.simpleName)
                    LogUtils.log(model, "runWithErrorHandling error message " + ErrorUtils.describe(obj))
                    model.showError(obj)
                }
            }
        }
    }

    /**
     * A null filter target matches every entry. Flag 7 compares entity.type with the PayType's
     * name through StringCompare.equalsText. Any other flag, reached from 8, compares entity.token
     * with the token address, and an entry without a token fails: with a filter set and a null
     * token the result is false.
     */
    fun matches(entity: PayrollHistoryEntity): Boolean {
        var matches = true
        when (flag) {
            7 -> {
                val type = target as PayType?
                return if (type != null) StringCompare.equalsText(entity.type, type.name, true) else matches
            }

            else -> {
                val balanceToken = target as BalanceTokenEntity?
                if (balanceToken != null) {
                    val token = entity.token
                    if (token != null) {
                        matches = StringCompare.equalsText(token, balanceToken.address, true)
                    } else {
                        matches = false
                    }
                }
                return matches
            }
        }
    }

    /**
     * Flag 0 navigates to payAccountFragment, passing R.id.generalFragment and 6. Flags 1 to 15 go
     * back from their screens. The else branch, reached only from 16, starts MainActivity at
     * welcomeFragment with the last argument true.
     */
    fun handleUnit(unit: Unit) {
        when (flag) {
            0 -> {
                NavigationHelper.navigate(
                    target as PayAccountCreateViewModel,
                    R.id.payAccountFragment,
                    null,
                    null,
                    R.id.generalFragment,
                    6
                )
            }

            1 -> {
                NavigationHelper.navigateBack(3, target as PayAccountEditBackupWalletViewModel, null, null)
            }

            2 -> {
                NavigationHelper.navigateBack(3, target as PayAccountEditNameViewModel, null, null)
            }

            3 -> {
                NavigationHelper.navigateBack(3, target as PayAccountEditNotifyViewModel, null, null)
            }

            9 -> {
                NavigationHelper.navigateBack(3, target as TokenAddViewModel, null, null)
            }

            10 -> {
                NavigationHelper.navigateBack(3, target as TokenDetailsViewModel, null, null)
            }

            14 -> {
                NavigationHelper.navigateBack(3, target as EditWalletViewModel, null, null)
            }

            15 -> {
                NavigationHelper.navigateBack(3, target as WalletsViewModel, null, null)
            }

            else -> {
                (target as ResetWalletConfirmViewModel).nextActivity(
                    MainActivity::class,
                    R.navigation.main,
                    R.id.welcomeFragment,
                    null,
                    true
                )
            }
        }
    }
}

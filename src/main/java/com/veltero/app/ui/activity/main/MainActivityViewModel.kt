/*
 * Keeps the main activity's shared state: a version-update signal, the network-connection flow and
 * one transaction banner (`orderMessage`). Creating the model starts four independent background
 * coroutines: one writes server user ids into the local accounts, one keeps balance state
 * collected, and two request balance and history updates. `setOrder` turns a transaction entity
 * into a ready-to-show `OrderMessageEntity` (icons, title, amount text, description). `clickOrder`
 * then navigates using that stored banner, and `clickCloseOrderMessage` clears it. So navigation
 * only happens after `setOrder` has run and the banner has not been closed since.
 */
package com.veltero.app.ui.activity.main

import androidx.lifecycle.viewModelScope
import com.veltero.app.bindings.ImageHolder
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.R
import com.walletconnect.NetworkErrorManager
import com.walletconnect.WalletRepository2
import com.walletconnect.ioCatching
import com.walletconnect.BalanceSyncHolder
import com.walletconnect.VersionUpdateChecker
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.StringResource
import com.walletconnect.WalletBalanceViewModel
import com.walletconnect.emitIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import com.veltero.app.usecases.VersionUpdate
import com.walletconnect.formatAmount
import com.walletconnect.isAtLeast

/**
 * The constructor only stores the dependencies it uses later; `networkErrorManager` is read once
 * for its flow and is not kept as a field.
 */
class MainActivityViewModel(
    private val versionUseCase: VersionUpdateChecker,
    private val accountRepository: WalletRepository2,
    private val walletRepository: WalletRepository,
    networkErrorManager: NetworkErrorManager,
    private val balancesManager: WalletBalanceViewModel,
    private val historyManager: BalanceSyncHolder,
    private val bridgeNetworksUseCase: BridgeNetworkSyncer,
) : BaseViewModel(), MainActivityContract.ViewModel {

    /**
     * With the default replay of zero, an update emitted while nothing is collecting is dropped,
     * and a collector that subscribes later never sees it.
     */
    override val update = MutableSharedFlow<VersionUpdate?>()
    /**
     * This is the manager's own flow object, exposed as-is, so every collector sees the same
     * connection state the manager publishes.
     */
    override val networkConnect = networkErrorManager.networkConnect
    /**
     * Null means no banner; `setOrder` replaces the whole value and `clickCloseOrderMessage`
     * resets it.
     */
    override val orderMessage = MutableStateFlow<OrderMessageEntity?>(null)

    /**
     * The four launches are separate coroutines in `viewModelScope`, so they run side by side and
     * are all cancelled when the model is cleared; launching in this order does not make them
     * finish in this order.
     */
    init {
        viewModelScope.launch(Dispatchers.ioCatching { }) {
            // The sync lives in the companion, so it gets this instance to reach the private
            // repositories.
            syncWalletUserIds(this@MainActivityViewModel)
        }

        viewModelScope.launch(Dispatchers.ioCatching { }) {
            // A terminal `collect()` with no action discards every value. This coroutine stays
            // suspended for as long as the flow keeps emitting, until the scope is cancelled.
            balancesManager.observeState().collect()
        }

        viewModelScope.launch(Dispatchers.ioCatching { }) {
            // Kept apart from the history update so that a slow balance refresh does not hold that
            // one back.
            balancesManager.update()
        }

        viewModelScope.launch(Dispatchers.ioCatching { }) {
            historyManager.update()
        }
    }

    /**
     * The fetch result is acted on only when `needUpdate` is true; otherwise nothing reaches
     * `update`, and the screen shows no prompt.
     */
    override fun checkUpdate() {
        loadNotBlocking {
            versionUseCase.fetchVersionUpdate()
        }.successHandler = { result ->
            if (result.needUpdate) {
                // The success handler is not where the flow is emitted from; `emitIn` is given
                // `viewModelScope` for the emission. Because `update` has no replay, the UI must
                // already be collecting to get this value.
                update.emitIn(viewModelScope, result)
            }
        }
    }

    /**
     * After this, a `clickOrder` still runs the bridge-network fetch but finds no banner and does
     * not navigate.
     */
    override fun clickCloseOrderMessage() {
        orderMessage.value = null
    }

    override fun clickOrder() {
        loadNotBlocking {
            // Refreshes the cached bridge networks that the transaction's screen reads.
            bridgeNetworksUseCase.fetchBridgeNetworks()
            // The banner is read only after the fetch returns, so a `setOrder` call made during
            // the fetch decides which transaction is opened. A null banner skips navigation, but
            // the fetch has still run.
            orderMessage.value?.let {
                // `hashOrId` carries the `order.id` that `setOrder` stored, and it is passed on as
                // the argument for the details screen.
                nextFragment(R.id.action_global_transactionDetailsFragment, it.hashOrId, R.id.activity_placeholder, null)
            }
        }
    }

    /**
     * Everything shown is derived from the single `order` and written in one assignment at the
     * end, so a later call fully replaces the earlier banner.
     */
    override fun setOrder(order: TransactionDaoEntity) {
        // Priority is: not final → progress icon, then final with error → error icon, then
        // approval → approve icon, then the type. For example, a final, failed SEND shows
        // `ic_error`, not the send arrow.
        val image: Int? = if (!order.isFinal()) {
            R.drawable.ic_operation_in_progress
        } else {
            if (order.isError()) {
                R.drawable.ic_error
            } else {
                // Used as a value, this `when` must cover every `TransactionType`, so adding a
                // type to that enum will not compile until it gets an icon here.
                if (order.approve) R.drawable.ic_operation_history_approve else when (order.typeTransaction) {
                    TransactionType.SENT_TO_SELF, TransactionType.SEND, TransactionType.WEB -> R.drawable.ic_operation_history_send
                    TransactionType.INPUT, TransactionType.SALARY_RECEIVE -> R.drawable.ic_operation_history_input
                    TransactionType.SWAP -> R.color.transparent
                    TransactionType.BRIDGE -> R.drawable.ic_operation_history_bridge
                    TransactionType.SPEED_UP -> R.drawable.ic_speed_up

                    TransactionType.CANCEL -> R.drawable.ic_operation_history_cancel

                    TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> R.drawable.ic_operation_history_plus

                    TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE, TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> R.drawable.ic_operation_history_edit

                    TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> R.drawable.ic_operation_history_minus

                    TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> R.drawable.ic_operation_history_bonus
                }
            }
        }

        // Only final non-swap orders tint the icon. In-progress icons and any swap keep the
        // drawable's own colours.
        val colorImage: Int? = if (order.isFinal() && order.typeTransaction != TransactionType.SWAP) {
            R.color.button_image
        } else {
            null
        }

        // Non-swap orders show their single token icon. Swaps show none here and rely on the pair
        // below.
        val tokenIcon = if (order.typeTransaction != TransactionType.SWAP) {
            order.tokenIcon
        } else {
            null
        }
        // For a final swap, the "from" icon is the order's own token icon.
        val firstSwapTokenIcon =
            if (order.isFinal() && order.typeTransaction == TransactionType.SWAP) order.tokenIcon else null
        val secondSwapTokenIcon =
            if (order.isFinal() && order.typeTransaction == TransactionType.SWAP) {
                // The "to" icon comes from the first `Swap` entry in `transactionData`; with no
                // such entry it stays null even for a final swap.
                order.transactionData.filterIsInstance<TransactionDataTo.Swap>().firstOrNull()?.tokenIcon
            } else {
                null
            }


        // A final swap that is not an approval gets no operation icon at all, only the two token
        // icons. Approvals of swap type and swaps still in progress keep the holder.
        val imageHolder = if (order.isFinal() && order.typeTransaction == TransactionType.SWAP && !order.approve) null
            else ImageHolder(icon = null, drawableRes = image, drawableTint = colorImage)

        //Mark_textMessage
        val textMessage = when {
            // Approval is checked before the type, so an approval of any type gets the approve
            // titles. INPUT ignores the status. Types not listed get their title from the status title on the
            // status.
            order.approve -> {
                // This inner `when` is the value of its branch, so it must name every status. A
                // new status constant therefore has to be given an approve title before this
                // compiles.
                when (order.lastStatus) {
                    TransactionStatus.CREATED -> {
                        R.string.transaction_approve_creating
                    }

                    TransactionStatus.FAILED -> {
                        R.string.transaction_approve_cancelled
                    }

                    // All six in-between statuses share one "in progress" title for approvals.
                    TransactionStatus.PENDING, TransactionStatus.PAYED, TransactionStatus.CONF, TransactionStatus.NEW, TransactionStatus.WORKING, TransactionStatus.SENDING -> {
                        R.string.transaction_approve_in_progress
                    }

                    TransactionStatus.SUCCESS -> {
                        R.string.transaction_approve_confirm
                    }
                }
            }

            else -> {
                when (order.typeTransaction) {
                    TransactionType.BRIDGE -> {
                        // Unlike the other types, BRIDGE gives NEW, CONF, PAYED and WORKING each a
                        // title of its own, and groups only PENDING with SENDING.
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_bridge_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_bridge_cancelled
                            }

                            TransactionStatus.NEW -> {
                                R.string.transaction_bridge_new
                            }

                            TransactionStatus.CONF -> {
                                R.string.transaction_bridge_conf
                            }

                            TransactionStatus.PAYED -> {
                                R.string.transaction_bridge_payed
                            }

                            TransactionStatus.WORKING -> {
                                R.string.transaction_bridge_working
                            }

                            TransactionStatus.PENDING, TransactionStatus.SENDING -> {
                                R.string.transaction_bridge_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_bridge_confirm
                            }
                        }
                    }

                    TransactionType.SENT_TO_SELF, TransactionType.SEND -> {
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_send_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_send_cancelled
                            }

                            // SEND and SENT_TO_SELF share every title, so a transfer to one's own
                            // address reads the same as a normal send.
                            TransactionStatus.PENDING, TransactionStatus.NEW, TransactionStatus.CONF, TransactionStatus.PAYED, TransactionStatus.WORKING, TransactionStatus.SENDING -> {
                                R.string.transaction_send_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_send_confirm
                            }
                        }
                    }


                    TransactionType.WEB -> {
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_web_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_web_cancelled
                            }

                            TransactionStatus.PENDING, TransactionStatus.NEW, TransactionStatus.CONF,
                            TransactionStatus.PAYED, TransactionStatus.WORKING, TransactionStatus.SENDING -> {
                                R.string.transaction_web_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_web_confirm
                            }
                        }
                    }

                    TransactionType.CANCEL -> {
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_cancel_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_cancel_cancelled
                            }

                            // Only PENDING and SENDING get the cancel-specific progress title.
                            TransactionStatus.PENDING, TransactionStatus.SENDING -> {
                                R.string.transaction_cancel_in_progress
                            }

                            // These four statuses show the WEB in-progress title for a CANCEL
                            // order.
                            TransactionStatus.NEW, TransactionStatus.CONF,
                            TransactionStatus.PAYED, TransactionStatus.WORKING -> {
                                R.string.transaction_web_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_cancel_confirm
                            }
                        }
                    }

                    TransactionType.SPEED_UP -> {
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_speed_up_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_speed_up_cancelled
                            }

                            TransactionStatus.PENDING, TransactionStatus.SENDING -> {
                                R.string.transaction_speed_up_in_progress
                            }

                            // As with CANCEL, these four statuses reuse the WEB in-progress title,
                            // while PENDING and SENDING get the speed-up one.
                            TransactionStatus.NEW, TransactionStatus.CONF,
                            TransactionStatus.PAYED, TransactionStatus.WORKING -> {
                                R.string.transaction_web_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_speed_up_confirm
                            }
                        }
                    }

                    TransactionType.SWAP -> {
                        when (order.lastStatus) {
                            TransactionStatus.CREATED -> {
                                R.string.transaction_swap_creating
                            }

                            TransactionStatus.FAILED -> {
                                R.string.transaction_swap_cancelled
                            }

                            TransactionStatus.PENDING, TransactionStatus.NEW, TransactionStatus.CONF, TransactionStatus.PAYED, TransactionStatus.WORKING, TransactionStatus.SENDING -> {
                                R.string.transaction_swap_in_progress
                            }

                            TransactionStatus.SUCCESS -> {
                                R.string.transaction_swap_confirm
                            }
                        }
                    }

                    TransactionType.INPUT -> {
                        R.string.input
                    }

                    else -> {
                        // The salary types, which have no branch above, reach this point and use
                        // the title held on the status value itself.
                        order.lastStatus.title
                    }
                }
            }
        }
        //Mark_text
        val text = when {
            order.approve -> {
                // Long.MAX_VALUE or more (an unlimited approve stores the largest uint256) shows
                // the max label instead of the number.
                if (order.amount isAtLeast BigDecimal.valueOf(Long.MAX_VALUE)) {
                    StringResource(
                        R.string.max_s,
                        order.tokenCode
                    )
                } else {
                    // The amount goes through `formatAmount` with the token price and 2, rather
                    // than the `amountScale` used for other types.
                    StringResource(
                        R.string.s_s,
                        order.amount.formatAmount(order.tokenPrice, 2),
                        order.tokenCode
                    )
                }
            }

            else -> {
                when (order.typeTransaction) {
                    TransactionType.INPUT -> {
                        // Incoming amounts carry no sign, whatever the status.
                        StringResource(R.string.s_s, order.amountScale, order.tokenCode)
                    }

                    // A minus sign appears only once `isComplete()` holds, and here amount and
                    // code are joined with no space. For example, with `amountScale` "1.5" and
                    // code "ABC": complete gives "-1.5ABC", otherwise "1.5ABC".
                    TransactionType.SENT_TO_SELF, TransactionType.SEND, TransactionType.BRIDGE -> {
                        StringResource(
                            R.string.s,
                            "${if (order.isComplete()) "-" else ""}${order.amountScale}${order.tokenCode}"
                        )
                    }

                    TransactionType.SWAP -> {
                        val swapData =
                            order.transactionData.filterIsInstance<TransactionDataTo.Swap>()
                                .firstOrNull()
                        // With swap data the text reads "10 ABC → <formatted target amount> XYZ".
                        // The target side uses `formatAmount` while the source side uses
                        // `amountScale`.
                        if (swapData != null) {
                            StringResource(
                                R.string.s,
                                "${order.amountScale} ${order.tokenCode} → ${
                                    swapData.amount.formatAmount(swapData.tokenPrice, 2)
                                } ${swapData.tokenCode}"
                            )
                        } else {
                            // A swap with no `Swap` entry falls back to the plain amount and code,
                            // like a transfer.
                            StringResource(R.string.s_s, order.amountScale, order.tokenCode)
                        }
                    }

                    // These types are named one by one instead of using `else`, so a new type must
                    // be placed in a branch of this `when` as well.
                    TransactionType.SPEED_UP, TransactionType.CANCEL,
                    TransactionType.WEB, TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
                    TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
                    TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
                    TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
                    TransactionType.SALARY_RECEIVE -> {
                        StringResource(R.string.s_s, order.amountScale, order.tokenCode)
                    }
                }
            }
        }
        //Mark_description
        val description = if (order.approve) null else when (order.typeTransaction) {
            // These types show only the order's network name.
            TransactionType.SPEED_UP, TransactionType.CANCEL,TransactionType.WEB -> {
                StringResource(
                    R.string.s,
                    order.networkName
                )
            }

            TransactionType.SEND, TransactionType.SWAP, TransactionType.SENT_TO_SELF, TransactionType.INPUT -> {
                // This reads the first `transactionData` entry of any subtype, whereas the swap
                // and bridge branches filter for their own subtype first.
                val address = order.transactionData.firstOrNull()?.walletToValue
                if (address != null) {
                    // Shortened address: first five and last five characters
                    val addressText = "${address.take(5)}...${address.takeLast(5)}"
                    StringResource(
                        R.string.s,
                        addressText
                    )
                } else {
                    null
                }
            }

            TransactionType.BRIDGE -> {
                val networkData =
                    order.transactionData.filterIsInstance<TransactionDataTo.Bridge>()
                        .firstOrNull()
                // The text reads "<order network> → <target network>". Without a `Bridge` entry
                // there is no description, even though the source network is known.
                if (networkData != null) {
                    StringResource(
                        R.string.s,
                        order.networkName.plus(" → ${networkData.networkName}")
                    )
                } else {
                    null
                }
            }

            TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> StringResource(R.string.add_employee)
            TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> StringResource(R.string.add_bonus)
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> StringResource(R.string.add_fine)
            TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> StringResource(R.string.remove_employee_with_out_name)
            TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> StringResource(R.string.edit_employee)
            TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> StringResource(R.string.change_address)
            TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> StringResource(R.string.create_company)
            TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> StringResource(R.string.company_deposit)
            TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> StringResource(R.string.company_delete)
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> StringResource(R.string.company_withdraw)
            // WITHDRAW and WITHDRAW_ALL show the same description.
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> StringResource(R.string.company_withdraw)
            TransactionType.SALARY_RECEIVE -> StringResource(R.string.salary_receive)
        }

        // Assigning a new entity replaces the whole banner at once, so collectors never see a mix
        // of two orders.
        orderMessage.value =
            OrderMessageEntity(
                hashOrId = order.id,
                icon = imageHolder,
                iconToken = tokenIcon,
                iconSwapFrom = firstSwapTokenIcon,
                iconSwapTo = secondSwapTokenIcon,
                title = StringResource(textMessage),
                titleColor = if (order.lastStatus == TransactionStatus.SUCCESS) R.color.green else R.color.theme_text,
                amount = text,
                message = description,
                v2 = !order.approve && order.typeTransaction == TransactionType.SWAP && order.lastStatus == TransactionStatus.SUCCESS
            )
    }

    /**
     * The companion holds the account sync, which reaches the private repositories through the
     * model it is given.
     */
    companion object {

        // Stores the user id reported by the server for every local account whose id differs.
        suspend fun syncWalletUserIds(
            model: MainActivityViewModel,
        ) {
            // The account list is read once, so accounts added while the sync runs are not
            // visited.
            val accounts = model.accountRepository.database.accountDao.getAccounts()

            // Accounts are checked one after another, with one server lookup each, so the total
            // time grows with the number of accounts.
            accounts.forEach { account ->
                // A failed lookup gives null and keeps the stored id.
                val info = model.walletRepository.getWalletIdByAddress(account.publicKey) ?: return@forEach

                // A username that is empty or only whitespace turns into null. A username with
                // surrounding spaces is compared and stored without them.
                val apiId = info.username.trim().takeIf { it.isNotEmpty() }

                // An address the server does not know (empty username) clears the stored
                // walletUserId. Equal ids skip the database write.
                if (apiId != account.walletUserId) {
                    // The row is matched by public key, the same key used for the lookup.
                    model.accountRepository.database
                        .accountDao
                        .updateId(account.publicKey, apiId)
                }
            }
        }
    }
}

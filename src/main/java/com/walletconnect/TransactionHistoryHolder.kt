/*
 * Turns stored TransactionDaoEntity records into HistoryTransaction rows for the history screens.
 * It picks the row kind, icon, label, signed amount text and status flags from the transaction
 * type, its lastStatus and its list of TransactionDataTo entries. There are two entry points.
 * generateHistoryItems builds In/Out rows relative to the current wallet address read from
 * cacheUseCase, using the companion's toInHistoryItem for incoming entries.
 * generateWalletHistoryItem routes one transaction, seen from a given wallet, to one of the
 * generate*Item builders. Most builders share one status rule: SUCCESS means completed, FAILED
 * means error, and only CREATED or PENDING set isPending.
 */
package com.walletconnect

import com.veltero.app.bindings.ImageHolder
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.history.HistoryTransactionHolder
import com.veltero.wallet.R
import java.math.BigDecimal
import java.util.Date

/**
 * Implements HistoryTransactionHolder. Its overridden builders are reached through
 * generateWalletHistoryItem, and cacheUseCase supplies the current wallet address that
 * generateHistoryItems compares against each entry's recipient and against the sender key.
 */
class TransactionHistoryHolder(
    override val transactionUseCases: TransactionSubmitter,
    val cacheUseCase: CacheUseCase,
    val historyManager: BalanceSyncHolder
) : HistoryTransactionHolder {

    /**
     * Holds toInHistoryItem so the incoming-row mapping needs no instance; generateHistoryItems
     * calls it once per qualifying data entry.
     */
    companion object {

        /**
         * Maps one TransactionDataTo entry of a transaction to an incoming (In) row. Id, hash,
         * date, timestamp and both status flags always come from the entity, and isPending is the
         * negation of entity.isComplete(). The branch decides where token, icon and amount come
         * from: Bridge and Swap use the entry's own token code, icon and amount, and Bridge also
         * uses the entry's network name. Input, Send, Cancel and SpeedUp use the entity's token
         * and amount, with the sender's walletKey as comment. The when is an expression with no
         * else, so a new TransactionDataTo subtype needs a branch here.
         */
        internal fun toInHistoryItem(
            entity: TransactionDaoEntity,
            to: TransactionDataTo
        ): HistoryTransaction.In = when (to) {
            is TransactionDataTo.Bridge -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = to.tokenCode,
                icon = to.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    to.amount.formatAmount(),
                    to.tokenCode
                ),
                comment = StringResource(R.string.bridge),
                network = StringResource(R.string.s, to.networkName),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
            is TransactionDataTo.Input -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = entity.tokenCode,
                icon = entity.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    entity.amount.formatAmount(),
                    entity.tokenCode
                ),
                comment = StringResource(R.string.from_s, entity.walletKey),
                network = StringResource(R.string.s, entity.networkCode),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
            is TransactionDataTo.Send -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = entity.tokenCode,
                icon = entity.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    entity.amount.formatAmount(),
                    entity.tokenCode
                ),
                comment = StringResource(R.string.from_s, entity.walletKey),
                network = StringResource(R.string.s, entity.networkCode),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
            is TransactionDataTo.Swap -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = to.tokenCode,
                icon = to.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    to.amount.formatAmount(),
                    to.tokenCode
                ),
                comment = StringResource(R.string.swap),
                network = StringResource(R.string.s, entity.networkCode),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
            is TransactionDataTo.Payroll -> {
                // The company logo is kept only if it starts with http. Any other value yields
                // null, and the row falls back to the entity's token icon. The label shows the
                // company name instead of the generic in text, and the comment names the company
                // wallet as the sender.
                val logo = to.companyLogo.takeIf { it.startsWith("http") }
                HistoryTransaction.In(
                    id = entity.id,
                    hash = entity.hash,
                    formattedDate = formatDate(Date(entity.createTime)),
                    timestamp = entity.createTime,
                    networkCode = entity.networkCode,
                    tokenCode = entity.tokenCode,
                    icon = logo ?: entity.tokenIcon,
                    label = StringResource(R.string.s, to.companyName),
                    amount = StringResource(
                        R.string.plus_s_s,
                        entity.amount.formatAmount(),
                        entity.tokenCode
                    ),
                    comment = StringResource(R.string.from_s, to.companyWallet),
                    network = StringResource(R.string.s, entity.networkCode),
                    isPending = !entity.isComplete(),
                    isError = entity.isError()
                )
            }
            is TransactionDataTo.Cancel -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = entity.tokenCode,
                icon = entity.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    entity.amount.formatAmount(),
                    entity.tokenCode
                ),
                comment = StringResource(R.string.from_s, entity.walletKey),
                network = StringResource(R.string.s, entity.networkCode),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
            is TransactionDataTo.SpeedUp -> HistoryTransaction.In(
                id = entity.id,
                hash = entity.hash,
                formattedDate = formatDate(Date(entity.createTime)),
                timestamp = entity.createTime,
                networkCode = entity.networkCode,
                tokenCode = entity.tokenCode,
                icon = entity.tokenIcon,
                label = StringResource(R.string.`in`),
                amount = StringResource(
                    R.string.plus_s_s,
                    entity.amount.formatAmount(),
                    entity.tokenCode
                ),
                comment = StringResource(R.string.from_s, entity.walletKey),
                network = StringResource(R.string.s, entity.networkCode),
                isPending = !entity.isComplete(),
                isError = entity.isError()
            )
        }
    }

    /** Generate history items by transaction; failed transactions give none */
    suspend fun generateHistoryItems(
        transaction: TransactionDaoEntity
    ): List<HistoryTransaction> = mutableListOf<HistoryTransaction>().apply {
        // The apply block fills a fresh mutable list, so when this check fails the list is
        // returned still empty. Otherwise rows are appended in the order the branches below
        // produce them: recipient rows first, then at most one Out row.
        if (!transaction.isError())
            // Every TransactionType is named, the trailing ones mapped to Unit, so each type's
            // handling is explicit and a new enum constant needs a branch here.
            when (transaction.typeTransaction) {
                // Incoming and company-funding types add one In row per data entry, with no check
                // of the entry's recipient against the current wallet. A transaction with three
                // entries therefore gives three rows.
                TransactionType.INPUT,
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> {
                    transaction.transactionData.forEach {
                        add(toInHistoryItem(transaction, it))
                    }
                }
                // Sender-side types are judged against the cached current address. Entries
                // addressed to it become In rows, and a matching sender key adds one Out row. A
                // send to self therefore lists its In row before the Out row.
                TransactionType.SENT_TO_SELF,
                TransactionType.CANCEL,
                TransactionType.SPEED_UP,
                TransactionType.SEND,
                TransactionType.SALARY_RECEIVE,
                TransactionType.WEB -> {
                    // Read once before the loop, so every comparison below, for both recipients
                    // and the sender, uses the same address.
                    val userWalletAddress = cacheUseCase.getCurrentWalletAddress()
                    transaction.transactionData.forEach {
                        // Approvals never add a row here, and entries whose walletToValue differs
                        // from the current address are skipped. Example: a send with two entries,
                        // one of them to the current wallet, adds exactly one In row.
                        if (!transaction.approve && it.walletToValue == userWalletAddress) {
                            add(toInHistoryItem(transaction, it))
                        }
                    }
                    // The Out row is added only when the transaction's walletKey is the current
                    // address. A transfer received by the current wallet therefore yields just the
                    // In row from the loop above.
                    if (!transaction.approve && transaction.walletKey == userWalletAddress) {
                        add(
                            HistoryTransaction.Out(
                                id = transaction.id,
                                hash = transaction.hash,
                                formattedDate = formatDate(Date(transaction.createTime)),
                                timestamp = transaction.createTime,
                                networkCode = transaction.networkCode,
                                tokenCode = transaction.tokenCode,
                                isPending = !transaction.isComplete(),
                                icon = transaction.tokenIcon,
                                label = StringResource(R.string.out),
                                amount = StringResource(
                                    R.string.minus_s_s,
                                    transaction.amount.formatAmount(),
                                    transaction.tokenCode
                                ),
                                comment = when (transaction.typeTransaction) {
                                    // This when is an argument value without an else, so it has to
                                    // name every TransactionType for the code to compile.
                                    TransactionType.INPUT -> StringResource(
                                        R.string.from_s,
                                        transaction.transactionData.first().walletToValue
                                    )

                                    // For SENT_TO_SELF and SEND, the comment names the recipient
                                    // of the first data entry. first() throws
                                    // NoSuchElementException if transactionData is empty.
                                    TransactionType.SENT_TO_SELF,
                                    TransactionType.SEND -> StringResource(
                                        R.string.to_s,
                                        transaction.transactionData.first().walletToValue
                                    )

                                    // Action-like types get a fixed text in place of an address.
                                    TransactionType.CANCEL -> StringResource(R.string.cancel)
                                    TransactionType.SPEED_UP -> StringResource(R.string.speed_up)
                                    TransactionType.SWAP -> StringResource(R.string.swap)
                                    TransactionType.BRIDGE -> StringResource(R.string.bridge)
                                    TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> StringResource(
                                        R.string.add_employee
                                    )

                                    TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> StringResource(
                                        R.string.edit_employee
                                    )

                                    TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> StringResource(
                                        R.string.remove_employee_with_out_name
                                    )

                                    TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> StringResource(
                                        R.string.add_bonus
                                    )

                                    TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> StringResource(
                                        R.string.add_fine
                                    )

                                    TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> StringResource(
                                        R.string.company_create
                                    )

                                    TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> StringResource(
                                        R.string.company_delete
                                    )

                                    TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> StringResource(
                                        R.string.company_deposit
                                    )

                                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> StringResource(
                                        R.string.company_withdraw
                                    )

                                    // WITHDRAW_ALL shares the company_withdraw text with WITHDRAW.
                                    TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> StringResource(
                                        R.string.company_withdraw
                                    )

                                    TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> StringResource(
                                        R.string.company_change_address
                                    )

                                    TransactionType.SALARY_RECEIVE -> StringResource(R.string.salary_receive)
                                    TransactionType.WEB -> StringResource(R.string.web_transaction)
                                },
                                network = StringResource(
                                    R.string.s,
                                    transaction.networkCode
                                ),
                                isError = transaction.isError()
                            )
                        )
                    }
                }
                // For company creation only Payroll entries count; filterIsInstance drops every
                // other entry kind, and a transaction without one adds no row. Each Payroll entry
                // gives one Out row, labelled with its company name and addressed to its company
                // wallet. The amount is the transaction's total, repeated on every row.
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> {
                    transaction.transactionData
                        .filterIsInstance<TransactionDataTo.Payroll>()
                        .forEach {
                            // Same http-prefix rule as in toInHistoryItem: a logo not starting
                            // with http falls back to the transaction's token icon.
                            val logoUri = it
                                .companyLogo
                                .takeIf { it.startsWith(prefix = "http") }
                            add(
                                HistoryTransaction.Out(
                                    id = transaction.id,
                                    hash = transaction.hash,
                                    formattedDate = formatDate(Date(transaction.createTime)),
                                    timestamp = transaction.createTime,
                                    networkCode = transaction.networkCode,
                                    tokenCode = transaction.tokenCode,
                                    icon = logoUri ?: transaction.tokenIcon,
                                    label = StringResource(R.string.s, it.companyName),
                                    amount = StringResource(
                                        R.string.minus_s_s,
                                        transaction.amount.formatAmount(),
                                        transaction.tokenCode
                                    ),
                                    comment = StringResource(
                                        R.string.to_s,
                                        it.companyWallet
                                    ),
                                    network = StringResource(
                                        R.string.s,
                                        transaction.networkCode
                                    ),
                                    isPending = !transaction.isComplete(),
                                    isError = transaction.isError()
                                )
                            )
                        }
                }
                // These types add no row in this listing; generateWalletHistoryItem still builds
                // items for each of them.
                TransactionType.SWAP -> Unit
                TransactionType.BRIDGE -> Unit
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> Unit
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> Unit
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> Unit
                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> Unit
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> Unit
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> Unit
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> Unit
            }
    }

    /** Generate history item by wallet (IN, OUT, SWAP, etc.) */
    suspend fun generateWalletHistoryItem(
        walletParams: WalletDataEntity,
        transaction: TransactionDaoEntity
    ): List<HistoryTransaction> {
        // The checks run in a fixed order. An approval always gets a single Approve item, whoever
        // signed it. Next, a transaction not signed by this wallet is shown as received via
        // generateInputItem. Only the wallet's own transactions reach the type switch. Swapping
        // the first two checks would turn approvals signed by another key into input rows.
        return if (transaction.approve) {
            listOf(generateApproveHistoryItem(transaction))
        } else if (transaction.walletKey != walletParams.publicKey) {
            // Precondition of generateInputItem: some entry of transactionData must have
            // walletToValue equal to this public key. Otherwise first with a predicate throws
            // NoSuchElementException.
            listOf(generateInputItem(walletParams.publicKey, transaction))
        } else {
            when (transaction.typeTransaction) {
                // For the wallet's own transactions, every branch wraps a single item except SEND,
                // whose builder already returns a list.
                TransactionType.INPUT -> listOf(generateInputHistoryItem(transaction))
                TransactionType.SENT_TO_SELF -> listOf(generateSendToSelfHistoryItem(transaction))
                TransactionType.CANCEL -> listOf(generateCancelItem(transaction))
                TransactionType.SPEED_UP -> listOf(generateSpeedUpItem(transaction))
                // SEND may yield two rows, an input row followed by the send row, when the wallet
                // paid itself.
                TransactionType.SEND -> generateSendHistoryItem(transaction)
                TransactionType.SWAP -> listOf(generateSwapHistoryItem(transaction))
                TransactionType.BRIDGE -> listOf(generateBridgeHistoryItem(transaction))
                // Employer and salary actions all go through generateBaseHistoryItem and differ
                // only in the label resource id passed as type.
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.add_employee))
                }
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.edit_employee))
                }
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> {
                    listOf(
                        generateBaseHistoryItem(
                            transaction,
                            R.string.remove_employee_with_out_name
                        )
                    )
                }
                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.add_bonus))
                }
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.add_fine))
                }
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_create))
                }
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_delete))
                }
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_deposit))
                }
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_withdraw))
                }
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_withdraw))
                }
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.company_change_address))
                }
                TransactionType.SALARY_RECEIVE -> {
                    listOf(generateBaseHistoryItem(transaction, R.string.salary_receive))
                }
                // WEB is the one base item that also gets a send drawable on success; the choice
                // is made inside generateBaseHistoryItem.
                TransactionType.WEB -> listOf(
                    generateBaseHistoryItem(
                        transaction,
                        R.string.web_transaction
                    )
                )
            }
        }
    }

    /**
     * Builds the Approve item. The icon is always the transaction's token icon and network is
     * always null. The comment names the swap protocol: ERC20 gives the 1inch text, and every
     * other ProtocolType gives the SunSwap text.
     */
    override fun generateApproveHistoryItem(
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        // Status comes from lastStatus alone. SUCCESS selects the approve label, FAILED the
        // cancelled label, and anything else the in-progress label.
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        val protocol = if (transaction.typeProtocol == ProtocolType.ERC20) {
            StringResource(R.string.swap_1inch)
        } else {
            StringResource(R.string.swap_sun_swap)
        }
        // There are only two outcomes: a max text carrying just the token code, or the amount
        // formatted with limitLengthAfterPoint = 2 and the token price, followed by the token
        // code. An amount of 100, for instance, is far below the threshold and takes the second
        // branch.
        val amount = when {
            // Long.MAX_VALUE or more (an unlimited approve stores the largest uint256) marks an
            // approval of the maximum amount
            transaction.amount isAtLeast BigDecimal.valueOf(Long.MAX_VALUE) -> StringResource(
                R.string.max_s,
                transaction.tokenCode
            )

            else -> StringResource(
                R.string.s_s,
                transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                transaction.tokenCode
            )
        }
        // isPending covers only CREATED and PENDING, while the label treats every status that is
        // neither SUCCESS nor FAILED as in progress.
        return HistoryTransaction.Approve(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            label = when {
                isCompleted -> StringResource(R.string.approve)
                isError -> StringResource(R.string.transaction_approve_cancelled)
                else -> StringResource(R.string.transaction_approve_in_progress)
            },
            amount = amount,
            comment = protocol,
            network = null,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Builds the generic Action item for employer, salary and web transactions; type is a string
     * resource id used as the label. The amount is shown unsigned, with at most the two-place
     * limit and the token price, and the network text uses networkName rather than networkCode.
     */
    override fun generateBaseHistoryItem(
        transaction: TransactionDaoEntity,
        type: Int
    ): HistoryTransaction {
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        // firstOrNull returns null when no Payroll entry exists. Unlike the builders that call
        // first(), this one accepts any transactionData, an empty list included.
        val payroll = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Payroll>()
            .firstOrNull()
        val companyName: String
        val companyLogo: String?
        if (payroll != null) {
            companyName = payroll.companyName
            companyLogo = payroll.companyLogo
        } else {
            // A fixed placeholder comment is used when the transaction carries no Payroll entry,
            // and no logo is passed to the image.
            companyName = "\uD83D\uDCBC"
            companyLogo = null
        }
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            image = when {
                // Image priority is error first, then success, else in progress. On success the
                // company logo, null without a Payroll entry, is passed as icon. Only WEB
                // transactions also get the send drawable; every other type gets a null drawable.
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                isCompleted -> ImageHolder(
                    icon = companyLogo,
                    drawableRes = when (transaction.typeTransaction) {
                        TransactionType.WEB -> R.drawable.ic_operation_history_send
                        else -> null
                    }
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(type),
            amount = StringResource(
                R.string.s_s,
                transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                transaction.tokenCode
            ),
            comment = StringResource(R.string.s, companyName),
            network = StringResource(R.string.s, transaction.networkName),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Builds the bridge Action item from the Bridge entries, with the network text reading source
     * to destination. With one entry the destination is its networkCode; otherwise it is a count,
     * so two entries give "2 networks" and none gives "0 networks". The same value is passed as
     * networks.
     */
    override fun generateBridgeHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val bridges = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Bridge>()
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            image = when {
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                // A successful bridge shows the bridge drawable tinted with button_image; FAILED
                // shows the error drawable and any other status the in-progress one.
                isCompleted -> ImageHolder(
                    drawableRes = R.drawable.ic_operation_history_bridge,
                    drawableTint = R.color.button_image
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(R.string.bridge),
            amount = StringResource(
                R.string.s_s,
                transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                transaction.tokenCode
            ),
            comment = StringResource(R.string.s, transaction.tokenCode),
            network = StringResource(
                R.string.s_to_s,
                transaction.networkCode,
                if (bridges.size == 1) bridges.first().networkCode else "${bridges.size} networks"
            ),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError,
            networks = if (bridges.size == 1) bridges.first().networkCode else "${bridges.size} networks"
        )
    }

    /**
     * Cancel items carry no amount, token or icon, only an image id chosen by status and a fixed
     * label. As in the other builders, isPending covers only CREATED and PENDING.
     */
    override fun generateCancelItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Cancel(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            image = when {
                isError -> R.drawable.ic_error
                isCompleted -> R.drawable.ic_operation_history_cancel
                else -> R.drawable.ic_operation_in_progress
            },
            label = StringResource(R.string.cancel_transaction),
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Speed-up items are built like cancel items: a status image and a fixed label.
     */
    override suspend fun generateSpeedUpItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.SpeedUp(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            image = when {
                // Only the completed image differs from generateCancelItem: ic_operation_speed_up
                // replaces the cancel drawable.
                isError -> R.drawable.ic_error
                isCompleted -> R.drawable.ic_operation_speed_up
                else -> R.drawable.ic_operation_in_progress
            },
            label = StringResource(R.string.speed_up_transaction),
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Builds the INPUT item for a transaction the wallet signed. The first Input entry supplies
     * the comment (its walletToValue). first() throws NoSuchElementException if transactionData
     * holds no Input entry, so only INPUT transactions with such an entry may be routed here.
     */
    override fun generateInputHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val inputData = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Input>()
            .first()
        // The image is picked by these lastStatus flags, but the amount always carries a plus
        // sign, whatever the status.
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            image = when {
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                isCompleted -> ImageHolder(
                    drawableRes = R.drawable.ic_operation_history_recive,
                    drawableTint = R.color.button_image
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(R.string.input),
            amount = StringResource(
                R.string.plus_s_s,
                transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                transaction.tokenCode
            ),
            comment = StringResource(R.string.s, inputData.walletToValue),
            network = StringResource(R.string.s, transaction.networkName),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Builds the received-side Action item for a wallet that did not sign the transaction. The
     * entry addressed to walletKey decides what the wallet got, and each field falls back to the
     * transaction's own value when that entry kind has none. The comment names the sender's
     * walletKey.
     */
    override fun generateInputItem(
        walletKey: String,
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        // first with a predicate scans in list order and keeps the earliest match, so a wallet
        // listed twice as recipient is shown with the first entry's values only.
        val inputData = transaction
            .transactionData
            .first { it.walletToValue == walletKey }
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        // Amount depends on the entry kind. Bridge and Swap use their own amount. Send uses its
        // amount, or the transaction amount if that is null. Cancel, Input, Payroll and SpeedUp
        // carry none, so the elvis turns the result into zero. Example: a Send entry with a null
        // amount shows the full transaction amount, while a Payroll entry shows a zero amount.
        val amount = when (inputData) {
            is TransactionDataTo.Bridge -> inputData.amount
            is TransactionDataTo.Send -> inputData.amount ?: transaction.amount
            is TransactionDataTo.Swap -> inputData.amount
            is TransactionDataTo.Cancel,
            is TransactionDataTo.Input,
            is TransactionDataTo.Payroll,
            is TransactionDataTo.SpeedUp -> null
        } ?: BigDecimal.ZERO
        // Token code and icon come from the entry only for Bridge and Swap; every other kind shows
        // the transaction's token code and icon.
        val tokenCode = when (inputData) {
            is TransactionDataTo.Bridge -> inputData.tokenCode
            is TransactionDataTo.Swap -> inputData.tokenCode
            is TransactionDataTo.Send,
            is TransactionDataTo.Cancel,
            is TransactionDataTo.Input,
            is TransactionDataTo.Payroll,
            is TransactionDataTo.SpeedUp -> null
        } ?: transaction.tokenCode
        val tokenIcon = when (inputData) {
            is TransactionDataTo.Bridge -> inputData.tokenIcon
            is TransactionDataTo.Swap -> inputData.tokenIcon
            is TransactionDataTo.Send,
            is TransactionDataTo.Cancel,
            is TransactionDataTo.Input,
            is TransactionDataTo.Payroll,
            is TransactionDataTo.SpeedUp -> null
        } ?: transaction.tokenIcon
        // Network code and name come from the entry only for Bridge, so a bridged transfer is
        // shown on the entry's network, the destination side in generateBridgeHistoryItem. Swap
        // and the rest keep the transaction's network.
        val networkCode = when (inputData) {
            is TransactionDataTo.Bridge -> inputData.networkCode
            is TransactionDataTo.Swap,
            is TransactionDataTo.Send,
            is TransactionDataTo.Cancel,
            is TransactionDataTo.Input,
            is TransactionDataTo.Payroll,
            is TransactionDataTo.SpeedUp -> null
        } ?: transaction.networkCode
        val networkName = when (inputData) {
            is TransactionDataTo.Bridge -> inputData.networkName
            is TransactionDataTo.Send,
            is TransactionDataTo.Swap,
            is TransactionDataTo.Cancel,
            is TransactionDataTo.Input,
            is TransactionDataTo.Payroll,
            is TransactionDataTo.SpeedUp -> null
        } ?: transaction.networkName
        // The amount goes through formatAmount() with no arguments, unlike the sender-side
        // builders that pass limitLengthAfterPoint = 2 and the token price. It always carries a
        // plus sign, whatever the status.
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = networkCode,
            tokenCode = tokenCode,
            icon = tokenIcon,
            image = when {
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                isCompleted -> ImageHolder(
                    drawableRes = R.drawable.ic_operation_history_recive,
                    drawableTint = R.color.button_image
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(R.string.input),
            amount = StringResource(
                R.string.plus_s_s,
                amount.formatAmount(),
                tokenCode
            ),
            comment = StringResource(R.string.s, transaction.walletKey),
            network = StringResource(R.string.s, networkName),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Builds the sender's row for SEND, plus a second row when the first Send entry's recipient is
     * the sender's own walletKey. first() throws NoSuchElementException if there is no Send entry.
     */
    override fun generateSendHistoryItem(transaction: TransactionDaoEntity): List<HistoryTransaction> {
        val sendData = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Send>()
            .first()
        // These flags from lastStatus pick the image, while the amount sign below depends on
        // isComplete(); the two are separate checks.
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        val sendTransaction = HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            image = when {
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                isCompleted -> ImageHolder(
                    drawableRes = R.drawable.ic_operation_history_send,
                    drawableTint = R.color.button_image
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(R.string.send),
            amount = if (transaction.isComplete()) {
                // The minus sign appears only once isComplete() is true. Before that, a pending
                // send shows the bare amount followed by the token code.
                StringResource(
                    R.string.minus_s_s,
                    transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                    transaction.tokenCode
                )
            } else {
                StringResource(
                    R.string.s_s,
                    transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                    transaction.tokenCode
                )
            },
            comment = StringResource(R.string.s, sendData.walletToValue),
            network = StringResource(R.string.s, transaction.networkName),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
        // The self-send row mirrors the send row as an input: plus sign once complete, the input
        // drawable and isReverse set to true. It is null for a send to any other address.
        val sendToSelfTransaction: HistoryTransaction.Action? =
            if (sendData.walletToValue == transaction.walletKey) {
                HistoryTransaction.Action(
                    id = transaction.id,
                    hash = transaction.hash,
                    formattedDate = formatDate(Date(transaction.createTime)),
                    timestamp = transaction.createTime,
                    networkCode = transaction.networkCode,
                    tokenCode = transaction.tokenCode,
                    icon = transaction.tokenIcon,
                    image = when {
                        isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                        isCompleted -> ImageHolder(
                            drawableRes = R.drawable.ic_operation_history_input,
                            drawableTint = R.color.button_image
                        )
                        else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
                    },
                    label = StringResource(R.string.input),
                    amount = if (transaction.isComplete()) {
                        StringResource(
                            R.string.plus_s_s,
                            transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                            transaction.tokenCode
                        )
                    } else {
                        StringResource(
                            R.string.s_s,
                            transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                            transaction.tokenCode
                        )
                    },
                    comment = StringResource(R.string.s, sendData.walletToValue),
                    network = StringResource(R.string.s, transaction.networkName),
                    isReverse = true,
                    isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                            transaction.lastStatus == TransactionStatus.PENDING,
                    isError = isError
                )
            } else {
                null
            }
        // The input row comes first and the send row second. Both share the transaction's id and
        // hash.
        return sendToSelfTransaction?.let { sendToSelfNotNull ->
            listOf(sendToSelfNotNull, sendTransaction)
        } ?: listOf(sendTransaction)
    }

    /**
     * SENT_TO_SELF item: a single row labelled sent_to_self, with the send drawable and the first
     * Send entry's recipient as comment. Unlike generateSendHistoryItem it never adds an input
     * row. first() throws NoSuchElementException without a Send entry.
     */
    override fun generateSendToSelfHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val sendData = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Send>()
            .first()
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            image = when {
                isError -> ImageHolder(drawableRes = R.drawable.ic_error)
                isCompleted -> ImageHolder(
                    drawableRes = R.drawable.ic_operation_history_send,
                    drawableTint = R.color.button_image
                )
                else -> ImageHolder(drawableRes = R.drawable.ic_operation_in_progress)
            },
            label = StringResource(R.string.sent_to_self),
            amount = if (transaction.isComplete()) {
                // Same sign rule as for a send: minus only once isComplete() is true, unsigned
                // before that.
                StringResource(
                    R.string.minus_s_s,
                    transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                    transaction.tokenCode
                )
            } else {
                StringResource(
                    R.string.s_s,
                    transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                    transaction.tokenCode
                )
            },
            comment = StringResource(R.string.s, sendData.walletToValue),
            network = StringResource(R.string.s, transaction.networkName),
            isReverse = false,
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }

    /**
     * Swap item. The first Swap entry supplies the token code and icon shown as swapIcon and as
     * the right side of the from-to text. The amount and left side come from the transaction
     * itself. first() throws NoSuchElementException without a Swap entry.
     */
    override fun generateSwapHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val swapData = transaction
            .transactionData
            .filterIsInstance<TransactionDataTo.Swap>()
            .first()
        val isCompleted = transaction.lastStatus == TransactionStatus.SUCCESS
        val isError = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Swap(
            id = transaction.id,
            hash = transaction.hash,
            formattedDate = formatDate(Date(transaction.createTime)),
            timestamp = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            icon = transaction.tokenIcon,
            swapIcon = swapData.tokenIcon,
            label = StringResource(R.string.swap),
            amount = StringResource(
                R.string.s_s,
                transaction.amount.formatAmount(limitLengthAfterPoint = 2, price = transaction.tokenPrice),
                transaction.tokenCode
            ),
            swapAssets = StringResource(
                R.string.s_to_s,
                transaction.tokenCode,
                swapData.tokenCode
            ),
            network = StringResource(R.string.s, transaction.networkName),
            image = when {
                // On success no image id is given. Failure uses ic_operation_error rather than the
                // ic_error used by the other builders, and any other status gets the in-progress
                // drawable.
                isError -> R.drawable.ic_operation_error
                isCompleted -> null
                else -> R.drawable.ic_operation_in_progress
            },
            isPending = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isError = isError
        )
    }
}

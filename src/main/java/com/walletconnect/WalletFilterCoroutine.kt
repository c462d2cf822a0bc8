/*
 * Provides stateless helpers that match balance networks and tokens against bridge networks, label
 * and filter stored transactions, check order amounts against token balances, and group connection
 * items under their wallets. No method keeps state, so they can be called in any order and from
 * any thread, apart from the two suspend emit helpers. Lookups match on ids, chain ids, public
 * keys or symbols and return the first hit. Missing input mostly yields null, false, zero or an
 * empty list rather than an exception.
 */
package com.walletconnect

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletNameItem
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.usecases.bridge.OrderPreviewData
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import com.veltero.wallet.R

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WalletFilterCoroutine {

    fun findNetworkForToken(
        token: BalanceTokenEntity?,
        networks: List<BalanceNetworkEntity>
    ): BalanceNetworkEntity? {
        // With a null token the predicate compares each network id with null, so a network whose
        // id is null could still be returned.
        return networks.firstOrNull { it.id == token?.networkId }
    }

    fun matchNetwork(
        network: BalanceNetworkEntity?,
        tokens: List<BalanceTokenEntity>
    ): Boolean {
        // A null network passes the id check, because null differs from "0", and an empty token
        // list passes all(), so a null network with no tokens gives true.
        return network?.id != "0" && tokens.all { it.userToken }
    }

    fun findTokensBySymbol(
        network: BalanceNetworkEntity?,
        token: BalanceTokenEntity?
    ): List<BalanceTokenEntity> {
        val symbol = token?.symbol ?: return emptyList()
        val tokens = network?.tokens ?: return emptyList()

        return tokens.filter { it.symbol == symbol }
    }

    fun findApprovedTransaction(
        approve: ApproveData?,
        transactions: List<TransactionDaoEntity>
    ): Boolean? {
        val transactionId = approve?.transaction?.id
        return transactions.firstOrNull { it.id == transactionId }?.isComplete
    }

    fun isUnlimitedLimit(
        limit: ApproveLimit,
        argument: String?
    ): Boolean {
        // Only a Custom limit is validated; for example "1.5" gives true, while "0", "-2" or "abc"
        // give false. Every other limit kind returns true without reading the argument.
        return if (limit is ApproveLimit.Custom) {
            val value = argument?.toBigDecimalOrNull()
            value != null && value isGreaterThan BigDecimal.ZERO
        } else {
            true
        }
    }

    fun matchNetworkTokens(
        network: BalanceNetworkEntity?,
        bridgeNetworks: List<BridgeNetworkEntity>
    ): List<BalanceTokenEntity> {
        network ?: return emptyList()

        // The network is matched on both type and chain id, because the same chain id can appear
        // under different network types.
        val bridgeNetwork = bridgeNetworks.firstOrNull {
            it.type == network.type && network.chainId == it.chainId
        }
        // Only bridge tokens that have at least one route are usable
        val bridgeTokens = bridgeNetwork?.tokens?.filter { it.routes.isNotEmpty() }.orEmpty()

        // Symbols are compared with bridge codes ignoring case, so "usdt" matches "USDT". When no
        // bridge network matches, bridgeTokens is empty and so is the result.
        return network.tokens.filter {
            bridgeTokens.any { bridgeToken ->
                it.symbol.equals(bridgeToken.code, ignoreCase = true)
            }
        }
    }

    fun matchBridgeNetwork(
        network: BalanceNetworkEntity?,
        bridgeNetworks: List<BridgeNetworkEntity>
    ): BridgeNetworkEntity? {
        network ?: return null

        // Uses the same type and chain id lookup as matchNetworkTokens, but returns the bridge
        // network itself.
        return bridgeNetworks.firstOrNull {
            it.type == network.type && it.chainId == network.chainId
        }
    }

    fun findBridgeToken(
        token: BalanceTokenEntity?,
        bridge: BridgeNetworkEntity?
    ): BridgeTokenEntity? {
        token ?: return null
        bridge ?: return null
        val tokens = bridge.tokens ?: return null

        // Unlike matchNetworkTokens, this lookup does not require the bridge token to have routes.
        return tokens.firstOrNull {
            token.symbol.equals(it.code, ignoreCase = true)
        }
    }

    fun matchTransaction(
        wallet: WalletDataEntity?,
        transaction: TransactionDaoEntity?
    ): StringResource? {
        transaction ?: return null
        wallet ?: return null

        // Transactions stored under another wallet key are always labelled as input, whatever
        // their type.
        val id = if (transaction.walletKey == wallet.publicKey) {
            // This when is used as an expression with no else branch, so it must cover every
            // TransactionType; adding a new type will not compile until a branch is added here.
            when (transaction.typeTransaction) {
                TransactionType.INPUT -> R.string.input
                TransactionType.SENT_TO_SELF -> R.string.sent_to_self
                TransactionType.SEND -> R.string.send
                TransactionType.SWAP -> {
                    if (transaction.approve) {
                        R.string.approve_swap
                    } else {
                        R.string.swap
                    }
                }

                TransactionType.BRIDGE -> {
                    if (transaction.approve) {
                        R.string.approve_bridge
                    } else {
                        R.string.bridge
                    }
                }

                TransactionType.SALARY_RECEIVE -> R.string.salary_receive
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> R.string.add_employee
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> R.string.edit_employee
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> R.string.remove_employee_with_out_name

                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> R.string.add_bonus
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> R.string.add_fine
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> R.string.create_company
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> R.string.delete_company
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> R.string.deposit_to_company
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> R.string.withdraw_from_company
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> R.string.withdraw_from_company_all
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> R.string.change_address
                TransactionType.WEB -> R.string.web_transaction
                TransactionType.CANCEL -> R.string.cancel
                TransactionType.SPEED_UP -> R.string.speed_up
            }
        } else {
            R.string.input
        }
        return StringResource(id)
    }

    suspend fun emitTargets(
        collector: FlowCollector<Array<OrderPreviewTarget>>,
        targets: Array<OrderPreviewTarget>
    ) {
        // emit must run in the coroutine that collects this collector, so call it only from inside
        // the owning flow builder.
        collector.emit(targets)
    }

    suspend fun <T> emitFlow(
        collector: FlowCollector<T>,
        flow: Flow<T>
    ) {
        // Suspends until the given flow completes, forwarding each value in order to the
        // collector.
        collector.emitAll(flow)
    }

    fun matchTransactionPending(
        wallet: WalletDataEntity?,
        transaction: TransactionDaoEntity?
    ): Boolean {
        // If wallet is null, this holds only when walletKey is also null. Cancel and speed-up
        // entries are excluded, so only ordinary pending ERC20 transactions count.
        return transaction != null &&
                transaction.walletKey == wallet?.publicKey &&
                transaction.typeTransaction != TransactionType.CANCEL &&
                transaction.typeTransaction != TransactionType.SPEED_UP &&
                transaction.typeProtocol == ProtocolType.ERC20 &&
                transaction.lastStatus == TransactionStatus.PENDING
    }

    fun formatOrderAmount(
        order: OrderPreviewData?,
        token: BalanceTokenEntity?
    ): String? {
        order ?: return null
        val total = order.total ?: return null
        // The amount exists only when token is non-null, so the later null-safe token accesses
        // always see a token.
        val amount = token?.let { CoroutineUtils.toDecimalAmount(it.decimals, total) } ?: return null

        val balance = token?.tokenBalance ?: BigDecimal.ZERO

        // When the amount exceeds the balance only the symbol is shown
        return if (amount isGreaterThan balance) {
            token?.symbol.toString()
        } else {
            "${amount.formatAmount(null, 3)} ${token?.symbol}"
        }
    }

    fun isAmountWithinBalance(
        order: OrderPreviewData?,
        token: BalanceTokenEntity?
    ): Boolean {
        val balance = token?.tokenBalance
        // Any null order, token or balance gives false. An amount equal to the balance counts as
        // within it.
        return order != null &&
                token != null &&
                balance != null &&
                CoroutineUtils.toDecimalAmount(
                    token.decimals,
                    order.total
                ).isLessOrEqual(balance)
    }

    fun remainingAfterCommission(
        commission: BigDecimal,
        token: BalanceTokenEntity?
    ): BigDecimal {
        token ?: return BigDecimal.ZERO

        val remaining = token.tokenBalance.subtract(commission)

        // The result is clamped at zero; for example, a balance of 10 with a commission of 3 gives
        // 7, and with a commission of 12 gives 0.
        return if (remaining isGreaterThan BigDecimal.ZERO) {
            remaining
        } else {
            BigDecimal.ZERO
        }
    }

    fun convertAmount(
        amount: BigDecimal?,
        text: String?
    ): Boolean? {
        // Returns null when either value is missing or the text does not parse; otherwise returns
        // true when the amount is at most the parsed value.
        if (amount == null) return null

        val price = text.parseBigDecimal() ?: return null
        return amount.isLessOrEqual(price)
    }

    fun findWalletById(
        wallets: List<WalletDataEntity>,
        wallet: WalletDataEntity?
    ): WalletDataEntity? {
        // A null wallet makes the predicate false for every entry, so the result is null.
        return wallets.firstOrNull { wallet != null && it.id == wallet.id }
    }

    fun filterByChains(
        chainIds: List<Long>?,
        networks: List<BalanceNetworkEntity>
    ): List<BalanceNetworkEntity> {
        // A null chain id list filters out every network. The surviving networks keep their
        // original order.
        return networks.filter {
            chainIds != null && chainIds.contains(it.chainId)
        }
    }

    fun groupWalletItems(
        wallets: List<WalletDataEntity>?,
        items: Iterable<ConnectItem>
    ): List<Any> {
        // LinkedHashMap keeps wallets in the order their first item appears, which fixes the order
        // of groups in the output.
        val grouped = LinkedHashMap<WalletDataEntity?, MutableList<Any>>()

        items.forEach { item ->
            val wallet = wallets.orEmpty().firstOrNull { it.publicKey.equals(item.walletAddress, ignoreCase = true) }
            grouped.getOrPut(wallet) { mutableListOf() }.add(item)
        }

        // Items without a matching wallet are dropped
        val result = grouped.mapNotNull { (wallet, walletItems) ->
            wallet ?: return@mapNotNull null

            // Each group is a WalletNameItem header followed by that wallet's items in their
            // original order; the groups are flattened into a single list at the end.
            buildList {
                add(
                    WalletNameItem(
                        address = wallet.publicKey,
                        name = "${wallet.walletName} (${wallet.getShortPublicKey(6)})",
                        image = wallet.walletIcon
                    )
                )
                addAll(walletItems)
            }
        }

        return result.flatten()
    }
}

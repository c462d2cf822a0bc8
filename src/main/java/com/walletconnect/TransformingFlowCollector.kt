/*
 * Converts each value from an upstream flow into one derived value and passes it to the wrapped
 * downstream collector, using the branch picked by the mode fixed at construction. Every call to
 * emit casts the incoming value to the type that branch expects, derives a single result and
 * awaits downstream.emit before returning, so results keep upstream order. A value of the wrong
 * type fails its cast with an exception. Most branches accept null and turn it into a fallback
 * such as null, an empty string, an empty list or false. The collector keeps no state besides its
 * two constructor fields.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.wallet.R
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream value according to [mode] and forwards the result to [downstream].
class TransformingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Modes 0 through 28 each have their own branch, and any other mode number falls through to
     * the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // This cast is non-null, so a null value throws here instead of being mapped.
                val limit = value as ApproveLimit
                val mappedValue: Int = when (limit) {
                    is ApproveLimit.AllowAll -> 1
                    is ApproveLimit.Disallow -> 0
                    is ApproveLimit.Custom -> 2
                }
                downstream.emit(mappedValue)
            }
            1 -> {
                // A null entity, or an entity with no protocol type, emits null downstream.
                val entity = value as WalletDataEntity?
                val protocol = entity?.protocolType
                downstream.emit(protocol)
            }
            2 -> {
                val bridgeExtra = value as BridgeExtra?
                val targets = bridgeExtra?.targets ?: emptyList()
                downstream.emit(targets)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = value as List<Flow<*>>
                // The list is turned into an array so it can be handed to FlowArrayCombiner; the
                // combiner object itself is emitted as the value, not the values of the inner
                // flows.
                val flowArray = CollectionUtils.asCollection(flows).toTypedArray()
                val combined = FlowArrayCombiner(flowArray, 1)
                downstream.emit(combined)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = value as List<Flow<*>>
                val flowArray = CollectionUtils.asCollection(flows).toTypedArray()
                // This branch matches mode 3 except for the second constructor argument to
                // FlowArrayCombiner.
                val combined = FlowArrayCombiner(flowArray, 2)
                downstream.emit(combined)
            }
            5 -> {
                val confirmTransactionItem = value as ConfirmTransactionItem?
                val item = confirmTransactionItem?.item
                downstream.emit(item)
            }
            6 -> {
                val item = value as TransactionDataItem?
                val type = item?.transactionType
                // -1 stands for a missing transaction type
                val index: Int = if (type != null) {
                    // The enum ordinal is translated through the switchMap table, and the when
                    // below branches on the translated index, not on the ordinal itself.
                    TransactionTypeMapping.switchMap[type.ordinal]
                } else {
                    -1
                }
                // A missing type (-1) and index 1 both give null; index 0 or any index above 20
                // reaches the else branch and throws NoWhenBranchMatchedException.
                val title: StringResource? = when (index) {
                    -1, 1 -> null
                    2, 3 -> StringResource(R.string.send_confirm_title, emptyArray())
                    4 -> StringResource(R.string.swap_confirm, emptyArray())
                    5 -> StringResource(R.string.bridge_confirm, emptyArray())
                    6 -> StringResource(R.string.add_employee, emptyArray())
                    7 -> StringResource(R.string.edit_employee, emptyArray())
                    8 -> StringResource(R.string.remove_employee_with_out_name, emptyArray())
                    9 -> StringResource(R.string.add_bonus, emptyArray())
                    10 -> StringResource(R.string.add_fine, emptyArray())
                    11 -> StringResource(R.string.create_company, emptyArray())
                    12 -> StringResource(R.string.delete_company, emptyArray())
                    13 -> StringResource(R.string.deposit_to_company, emptyArray())
                    14 -> StringResource(R.string.withdraw_from_company, emptyArray())
                    15 -> StringResource(R.string.withdraw_from_company_all, emptyArray())
                    16 -> StringResource(R.string.change_address, emptyArray())
                    17 -> StringResource(R.string.salary_receive, emptyArray())
                    18 -> StringResource(R.string.web_transaction, emptyArray())
                    19 -> StringResource(R.string.cancel_transaction, emptyArray())
                    20 -> StringResource(R.string.speed_up_transaction, emptyArray())
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(title)
            }
            7 -> {
                val item = value as TransactionDataItem?
                val index = item?.transactionType?.let { transactionType ->
                    TransactionTypeMapping.switchMap[transactionType.ordinal]
                } ?: -1
                // Only indexes 3, 4 and 5 get their own label. Any other index, including -1 for a
                // missing item or type, gets the generic confirm string. For example, index 2 gets
                // a title in mode 6 but only the generic label here.
                val title = when (index) {
                    3 -> StringResource(R.string.send_confirm_action_name, emptyArray())
                    4 -> StringResource(R.string.swap_confirm, emptyArray())
                    5 -> StringResource(R.string.bridge_confirm, emptyArray())
                    else -> StringResource(R.string.confirm, emptyArray())
                }
                downstream.emit(title)
            }
            8 -> {
                val entity = value as TransactionDataItem?
                val isVisible = entity != null && entity.type != ProtocolType.TRC20
                downstream.emit(isVisible)
            }
            9 -> {
                // Emits true exactly when a non-null item arrives, whatever its contents.
                val visible = (value as TransactionDataItem?) != null
                downstream.emit(visible)
            }
            10 -> {
                val sendExtra = value as SendExtra?
                val address = sendExtra?.address ?: ""
                downstream.emit(address)
            }
            11 -> {
                val entity = value as WalletDataEntity?
                val protocol = entity?.protocolType
                downstream.emit(protocol)
            }
            12 -> {
                val protocol = value as ProtocolType?
                val resId = if (protocol == ProtocolType.BEP20) {
                    R.string.send_bitcoin
                } else {
                    R.string.send
                }
                downstream.emit(StringResource(resId, emptyArray()))
            }
            13 -> {
                val network = value as BalanceNetworkEntity?
                val tokens = network?.tokens ?: emptyList()
                downstream.emit(tokens)
            }
            14 -> {
                val sendExtra = value as SendExtra?
                val converted = sendExtra?.amount?.toPlainString() ?: ""
                downstream.emit(converted)
            }
            15 -> {
                val bigIntValue = (value as BigInteger?) ?: BigInteger.ZERO
                downstream.emit(bigIntValue)
            }
            16 -> {
                val value = value as String
                // Text that does not parse as an integer falls back to zero, so "42" emits 42 and
                // "12a" emits 0; a null value fails the non-null cast above.
                val converted = value.toBigIntegerOrNull() ?: BigInteger.ZERO
                downstream.emit(converted)
            }
            17 -> {
                val swapExtra = value as SwapExtra?
                val converted = swapExtra?.amount?.toPlainString() ?: ""
                downstream.emit(converted)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val networks = value as List<BalanceNetworkEntity>
                // Keeps only networks that have at least one swap-enabled token; a network with an
                // empty token list is always dropped.
                val result = networks.filter { network ->
                    network.tokens.any { token -> token.swapEnabled }
                }
                downstream.emit(result)
            }
            19 -> {
                val network = value as BalanceNetworkEntity?
                val result = network?.tokens?.filter { token -> token.swapEnabled } ?: emptyList()
                downstream.emit(result)
            }
            20 -> {
                val entity = value as AlmostDone?
                val result = entity?.index?.toString() ?: "0"
                downstream.emit(result)
            }
            21 -> {
                // A null value gives false, as does a missing mnemonic or the BEP20 type.
                val almostDone = value as AlmostDone?
                val result = almostDone != null
                        && almostDone.mnemonic != null
                        && almostDone.type != ProtocolType.BEP20
                downstream.emit(result)
            }
            22 -> {
                val value = value as String?
                val result = value?.let { NavigationHelper.split(it) } ?: emptyList()
                downstream.emit(result)
            }
            23 -> {
                val entity = value as WalletDataEntity?
                val name = entity?.walletName ?: ""
                downstream.emit(name)
            }
            24 -> {
                val data = value as WalletDataEntity?
                val result = data?.protocolType != ProtocolType.BEP20
                        && data?.seedId != null
                downstream.emit(result)
            }
            25 -> {
                val values = value as List<*>
                // Sorting goes through MultiModeComparator with mode 18.
                val result = CollectionUtils.sorted(values, MultiModeComparator(18))
                downstream.emit(result)
            }
            26 -> {
                val value = value as String?
                val result = value?.let { v -> NavigationHelper.parseString(v) }
                downstream.emit(result)
            }
            27 -> {
                val value = value as String?
                val result = StringUtils.equals(value, "Delete", false)
                downstream.emit(result)
            }
            28 -> {
                // Unlike mode 22, this cast is non-null, so a null string throws instead of
                // producing an empty list.
                val value = value as String
                val result = NavigationHelper.split(value)
                downstream.emit(result)
            }
            else -> {
                // Every mode outside 0 to 28 lands here; a null entity, or one with no chain ids,
                // emits null.
                val entity = value as ConnectionEntity?
                val chainIds = entity?.chainIds
                downstream.emit(chainIds)
            }
        }
    }
}

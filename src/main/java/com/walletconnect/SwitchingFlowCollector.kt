/*
 * Turns each value from an upstream flow into the value a screen or dialog needs, using a branch
 * picked by a fixed index. A SwitchingFlowCollector sits between an upstream flow and the
 * downstream collector it holds. Each emit casts the incoming value to the type its branch expects
 * and derives a result, such as an unwrapped value, a filtered list, a display string, a resource
 * id, a flag or a timestamp. In most branches it then forwards exactly one value to downstream
 * within the same call. The object keeps only its two constructor values, so an index must always
 * be paired with an upstream of the matching element type.
 */
package com.walletconnect

import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.managers.PaiOrdersState
import com.veltero.app.managers.PayMerchants
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsData
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.wallet.R

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Wraps downstream and routes every incoming value through the branch named by index; indexes 0 to
 * 28 have their own branches and any other number, including a negative one, falls to the final
 * else. The suppression covers generic casts such as List<String>, which only check the outer type
 * at runtime, so a wrong element type surfaces later, where an element is used.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream item, suspending until downstream has taken the derived value; a
     * value of the wrong type fails its cast here and ends collection with that exception.
     */
    override suspend fun emit(value: Any?) {
        val collector = downstream
        when (index) {
            0 -> {
                val dataResult = value as DataResult<Any?>
                // Only SuccessResult reaches downstream, already unwrapped; Failure and Error
                // rethrow their stored exception and Unknown raises IllegalStateException, so
                // collection stops at the first non-success item.
                when (dataResult) {
                    is FailureResult -> throw dataResult.exception
                    is ErrorResult -> throw dataResult.exception
                    is SuccessResult -> {
                        collector.emit(dataResult.value)
                    }
                    is UnknownResult -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            1 -> {
                val flowWithSender = value as FlowWithSender<Any, Any>
                val upstreamFlow = flowWithSender.events.flow
                // onStart runs its hook before the upstream is collected, and onCompletion runs
                // its hook when that collection ends, whether normally, by failure or by
                // cancellation, so the start and complete calls bracket each collection of the
                // wrapped flow.
                val onStartFlow = upstreamFlow.onStart {
                    flowWithSender.onCollectStart()
                }
                val onCompletionFlow = onStartFlow.onCompletion {
                    flowWithSender.onCollectComplete()
                }
                val payload = flowWithSender.payload
                val sender = payload.sender
                val options = payload.options
                // The trailing lambda reads events.latest() only when invoked, not when the
                // payload is built.
                val paymentFlow = SendPayload(onCompletionFlow, sender, options) {
                    flowWithSender.events.latest()
                }
                collector.emit(paymentFlow)
            }
            2 -> {
                val pair = value as Pair<Any?, Any?>
                val second = pair.second
                // A pair whose second part is null produces no emission at all, so downstream
                // simply skips that upstream item.
                if (second != null) {
                    collector.emit(second)
                }
            }
            3 -> {
                val orderIds = value as List<String>
                val loadingState = PaiOrdersState.Loading(orderIds)
                collector.emit(loadingState)
            }
            4 -> {
                // The incoming value is ignored; each upstream item only triggers a fresh current
                // time in milliseconds.
                val now = System.currentTimeMillis()
                collector.emit(now)
            }
            5 -> {
                val networks = value as List<BalanceNetworkEntity>
                // Keeps only networks with a salaryId; an empty input or one with no such network
                // emits an empty list.
                val filtered = networks.filter { it.salaryId != null }
                collector.emit(filtered)
            }
            6 -> {
                val timestampMs = System.currentTimeMillis()
                collector.emit(timestampMs)
            }
            7 -> {
                val entities = value as List<BalanceNetworkEntity>
                val filtered = entities.filter { !(it.salaryId == null) }
                collector.emit(filtered)
            }
            8 -> {
                val dialogData = value as AddressActionsDialogData?
                val address = dialogData?.address
                // Checks run in order, so an address containing "@" gets wallet_id even if
                // ProtocolDetector would also accept it; missing data or address emits null rather
                // than a resource id.
                val title = when {
                    dialogData == null || address == null -> null
                    StringUtils.contains(address, "@", false) -> R.string.wallet_id
                    ProtocolDetector.isValidAddress(address, null) -> R.string.wallet_address
                    else -> R.string.hash
                }
                collector.emit(title)
            }
            9 -> {
                val dialogData = value as BridgeDetailsData?
                val orderPreview = dialogData?.orderPreview
                val targets = orderPreview?.targets
                // A target whose network or token is unknown drops the whole list
                val items = run {
                    if (dialogData != null && orderPreview != null && targets != null) {
                        targets.mapIndexed { index, target ->
                            val indexText = (index + 1).toString()
                            if (target == null) {
                                null
                            } else {
                                val network = dialogData.networks.find { it.code == target.chain }
                                    ?: return@run null
                                val networkName = network.name
                                val networkIcon = network.imageUrl
                                val token = network.tokens.find { it.code == target.token }
                                    ?: return@run null
                                val tokenSymbol = token.symbol
                                val route = token.routes.find { it.target == target.chain }
                                val feeAmount = route?.fee
                                // The route fee is scaled by 100 before toPercent, so a fee of
                                // 0.003 becomes 0.300 here.
                                val feePercent = feeAmount?.multiply(BigDecimal("100"))
                                val feePercentStr = feePercent?.toPercent()
                                val targetAmount = token.decimals.toDecimal(target.amount).formatAmount(token.priceUsd, 2)
                                val amount = "$targetAmount $tokenSymbol"
                                val gasAmount = token.decimals.toDecimal(target.fees.fee).formatAmount(token.priceUsd, 2)
                                val gasAmountStr = token.decimals.toDecimal(target.fees.tax).formatAmount(token.priceUsd, 2)
                                // Produces two lines: the target's tax amount with the token
                                // symbol, then "+ " with the route percentage and, in parentheses,
                                // the target's fee amount with the symbol.
                                val fees = buildString {
                                    append(gasAmountStr)
                                    append(" ")
                                    append(tokenSymbol)
                                    append("\n")
                                    append("+ ")
                                    append(feePercentStr)
                                    append(" (")
                                    append(gasAmount)
                                    append(" ")
                                    append(tokenSymbol)
                                    append(")")
                                }
                                val gas = "${network.gas} ${network.nativeSymbol}"
                                BridgeDetailsItem(
                                    indexText,
                                    networkName,
                                    networkIcon,
                                    amount,
                                    fees,
                                    gas,
                                    target.fees.gasValue
                                )
                            }
                        }.filterNotNull()
                    } else {
                        null
                    }
                }
                collector.emit(items)
            }
            10 -> {
                val dialogData = value as BridgeDetailsData?
                val token = dialogData?.token
                val orderPreview = dialogData?.orderPreview
                val total = orderPreview?.total
                // Emits null unless data, preview and total are all present; the total is
                // converted with the token's decimals, formatted with its priceUsd to 2 places,
                // and followed by the token symbol.
                val amount = if (dialogData != null && orderPreview != null && total != null) {
                    val balance = token?.let { it.decimals.toDecimal(total) }
                    val fiatValue = if (token != null && balance != null) {
                        balance.formatAmount(token.priceUsd, 2)
                    } else {
                        null
                    }
                    fiatValue?.let { fiat -> "$fiat ${token?.symbol ?: ""}" }
                } else {
                    null
                }
                collector.emit(amount)
            }
            11 -> {
                val dialogData = value as BridgeDetailsData?
                val token = dialogData?.token
                val orderPreview = dialogData?.orderPreview
                val total = orderPreview?.total
                val usdValue = if (dialogData != null && orderPreview != null && total != null) {
                    // The USD figure multiplies the converted total by dialogData.tokenPrice, not
                    // by the token's own priceUsd, and is shown with a leading "$".
                    val balance = token?.decimals?.toDecimal(total)
                    val usdAmount = balance?.multiply(dialogData.tokenPrice)
                    val usdAmountStr = usdAmount?.toUsdString()
                    usdAmountStr?.let { "$${it}" }
                } else {
                    null
                }
                collector.emit(usdValue)
            }
            12 -> {
                val dobString = value as String?
                val timestamp = dobString?.let {
                    // SimpleDateFormat is lenient by default, so a day or month outside its range
                    // rolls over into the next month or year instead of failing the parse.
                    val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    try {
                        // A null string, a ParseException or a null parse result all fall back to
                        // the current time, so downstream always receives a millisecond timestamp.
                        format.parse(it)?.time
                    } catch (e: ParseException) {
                        null
                    } ?: System.currentTimeMillis()
                } ?: System.currentTimeMillis()
                collector.emit(timestamp)
            }
            13 -> {
                val addrOrHash = value as String
                val first = addrOrHash.first(6)
                val last = addrOrHash.last(6)
                // Joins the results of first(6) and last(6) with three dots; a null value fails
                // the cast to String.
                val shortened = "$first...$last"
                collector.emit(shortened)
            }
            14 -> {
                val dialogData = value as SelectIndexWalletDialogData?
                val startIndex = dialogData?.startIndex ?: 0
                collector.emit(startIndex)
            }
            15 -> {
                val walletData = value as WalletDataEntity?
                val tabs = when (walletData?.protocolType) {
                    null -> emptyList<Int>()
                    ProtocolType.ERC20 -> listOf(
                        R.id.walletMainFragment,
                        R.id.homeMainFragment,
                        R.id.mainMenuBrowser,
                        R.id.mainMenuDialog,
                        R.id.settingsMainFragment
                    )
                    ProtocolType.TRC20 -> listOf(
                        R.id.walletMainFragment,
                        R.id.homeMainFragment,
                        R.id.settingsMainFragment
                    )
                    ProtocolType.BEP20 -> listOf(
                        R.id.walletMainFragment,
                        R.id.homeMainFragment,
                        R.id.settingsMainFragment
                    )
                    ProtocolType.UNKNOWN -> emptyList<Int>()
                }
                collector.emit(tabs)
            }
            16 -> {
                val walletData = value as WalletDataEntity?
                val hasProNft = walletData?.protocolType == ProtocolType.ERC20
                collector.emit(hasProNft)
            }
            17 -> {
                val networks = value as List<BalanceNetworkEntity>
                // An empty network list emits false.
                val hasSparely = networks.any { it.salaryId != null }
                collector.emit(hasSparely)
            }
            18 -> {
                val walletData = value as WalletDataEntity?
                val walletName = walletData?.walletName ?: ""
                collector.emit(walletName)
            }

            19 -> {
                val walletData = value as WalletDataEntity?
                val isEthWallet = walletData?.protocolType == ProtocolType.ERC20
                collector.emit(isEthWallet)
            }

            20 -> {
                val network = value as BalanceNetworkEntity?
                val enabled = network == null || network.id == ""
                collector.emit(enabled)
            }

            21 -> {
                val networkEntity = value as BalanceNetworkEntity?
                val balanceAmount = networkEntity?.balanceUsd
                // Null balance or network emits "" rather than null, so the text is always a
                // String.
                val displayBalance = balanceAmount?.let { "$${it.toUsdString()}" } ?: ""
                collector.emit(displayBalance)
            }

            22 -> {
                val result = value as EmployeeCompany?

                val items = when (result) {
                    is EmployeeCompany.Data -> result.data
                    is EmployeeCompany.Loading -> result.cache
                    else -> null
                }
                collector.emit(items ?: emptyList())
            }

            23 -> {
                val result = value as BalanceNetworkEntity?
                val enableSwap = when (result?.type) {
                    null -> false
                    ProtocolType.ERC20 -> result.swap1inchNativeEnabled
                    ProtocolType.TRC20 -> true
                    ProtocolType.BEP20 -> false
                    ProtocolType.UNKNOWN -> false
                }
                collector.emit(enableSwap)
            }

            24 -> {
                val result = value as WalletDataEntity?
                val bridgeEnabled = result?.protocolType?.enableBridge == true
                collector.emit(bridgeEnabled)
            }

            25 -> {
                val networks = value as List<PayNetworksEntity>

                // Keeps only networks whose isAllowedForTarget is true.
                val items = networks.filter { it.isAllowedForTarget }
                collector.emit(items)
            }

            26 -> {
                val result = value as PayMerchants
                // Loading still shows its cached list, while Empty and NotSupported both emit
                // null; a null value fails the non-null cast.
                val items = when (result) {
                    is PayMerchants.Data -> result.data
                    is PayMerchants.Empty -> null
                    is PayMerchants.Loading -> result.cache
                    is PayMerchants.NotSupported -> null
                }
                collector.emit(items)
            }

            27 -> {
                val result = value as PayMerchants
                // Maps the states exactly as the branch above does.
                val items = when (result) {
                    is PayMerchants.Data -> result.data
                    is PayMerchants.Empty -> null
                    is PayMerchants.Loading -> result.cache
                    is PayMerchants.NotSupported -> null
                }
                collector.emit(items)
            }

            28 -> {
                val items = value as PayMerchant?
                val address = items?.merchant?.reserveWallet ?: ""
                collector.emit(address)
            }

            else -> {
                val result = value as PayMerchants
                // Any index not listed above, including a negative one, is treated as a
                // PayMerchants stream and unwrapped with the same state mapping as the merchant
                // branches.
                val items = when (result) {
                    is PayMerchants.Data -> result.data
                    is PayMerchants.Empty -> null
                    is PayMerchants.Loading -> result.cache
                    is PayMerchants.NotSupported -> null
                }
                collector.emit(items)
            }
        }
    }
}

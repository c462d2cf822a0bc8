/*
 * Turns a stored transaction entity into the ordered list of display items for the transaction
 * confirm screen. convertToTransactionConfirmData is the entry point. It picks one builder:
 * approve transactions first, then by transaction type. Each builder returns header items followed
 * by body, gas and total items, built from the entity and from the typed TransactionDataTo entries
 * in its transactionData list. The entry point then puts a creation-time item at the front and
 * inserts a status item right after the header items. Several builders call first() or
 * firstNotNullOf on transactionData and throw NoSuchElementException when the expected entry is
 * missing.
 */
package com.walletconnect

import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.utils.StringArgs
import com.veltero.wallet.R

import java.math.BigDecimal

import kotlin.Pair

// 가스 정보 유형에 맞는 가스 항목 생성
fun convertGas(item: TransactionDaoEntity): TransactionGasItem {
    // The when has no else branch, so it must cover every GasInfo subtype. Each branch passes the
    // smart-cast gasInfo along with the entity's tokenGasPrice to the matching TransactionGasItem
    // subtype.
    return when (item.gasInfo) {
        is GasInfo.Bep20 -> TransactionGasItem.Bep(item.tokenGasPrice, item.gasInfo)
        is GasInfo.Erc20 -> TransactionGasItem.Erc(item.tokenGasPrice, item.gasInfo)
        is GasInfo.Trc20 -> TransactionGasItem.Trc(item.tokenGasPrice, item.gasInfo)
    }
}

// 거래 유형에 따라 클라이언트가 거래 데이터를 시각적으로 이해하기 쉬운 형식으로 변환
fun convertToSendData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity,
    isCreate: Boolean
): List<Any> {
    // The same formatted amount is used in the header and in the body's send-amount row, so the
    // two always show identical text.
    val amountString = item.amount.formatAmount(item.tokenPrice, 2)
    val tokenCode = item.tokenCode

    // The USD line is amount times tokenPrice; a null price counts as zero, so a 5-token send with
    // no price shows the zero USD value. The body's address comes from the first transactionData
    // entry, whatever its subtype, and that call throws if the list is empty.
    return listOf(
        TransactionItem.Header(
            item.tokenIcon,
            StringResource(R.string.s_s, amountString, tokenCode),
            StringResource(R.string.usd_value_nearly, item.amount.multiply(item.tokenPrice ?: BigDecimal.ZERO).formatUsd()),
        ),
        TransactionItem.Body(
            isCreate,
            0,
            networkId = item.networkCode,
            networkExplorer = item.networkExplorer,
            networkName = item.networkName,
            networkIcon = item.networkIcon,
            address = item.transactionData.first().walletToValue,
            walletId = null,
            hashNetworkId = item.networkCode,
            hashNetworkExplorer = item.networkExplorer,
            hash = item.hash,
            gas = holder.convertGas(item),
            comment1 = Pair(
                StringResource(R.string.send_amount),
                "$amountString $tokenCode"
            )
        ))
}

/**
 * Builds a two-sided swap header (source token from the entity, target token from the Swap entry)
 * and one body whose rows show the source amount and the slippage percentage.
 */
fun convertToSwapData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity,
    isCreate: Boolean
): List<Any> {
    // Throws NoSuchElementException when transactionData holds no Swap entry; only the first Swap
    // entry is used.
    val swapData = item.transactionData.firstNotNullOf { it as? TransactionDataTo.Swap }

    val fromAmountText = item.amount.formatAmount(item.tokenPrice, 2)
    val toAmountText = swapData.amount.formatAmount(swapData.tokenPrice, 2)

    return listOf(
        TransactionItem.HeaderSwap(
            item.tokenIcon,
            StringResource(R.string.from_of_s, item.tokenName),
            StringResource(R.string.s_s, fromAmountText, item.tokenCode),
            StringResource(R.string.usd_value_nearly, item.amount.multiply(item.tokenPrice ?: BigDecimal.ZERO).formatUsd()),
            swapData.tokenIcon,
            StringResource(R.string.to_s, swapData.tokenName),
            StringResource(R.string.s_s, toAmountText, swapData.tokenCode),
            StringResource(R.string.usd_value_nearly, swapData.amount.multiply(swapData.tokenPrice ?: BigDecimal.ZERO).formatUsd()),
        ),
        TransactionItem.Body(
            isCreate,
            0,

            networkId = item.networkCode,
            networkExplorer = item.networkExplorer,
            networkName = item.networkName,
            networkIcon = item.networkIcon,

            hashNetworkId = item.networkCode,
            hashNetworkExplorer = item.networkExplorer,
            hash = item.hash,

            gas = holder.convertGas(item),

            comment1 = Pair(
                StringResource(R.string.swap_amount),
                "$fromAmountText ${item.tokenCode}",
            ),

            comment2 = Pair(
                StringResource(R.string.slippage),
                "${swapData.slippage}%",
            ),
        )
    )
}

/**
 * Returns a mutable list in this fixed order: the bridge header, the gas item, one body per Bridge
 * entry numbered from 1, then the total row.
 */
fun convertToBridgeData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity,
    isCreate: Boolean
): ArrayList<Any> {
    val pAmount = StringResource(R.string.s_s, item.amount.formatAmount(item.tokenPrice, 2), item.tokenCode)
    // Every Bridge entry is kept; the list size decides whether the header names a single
    // destination network or only a count of networks.
    val listBridge = item.transactionData.mapNotNull { it as? TransactionDataTo.Bridge }
    // These header values are assigned in both branches below, so each must be set in each branch
    // before use.
    val toLogo: String?
    val toText: StringResource
    val toPayAmount: StringArgs
    val toPayUsd: String?
    val usdAmount: String?
    if (listBridge.size == 1) {
        // With exactly one destination, the header shows that network's icon and name and the
        // received amount with its own USD value.
        val bridgeData = listBridge.first()
        toLogo = bridgeData.networkIcon
        toText = StringResource(R.string.to_s, bridgeData.networkName)
        toPayAmount = StringResource(
            R.string.s_s,
            bridgeData.amount.formatAmount(bridgeData.tokenPrice, 2),
            bridgeData.tokenCode
        )
        toPayUsd = "\$${bridgeData.amount.multiply(bridgeData.tokenPrice ?: BigDecimal.ZERO).formatUsd()}"
        usdAmount = "\$${item.amount.multiply(item.tokenPrice ?: BigDecimal.ZERO).formatUsd()}"
    } else {
        // With zero or several destinations, there is no single logo or USD figure. For 3 entries
        // the header reads the plain "to" label and a plural count of 3, and usdAmount is null, so
        // the total row also shows no USD value.
        toLogo = ""
        toText = StringResource(R.string.to)
        toPayAmount = IntPairArgs(R.plurals.plurals_networks, listBridge.size)
        toPayUsd = null
        usdAmount = null
    }

    // The gas item comes directly after the header. The status step in
    // convertToTransactionConfirmData counts only header-type items, so it places the status
    // before this gas item.
    val result = ArrayList<Any>()
    result.add(
        TransactionItem.HeaderBridge(
            item.networkIcon,
            StringResource(R.string.from_of_s, item.networkName),
            toLogo,
            toText,
            item.tokenIcon,
            pAmount,
            usdAmount,
            toPayAmount,
            toPayUsd,
        )
    )
    result.add(holder.convertGas(item))
    result.addAll(listBridge.mapIndexed { index, bridge ->
        // 수수료에 '+'가 있으면 앞부분과 나머지를 두 줄로 나눔
        val feeText = bridge.fee.let { feeVal ->
            when {
                // A fee that already contains a line break is kept as it is. Otherwise the text
                // splits at the first '+' only: "0.5 USDT + 0.001 ETH" becomes "0.5 USDT" and "+
                // 0.001 ETH" on the next line.
                feeVal.contains("\n") -> feeVal
                feeVal.contains("+") -> {
                    val indexOfPlus = feeVal.indexOf("+")
                    "${feeVal.substring(0, indexOfPlus).trim()}\n${
                        feeVal.substring(
                            indexOfPlus,
                            feeVal.length
                        )
                    }"
                }

                else -> feeVal
            }
        }
        // The body number is index + 1, so bodies count 1, 2, 3… while the single-body builders
        // pass 0. The hash and explorer fields come from the source entity, but the displayed
        // network fields come from each bridge entry.
        TransactionItem.Body(
            isCreate,
            index + 1,
            networkId = bridge.networkCode,
            networkExplorer = item.networkExplorer,
            networkName = bridge.networkName,
            networkIcon = bridge.networkIcon,
            tokenName = bridge.tokenName,
            tokenIcon = bridge.tokenIcon,
            // '@'로 시작하는 수신자는 지갑 주소가 아닌 지갑 ID로 표시
            address = bridge.walletTo.takeIf { it.startsWith("@").not() },
            walletId = bridge.walletIdTo ?: bridge.walletTo.takeIf { it.startsWith("@") },
            hashNetworkId = item.networkCode,
            hashNetworkExplorer = item.networkExplorer,
            hash = item.hash,
            gas = null,

            comment1 = Pair(
                StringResource(R.string.bridge_amount),
                "${
                    bridge.amount.formatAmount(bridge.tokenPrice, 2)
                } ${bridge.tokenCode}"
            ),

            comment2 = if (bridge.bonus != null) {
                // When a bonus is present it takes the second row and the fee moves to the third.
                // Without a bonus the fee is the second row and there is no third row.
                Pair(
                    StringResource(R.string.for_gas),
                    bridge.bonus
                )
            } else Pair(StringResource(R.string.bridge_fee), feeText),

            comment3 = if (bridge.bonus != null) {
                Pair(
                    StringResource(R.string.bridge_fee),
                    feeText
                )
            } else null
        )
    })
    // The total repeats the source amount from the header. Its USD value is null whenever there is
    // not exactly one bridge destination.
    result.add(
        TransactionItem.Total(
            StringResource(R.string.total_pay),
            pAmount,
            usdAmount
        )
    )
    return result
}

/**
 * Unlike the other builders, this one takes no holder and adds no gas item; the body's gas is
 * always null.
 */
fun convertToInputData(
    transaction: TransactionDaoEntity,
    walletAddressFrom: String?,
    isCreate: Boolean
): List<Any> {
    // 수신 주소가 일치하는 데이터를 우선 사용하고, 없으면 첫 번째 데이터 사용
    val data = transaction.transactionData.firstOrNull { it.walletToValue == walletAddressFrom }
        ?: transaction.transactionData.first()

    // Only a Send entry falls back to the entity's amount when its own amount is null. Cancel,
    // Payroll and SpeedUp entries give null, which ends as zero, so the header shows a zero amount
    // and a zero USD value.
    val amount = when (data) {
        is TransactionDataTo.Bridge -> data.amount
        is TransactionDataTo.Send -> data.amount ?: transaction.amount
        is TransactionDataTo.Swap -> data.amount
        is TransactionDataTo.Input -> data.amount
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: BigDecimal.ZERO

    // Token code, icon and price come from the entry only for Bridge and Swap. Every other subtype
    // falls back to the entity's values, and the entity's value is also used when the entry's
    // field is null.
    val tokenCode = when (data) {
        is TransactionDataTo.Bridge -> data.tokenCode
        is TransactionDataTo.Swap -> data.tokenCode
        is TransactionDataTo.Send,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.tokenCode

    val tokenIcon = when (data) {
        is TransactionDataTo.Bridge -> data.tokenIcon
        is TransactionDataTo.Swap -> data.tokenIcon
        is TransactionDataTo.Send,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.tokenIcon

    val tokenPrice = when (data) {
        is TransactionDataTo.Bridge -> data.tokenPrice
        is TransactionDataTo.Swap -> data.tokenPrice
        is TransactionDataTo.Send,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.tokenPrice

    // Only Bridge entries override the network fields. The hash fields below always use the
    // entity's own network code and explorer, even when the displayed network comes from a Bridge
    // entry.
    val networkCode = when (data) {
        is TransactionDataTo.Bridge -> data.networkCode
        is TransactionDataTo.Swap,
        is TransactionDataTo.Send,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.networkCode

    val networkName = when (data) {
        is TransactionDataTo.Bridge -> data.networkName
        is TransactionDataTo.Send,
        is TransactionDataTo.Swap,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.networkName

    val networkIcon = when (data) {
        is TransactionDataTo.Bridge -> data.networkIcon
        is TransactionDataTo.Send,
        is TransactionDataTo.Swap,
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Input,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.SpeedUp -> null
    } ?: transaction.networkIcon

    // The header gets the unformatted amount, with the USD value computed from the chosen price.
    // The address is the walletToValue of the chosen entry, the one that matched walletAddressFrom
    // or else the first.
    return listOf(
        TransactionItem.Header(
            tokenIcon,
            StringResource(R.string.s_s, amount, tokenCode),
            StringResource(R.string.usd_value_nearly, amount.multiply(tokenPrice ?: BigDecimal.ZERO).formatUsd()),
            true
        ),
        TransactionItem.Body(
            isCreate,
            0,
            networkId = networkCode,
            networkExplorer = transaction.networkExplorer,
            networkName = networkName,
            networkIcon = networkIcon,
            address = data.walletToValue,
            walletId = null,
            hashNetworkId = transaction.networkCode,
            hashNetworkExplorer = transaction.networkExplorer,
            hash = transaction.hash,
            gas = null,
        )
    )
}

/**
 * The layout is an approve title, a body with the spender address and gas, and an amount total
 * without a USD value.
 */
fun convertToApproveData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity,
    isCreate: Boolean
): List<Any> {
    // The address shown is the first transactionData entry of any subtype; an empty list throws
    // here.
    val oTo = item.transactionData.first()
    // Long.MAX_VALUE or more (an unlimited approve stores the largest uint256) selects the max label.
    val amountText = if (item.amount isAtLeast BigDecimal.valueOf(Long.MAX_VALUE)) {
        StringResource(R.string.max_s, item.tokenCode)
    } else {
        StringResource(R.string.s_s, item.amount.formatAmount(item.tokenPrice, 2), item.tokenCode)
    }

    // An amount of 1,000 stays below the threshold and shows as formatted amount plus token code.
    // Any amount at or above 9223372036854775807 shows the max label with only the token code.
    return listOf(
        TransactionItem.HeaderName(
            StringResource(R.string.give_approve),
        ), TransactionItem.Body(
            isCreate,
            0,
            networkId = item.networkCode,
            networkExplorer = item.networkExplorer,
            networkName = item.networkName,
            networkIcon = item.networkIcon,
            address = oTo.walletToValue,
            walletId = null,
            hashNetworkId = item.networkCode,
            hashNetworkExplorer = item.networkExplorer,
            hash = item.hash,

            gas = holder.convertGas(item),
        ), TransactionItem.Total(
            StringResource(R.string.amount),
            amountText,
            null
        )
    )
}

/**
 * Builds a cancel title and one body with the network, the target address and the gas.
 */
fun convertToCancelData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity,
    isCreate: Boolean
): List<Any> {
    // Throws NoSuchElementException if no Cancel entry exists; the body address is taken from that
    // Cancel entry.
    val oTo = item.transactionData.firstNotNullOf { it as? TransactionDataTo.Cancel }

    return listOf(
        TransactionItem.HeaderName(
            StringResource(R.string.cancel_transaction),
        ), TransactionItem.Body(
            isCreate,
            0,
            networkId = item.networkCode,
            networkExplorer = item.networkExplorer,
            networkName = item.networkName,
            networkIcon = item.networkIcon,
            address = oTo.walletToValue,
            walletId = null,
            hashNetworkId = item.networkCode,
            hashNetworkExplorer = item.networkExplorer,
            hash = item.hash,

            gas = holder.convertGas(item),
        )
    )
}


/**
 * Builds a speed-up title and one body with the network, an address and the gas.
 */
suspend fun convertToSpeedUpData(
    holder: TransactionConfirmConvertHolder,
    entity: TransactionDaoEntity,
    isCreate: Boolean
): List<Any> {
    // SpeedUp 데이터가 없으면 예외 발생
    entity.transactionData.firstNotNullOf { it as? TransactionDataTo.SpeedUp }

    // The SpeedUp lookup above only checks that such an entry exists. The address comes from the
    // first transactionData entry, which may be a different subtype.
    return listOf(
        TransactionItem.HeaderName(
            StringResource(R.string.speed_up_transaction),
        ), TransactionItem.Body(
            isCreate,
            0,
            networkId = entity.networkCode,
            networkExplorer = entity.networkExplorer,
            networkName = entity.networkName,
            networkIcon = entity.networkIcon,
            address = entity.transactionData.first().walletToValue,
            walletId = null,
            hashNetworkId = entity.networkCode,
            hashNetworkExplorer = entity.networkExplorer,
            hash = entity.hash,

            gas = holder.convertGas(entity),
        )
    )
}

/**
 * Builds a full amount header followed by a company body for payroll transactions that move funds.
 */
fun convertToEmployerHeaderData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity
): List<Any> {
    val amountText = item.amount.formatAmount(item.tokenPrice, 2)
    val tokenCode = item.tokenCode
    // Keeps only Payroll entries and takes the first; throws NoSuchElementException when there is
    // none.
    val employer = item.transactionData.mapNotNull { it as? TransactionDataTo.Payroll }.first()

    return listOf(
        TransactionItem.Header(
            item.tokenIcon,
            StringResource(R.string.s_s, amountText, tokenCode),
            StringResource(
                R.string.usd_value_nearly,
                item.amount.multiply(item.tokenPrice ?: BigDecimal.ZERO).formatUsd()
            ),
            when (item.typeTransaction) {
                // This when has no else, so adding a TransactionType constant fails to compile
                // until it is placed in one of these two groups. This group yields false.
                TransactionType.SENT_TO_SELF,
                TransactionType.SEND,
                TransactionType.SWAP,
                TransactionType.BRIDGE,
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
                TransactionType.WEB,
                TransactionType.CANCEL,
                TransactionType.SPEED_UP -> false

                // These types yield true as the header's last argument.
                TransactionType.SALARY_RECEIVE,
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
                TransactionType.INPUT -> true
            }), TransactionItem.BodyEmployer(
            item.networkCode,
            item.networkExplorer,
            item.networkName,
            item.networkIcon,
            employer.companyWallet,
            employer.companyName,
            employer.companyLogo,
            item.networkCode,
            item.networkExplorer,
            item.hash,
            holder.convertGas(item),
        )
    )
}

/**
 * Builds the company name as the title, with no amount header, for payroll actions that change
 * company or employee data.
 */
fun convertToEmployerTitleData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDaoEntity
): List<Any> {
    // Throws NoSuchElementException when no Payroll entry exists; the company wallet, name and
    // logo all come from this one entry.
    val employer = item.transactionData.mapNotNull { it as? TransactionDataTo.Payroll }.first()

    return listOf(
        TransactionItem.HeaderName(
            StringResource(R.string.s, employer.companyName),
        ), TransactionItem.BodyEmployer(
            item.networkCode,
            item.networkExplorer,
            item.networkName,
            item.networkIcon,
            employer.companyWallet,
            employer.companyName,
            employer.companyLogo,
            item.networkCode,
            item.networkExplorer,
            item.hash,
            holder.convertGas(item),
        )
    )
}

/**
 * A null transaction produces an empty list, and both later steps skip it. walletAddressFrom is
 * used only by the input builder and by the status item's last flag.
 */
suspend fun convertToTransactionConfirmData(
    holder: TransactionConfirmConvertHolder,
    transaction: TransactionDaoEntity?,
    walletAddressFrom: String? = null,
    isCreate: Boolean = false
): List<Any> {
    // The approve flag is checked before the type, so an approve transaction uses the approve
    // layout whatever its typeTransaction is.
    val data: List<Any> = if (transaction != null && transaction.approve) {
        holder.convertToApproveData(transaction, isCreate)
    } else if (transaction == null) {
        emptyList()
    } else {
        // This when also has no else branch, so every TransactionType must map to a builder here.
        when (transaction.typeTransaction) {
            TransactionType.SENT_TO_SELF,
            TransactionType.SEND -> holder.convertToSendData(transaction, isCreate)

            TransactionType.SWAP -> holder.convertToSwapData(transaction, isCreate)

            TransactionType.BRIDGE -> holder.convertToBridgeData(transaction, isCreate)

            TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
            TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
            TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
            TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> holder.convertToEmployerTitleData(transaction)

            TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
            TransactionType.SALARY_RECEIVE,
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> holder.convertToEmployerHeaderData(transaction)

            TransactionType.INPUT -> holder.convertToInputData(transaction, walletAddressFrom, isCreate)

            TransactionType.WEB -> holder.convertToWebData(transaction, isCreate)

            TransactionType.CANCEL -> holder.convertToCancelData(transaction, isCreate)

            TransactionType.SPEED_UP -> holder.convertToSpeedUpData(transaction, isCreate)
        }
    }

    // Copied into a mutable list because the steps below insert items at given positions.
    val result = data.toMutableList()

    // A creation-time item is added at index 0 only when createTime differs from updateTime and
    // normalizeDate is not null.
    if (transaction?.createTime != transaction?.updateTime && transaction != null) {
        val normalizeDate = transaction.normalizeDate
        if (normalizeDate != null) {
            result.add(0, TransactionItem.CreateTime(normalizeDate))
        }
    }

    if (transaction != null) {
        val lastStatus = transaction.lastStatus
        if (lastStatus != null) {
            // 상태 항목은 헤더 항목들 바로 뒤에 삽입 (CREATED 상태는 표시하지 않음)
            val headerCount = result.filter {
                // The count assumes the header items sit at the front of the list. For an approve
                // with a creation time, the list starts [CreateTime, HeaderName, Body, Total], the
                // count is 2, and the status goes in just before the Body.
                it is TransactionItem.CreateTime || it is TransactionItem.HeaderName ||
                    it is TransactionItem.Header || it is TransactionItem.HeaderBridge ||
                    it is TransactionItem.HeaderSwap
            }.size
            // A CREATED status adds nothing. Any other status is inserted, and its last flag is
            // true when walletAddressFrom equals the entity's walletKey.
            if (lastStatus != TransactionStatus.CREATED) {
                result.add(
                    headerCount,
                    TransactionItem.Status(
                        lastStatus,
                        transaction.typeTransaction,
                        transaction.typeProtocol,
                        walletAddressFrom == transaction.walletKey
                    )
                )
            }
        }
    }

    return result
}

/**
 * A null item gives a null entity and so an empty list. Otherwise the item is converted with
 * transform() and built with no sender address and isCreate set to true.
 */
suspend fun convertToTransactionConfirmData(
    holder: TransactionConfirmConvertHolder,
    item: TransactionDataItem?
): List<Any> {
    // With walletAddressFrom null, the input builder matches only entries whose walletToValue is
    // null, and otherwise falls back to the first entry.
    return holder.convertToTransactionConfirmData(item?.transform(), null, true)
}

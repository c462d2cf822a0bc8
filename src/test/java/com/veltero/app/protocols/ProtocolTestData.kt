package com.veltero.app.protocols

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.walletconnect.toBaseUnits
import java.math.BigDecimal
import java.util.UUID

const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
const val NATIVE = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"

fun token(symbol: String, address: String, decimals: Int) = BalanceTokenEntity(
    symbol, address, symbol, BigDecimal.ONE, null, decimals, BigDecimal.ZERO, BigDecimal.ZERO, "net", "Net", "", null, false,
)

/** A network as the balances manager hands it to the screens: the node's address, its coin and tokens. */
fun network(type: ProtocolType, rpc: String, chainId: Long?, coin: BalanceTokenEntity, vararg tokens: BalanceTokenEntity) =
    BalanceNetworkEntity("net", "", type, null, "Net", "", listOf(rpc), chainId, BigDecimal.ZERO, coin, listOf(coin) + tokens, null, false)

/** A wallet from the phrase, stored as the app stores an imported account. */
suspend fun ProgramProtocols.wallet(type: ProtocolType, index: Int) = protocolManager().createWallet(PHRASE, type, index).also {
    database().accountDao.insert(AccountDaoEntity(it.address, null, it.privateKey, type, walletIndex = index))
}

/** The send screen's transaction (TransactionItemBuilder): fee from getSendGasInfo, a token goes to its contract. */
suspend fun ProtocolManager.transfer(from: String, network: BalanceNetworkEntity, token: BalanceTokenEntity, to: String, amount: BigDecimal): TransactionDataItem {
    val wei = toBaseUnits(token.decimals, amount)
    val gas = getSendGasInfo(from, network, token.address, to, wei)
    return TransactionDataItem(
        UUID.randomUUID().toString(), from, network.type, TransactionType.SEND, if (token.isNative) to else token.address,
        if (token.isNative) wei else null, network, token, gas, detailsTo = listOf(TransactionDataTo.Send(to)), amount = amount,
    )
}

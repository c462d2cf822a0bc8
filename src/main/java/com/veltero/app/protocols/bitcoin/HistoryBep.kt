/*
 * Fetches a wallet's Bitcoin transaction history from Electrum servers and stores it in the local
 * Room transaction table, filed under the BEP20 protocol type. updateHistory collects the wallet's
 * addresses while requesting history and keeps one entry per txId. It skips transactions already
 * stored in a final state, then fetches, in chunks of 20, the earlier transactions whose outputs
 * each input spends. transformHistory turns each transaction and those spent outputs into a
 * TransactionDaoEntity, using isOwnOutput against the lowercased address list to decide whether
 * the wallet sent funds or only received them. Rows that already exist keep their data and get
 * only their status fields refreshed.
 */
package com.veltero.app.protocols.bitcoin

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.GasInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.MainDatabase
import com.veltero.app.room.dao.TransactionDao
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.wallet.R
import com.walletconnect.logDebug
import com.walletconnect.logInfo
import com.walletconnect.UserFacingException
import com.walletconnect.toBaseUnits
import org.bitcoinj.core.Address
import org.bitcoinj.params.MainNetParams
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse
import org.electrumj.dto.transactionget.ScriptPubKey
import java.math.BigInteger

class HistoryBep(
    private val mainDatabase: MainDatabase,
    private val electrumRequestManager: ElectrumRequestManager
) {

    /**
     * Lookups go through this field, while the insert in updateHistory reads
     * mainDatabase.transactionDao directly.
     */
    private val transactionDao: TransactionDao = mainDatabase.transactionDao

    // Addresses in the list that fail to parse are treated as not matching.
    private fun isOwnOutput(
        scriptPubKey: ScriptPubKey?,
        addresses: List<String>,
        params: MainNetParams
    ): Boolean {
        // A missing scriptPubKey counts as not belonging to the wallet.
        if (scriptPubKey == null) return false

        val outputAddress = scriptPubKey.address
        if (outputAddress != null) {
            // The address is parsed, printed back with bitcoinj and lowercased so that it matches
            // the list, which updateHistory lowercases before passing it in.
            val normalizedAddress = Address.fromString(params, outputAddress)
            return addresses.contains(normalizedAddress.toString().lowercase())
        }

        // When no single address is given, the output belongs to the wallet if any entry in the
        // addresses array matches.
        val addressList = scriptPubKey.addresses ?: return false

        return addressList.any {
            runCatching {
                val normalizedAddress = Address.fromString(params, it)
                addresses.contains(normalizedAddress.toString().lowercase())
            }.getOrDefault(false)
        }
    }

    /**
     * Precondition: inTransactions must contain the previous transaction of every input. Otherwise
     * UserFacingException is thrown, and updateHistory's runCatching drops this transaction
     * without saving it.
     */
    private fun transformHistory(
        addresses: List<String>,
        bitcoinNetwork: BalanceNetworkEntity,
        mainAddress: String,
        transaction: BlockchainTransactionGetVerboseResponse,
        inTransactions: List<BlockchainTransactionGetVerboseResponse>
    ): TransactionDaoEntity {

        val params = MainNetParams.get()

        // Output values are in whole coins, which is why amounts are scaled by 8 decimals further
        // down.
        val totalOutputValue = transaction.outputs.sumOf { it.value }

        // Each input is resolved to the exact output it spends: the previous transaction is
        // matched by txId, then its output at input.index is taken. This is needed because the
        // input itself carries no value.
        val inputTransactions = transaction
            .inputs
            .map { input ->
                inTransactions
                    .firstOrNull { it.txId == input.txId }
                    ?.outputs
                    ?.getOrNull(input.index)
                    ?: throw UserFacingException(R.string.error_data)
            }

        val totalInputValue = inputTransactions.sumOf { it.value }

        val transactionWeight =
            transaction.vsize

        // Inputs minus outputs gives the fee in coins, toBaseUnits(8, …) turns it into satoshis,
        // and integer division by vsize gives sat/vB. Example: inputs 0.0005, outputs 0.00048, so
        // 0.00002 coins = 2000 sat; with vsize 141, 2000 / 141 = 14.
        val fee =
            (totalInputValue - totalOutputValue)
                .toString()
                .toBigDecimal()
                .let { toBaseUnits(8, it) } / BigInteger.valueOf(transactionWeight)


        // The raw transaction hex is stored as gasData, with the fee rate and vsize computed
        // above.
        val gasInfo = GasInfo.Bep20(
            gasData = transaction.hex,
            feeRate = fee,
            feeSize = transactionWeight
        )

        // If any spent output belonged to the wallet, the wallet funded this transaction.
        val senderOutputs = inputTransactions
            .filter { isOwnOutput(it.scriptPubKey, addresses, params) }

        val receiverOutputs = transaction
            .outputs
            .filter { isOwnOutput(it.scriptPubKey, addresses, params) }

        // A transaction with no own inputs is INPUT (received); any other is SEND, even when every
        // output goes back to the wallet.
        val type =
            if (senderOutputs.isEmpty()) TransactionType.INPUT
            else TransactionType.SEND

        // senderValue is everything the wallet spent, change and fee included. receiverValue is
        // what came back to the wallet's addresses. Example: spending a 1.0 coin output, paying
        // 0.3 out and taking 0.69 as change gives senderValue 1.0 and receiverValue 0.69.
        val senderValue = senderOutputs.sumOf { it.value }

        val receiverValue = receiverOutputs.sumOf { it.value }

        // One entry is made per output whose address can be read, and each entry carries the same
        // total amount, not that output's own value.
        val to =
            when (type) {
                TransactionType.INPUT -> {
                    transaction.outputs.mapNotNull { output ->
                        val address =
                            (output.scriptPubKey.address
                                ?: output.scriptPubKey.addresses?.firstOrNull())
                                ?.let { address ->
                                    Address.fromString(params, address).toString()
                                }
                                ?: return@mapNotNull null
                        TransactionDataTo.Input(
                            walletFrom = address,
                            amount = receiverValue.toString().toBigDecimal()
                        )
                    }
                }

                else -> {
                    transaction.outputs.mapNotNull { output ->
                        val address =
                            (output.scriptPubKey.address
                                ?: output.scriptPubKey.addresses?.firstOrNull())
                                ?.let { address ->
                                    Address.fromString(params, address).toString()
                                }
                                ?: return@mapNotNull null
                        TransactionDataTo.Send(
                            walletTo = address,
                            amount = senderValue.toString().toBigDecimal()
                        )
                    }
                }
            }

        // The amount follows the same rule as the type choice above.
        val value =
            if (senderOutputs.isEmpty()) receiverValue
            else senderValue

        // The txId is used as both id and hash, so later runs find this same row. Server times are
        // in seconds and are multiplied by 1000; an unconfirmed transaction with time 0 gets the
        // current time. typeEth becomes "0x1" from the first confirmation on. Status turns SUCCESS
        // only after more than 6 confirmations; until then it stays PENDING and updateTime is the
        // current time.
        return TransactionDaoEntity(
            id = transaction.txId.toString(),
            hash = transaction.txId.toString(),
            walletKey = mainAddress,
            transactionAddress = null,
            typeProtocol = ProtocolType.BEP20,
            typeTransaction = type,
            typeEth = if (transaction.confirmations > 0) "0x1" else null,
            createTime =
                if (transaction.time > 0) transaction.time.times(1000L)
                else System.currentTimeMillis(),
            updateTime =
                if (transaction.confirmations > 6) transaction.time.times(1000L)
                else System.currentTimeMillis(),
            lastStatus =
                if (transaction.confirmations > 6) TransactionStatus.SUCCESS
                else TransactionStatus.PENDING,
            approve = false,
            networkRpcs = emptyList(),

            networkName = bitcoinNetwork.name,
            networkCode = bitcoinNetwork.id,
            networkIcon = bitcoinNetwork.imageUrl,
            networkChainId = bitcoinNetwork.chainId,
            networkExplorer = bitcoinNetwork.networkExplorer,
            tokenGasName = bitcoinNetwork.nativeToken.name,
            tokenGasCode = bitcoinNetwork.nativeToken.symbol,
            tokenGasIcon =
                bitcoinNetwork.nativeToken.imageUrl
                    ?: bitcoinNetwork.imageUrl,
            tokenGasAddress = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            tokenGasPrice = bitcoinNetwork.nativeToken.price,
            tokenName = bitcoinNetwork.nativeToken.name,
            tokenCode = bitcoinNetwork.nativeToken.symbol,
            tokenIcon =
                bitcoinNetwork.nativeToken.imageUrl
                    ?: bitcoinNetwork.imageUrl,
            tokenPrice = bitcoinNetwork.nativeToken.price,
            tokenAddress = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13",
            amount = value.toBigDecimal(),
            amountInWei = toBaseUnits(8, value.toString()),
            gasInfo = gasInfo,
            transactionData = to
        )
    }

    /**
     * Returns without doing anything when networks is empty or no private key is stored for
     * walletAddress. Only the first network's RPCs and metadata are used.
     */
    suspend fun updateHistory(
        walletAddress: String,
        networks: List<BalanceNetworkEntity>
    ) {
        logDebug("updateHistory $walletAddress")

        val anyNetwork = networks.firstOrNull() ?: return

        val privateKey = mainDatabase.accountDao.getPrivateKey(walletAddress) ?: return

        val wallet = BitcoinUtils.getWalletByPrivate(privateKey)

        // This list is filled as a side effect of the history callback, so it is complete only
        // once historyTransactions has returned.
        val addresses = mutableListOf<String>()

        // The callback derives the address for each (change, index) pair the request manager asks
        // for and keeps only non-null results. groupBy and first keep a single entry when the same
        // txId appears under several addresses.
        val response =
            electrumRequestManager.historyTransactions(anyNetwork.rpcs) { change, index ->
                wallet.getAddresses(
                    privateKey = privateKey,
                    receive = change,
                    index = index
                )?.also { addresses.add(it) }
            }
                .groupBy { it.txId }
                .map { it.value.first() }

        logDebug("updateHistory txId size = ${response.size}")

        // The filter makes one database lookup per transaction. Chunks of 20 limit the size of
        // each getInTransaction request; a null reply skips the whole chunk.
        response
            .filter { transaction ->
                logInfo("VelteroManager history bep filter")

                val hash = transaction.txId
                val localTransaction = transactionDao.getTransaction(hash)

                // Transactions never stored are always fetched; stored ones are fetched again only
                // while not final or while their createTime is 0.
                if (localTransaction == null) true
                else localTransaction.run {
                    !isFinal() || createTime == 0L
                }
            }
            .also { txId ->
                logDebug("updateHistory filter txId size = ${txId.size}")
            }
            .chunked(20)
            .forEach { chunkTx ->

                electrumRequestManager
                    .getInTransaction(
                        networkRpcs = anyNetwork.rpcs,
                        transactions = chunkTx
                    )
                    ?.forEach { pair ->
                        kotlin.runCatching {
                            // Each pair runs inside its own runCatching, so one transaction that
                            // fails does not stop the rest of the chunk.
                            val transactionDaoEntity =
                                transformHistory(
                                    addresses = addresses.map { it.lowercase() },
                                    bitcoinNetwork = anyNetwork,
                                    mainAddress = walletAddress,
                                    transaction = pair.first,
                                    inTransactions = pair.second
                                )

                            // For an existing row, only typeEth, updateTime and lastStatus are
                            // replaced, which keeps the original createTime and other fields. A
                            // new row is inserted whole.
                            transactionDaoEntity
                                .hash
                                ?.let { hash ->
                                    val entityToSave = transactionDao.getTransaction(hash)
                                        ?.copy(
                                            typeEth = transactionDaoEntity.typeEth,
                                            updateTime = transactionDaoEntity.updateTime,
                                            lastStatus = transactionDaoEntity.lastStatus
                                        )
                                        ?: transactionDaoEntity

                                    mainDatabase.transactionDao.insert(entityToSave)
                                }

                            // A failure is only logged, so that transaction's row is not written
                            // on this run.
                            transactionDaoEntity
                        }
                            .onFailure {
                                logInfo("VelteroManager history bep onFailure ${it.stackTraceToString()}")
                                it.toString()
                            }
                            .onSuccess {
                                logInfo("VelteroManager history bep onSuccess}")
                            }
                    }
            }
    }
}

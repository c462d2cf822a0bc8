/*
 * Fetches Bitcoin transactions, balances and fee estimates from Electrum servers, and caches the
 * fee and unspent outputs. Every network request runs inside connect, which picks a server from
 * the caller's list, favouring ones that worked before (kept in the shared rpcs field), opens a
 * connection, runs the request block and closes the client. getBalance and historyTransactions
 * walk addresses produced by a caller-supplied function. getBalance then calls updateUnspent and
 * updateFee, which write the CacheUseCase values that getLastUnspent and getLastFee read back. A
 * request that throws is retried on another server, and after the retries run out it ends as null
 * or an empty list.
 */
package com.veltero.app.protocols.bitcoin

import com.veltero.app.usecases.cache.CacheUseCase
import com.walletconnect.logDebug
import com.walletconnect.logInfo
import java.math.BigInteger
import kotlin.math.roundToLong
import org.electrumj.ElectrumClient
import org.electrumj.Util
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse

class ElectrumRequestManager(
    private val cacheUseCase: CacheUseCase
) {

    /**
     * Servers that opened a connection, shared by all calls; a server is added right after its
     * connection opens and removed again if opening or the request block throws.
     */
    private var rpcs: MutableList<String> = mutableListOf<String>()


    /**
     * Pairs the transaction with verbose fetches of its distinct parent transactions, one fetch
     * per unique input txId. If any fetch throws, the whole block fails and connect retries on
     * another server; it returns null after three failed attempts.
     */
    suspend fun getInTransaction(
        networkRpcs: List<String>,
        transaction: BlockchainTransactionGetVerboseResponse
    ): Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>? = connect(networkRpcs) {
        val hashs = transaction.inputs.map {
            it.txId
        }.toSet()

        val hash = hashs.map {
            blockchainTransactionGetVerbose(it)
        }

        transaction to hash
    }

    /**
     * Fetches each hash in one connection; a null result from connect becomes an empty list.
     */
    suspend fun getTransaction(
        networkRpcs: List<String>,
        txHashs: Set<String>
    ) = connect(networkRpcs) {
        txHashs.map {
            blockchainTransactionGetVerbose(it)
        }
    } ?: emptyList()

    /**
     * One connection serves every transaction; each gets its own list of distinct parent
     * transactions, in input order.
     */
    suspend fun getInTransaction(
        networkRpcs: List<String>,
        transactions: List<BlockchainTransactionGetVerboseResponse>,
    ): List<Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>>? = connect(networkRpcs) {
        transactions.map { transaction ->
            val hashs = transaction.inputs.map {
                it.txId
            }.toSet()

            val hash = hashs.map {
                blockchainTransactionGetVerbose(it)
            }

            transaction to hash
        }
    }

    /**
     * Input ids are not deduplicated here, so a transaction spending two outputs of the same
     * parent fetches that parent twice and lists it twice.
     */
    suspend fun getTransaction(
        networkRpcs: List<String>,
        hash: String,
    ): Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>? = connect(networkRpcs) {
        val transaction = blockchainTransactionGetVerbose(hash)

        val hashs = transaction.inputs.map {
            it.txId
        }

        val hash = hashs.map {
            blockchainTransactionGetVerbose(it)
        }

        transaction to hash
    }

    // Tries up to three randomly picked servers until one connects, then runs the action on it
    private suspend fun <I> connect(
        rpcsList: List<String>,
        checker: (() -> Double)? = null,
        action: ElectrumClient.() -> I?,
    ): I? {
        logDebug("ElectrumRequestManager connect start")
        var client: ElectrumClient? = null
        var result: I? = null

        // This local list shadows the field, so `this.rpcs` below is needed to change the shared
        // list.
        val rpcs = rpcs.filter {
            rpcsList.contains(it)
        }

        logInfo("VelteroManager bep connect start")

        // At most three attempts; a success ends the loop early because client becomes non-null.
        var count = 3

        while (client == null && count != 0) {
            // A checker returning exactly 1.0 cancels before the next attempt and yields null.
            if (checker != null && checker.invoke() == 1.0) {
                return null
            }

            // With no remembered server in the caller's list, any listed server may be chosen.
            val server = (rpcs.takeIf {
                it.isNotEmpty()
            } ?: rpcsList).random()

            logDebug("ElectrumRequestManager connect server $server")

            val clientDefault = ElectrumClient(server.split("://").last())

            client = runCatching {
                logDebug("ElectrumRequestManager openConnection $server")

                clientDefault.openConnection()

                if (!this.rpcs.contains(server)) {
                    this.rpcs.add(server)
                }

                // result is only set when the action completes, so a failed action leaves the
                // value from earlier attempts, which is null.
                result = clientDefault.action()

                clientDefault
            }.onFailure {
                logDebug("ElectrumRequestManager onFailure $server")
                this.rpcs.remove(server)
                runCatching {
                    clientDefault.closeConnection()
                }
            }.getOrNull()

            count--
        }

        // Only the successful client is still open here; failed ones were closed in onFailure.
        client?.closeConnection()

        logDebug("ElectrumRequestManager connect end")

        return result
    }

    suspend fun getBalance(networkRpcs: List<String>, getAddress: ((receive: Boolean, index: Int) -> String?)? = null): BigInteger? {
        val unspent = hashMapOf<String, Long>()
        var receive = true
        var emptyCount = 0
        var index = 0

        // Scans receive addresses, then change addresses, until five empty ones in a row
        connect(networkRpcs) {
            // The loop keeps going through the whole receive phase and stops once the change phase
            // sees five empty addresses in a row. For example, if receive indices 3 to 7 have no
            // history, scanning switches to change index 0.
            while ((receive || emptyCount < 5)) {
                // A null callback or a null address ends the scan at once.
                val address = getAddress?.invoke(receive, index) ?: break
                val scripthash = Util.scripthash(address)

                this@ElectrumRequestManager.logDebug("ElectrumRequestManager address $address, receive = $receive, index = $index, emptyCount = $emptyCount")

                val history = blockchainScripthashGetHistory(scripthash)

                if (history.isEmpty()) emptyCount += 1
                else emptyCount = 0

                val response = blockchainScripthashGetBalance(scripthash)

                this@ElectrumRequestManager.logDebug("ElectrumRequestManager getBalance $address response.confirmed = ${response.confirmed} history.size = ${history.size}")

                // Only positive confirmed balances count; unconfirmed amounts are ignored.
                if (response.confirmed > 0) {
                    unspent[address] = response.confirmed
                }

                // On the switch to change addresses the index restarts at 0 instead of advancing.
                if (emptyCount >= 5) {
                    if (receive) {
                        receive = false
                        emptyCount = 0
                        index = 0
                    }
                } else {
                    index += 1
                }
            }
        }

        // An empty map means no confirmed funds; null is returned and the cached unspent outputs
        // and fee are left as they are.
        if (unspent.isEmpty()) return null

        val addresses = unspent.keys.toList()

        updateUnspent(networkRpcs, addresses)
        updateFee(networkRpcs)

        return unspent.map { it.value }.sum().toBigInteger()
    }

    suspend fun getInTransactions(
        networkRpcs: List<String>,
        transactions: List<BlockchainTransactionGetVerboseResponse>,
    ): List<Pair<BlockchainTransactionGetVerboseResponse, List<BlockchainTransactionGetVerboseResponse>>>? = connect(networkRpcs) {
        transactions.map { transaction ->
            val hashs = transaction.inputs.map {
                it.txId
            }.toSet()

            val hash = hashs.map {
                blockchainTransactionGetVerbose(it)
            }

            transaction to hash
        }
    }

    /**
     * Returns the value last stored by updateFee.
     */
    suspend fun getLastFee(): Long? = cacheUseCase.lastFee()

    /**
     * Returns the value last stored by updateUnspent.
     */
    suspend fun getLastUnspent(): UnspentData? = cacheUseCase.lastUnspent()

    /**
     * Returns the raw transaction string rather than the verbose form.
     */
    suspend fun getTx(rpcs: List<String>, hash: String): String? = connect(rpcs) {
        blockchainTransactionGetNoVerbose(hash)
    }

    suspend fun historyTransactions(
        networkRpcs: List<String>,
        getAddress: (receive: Boolean, index: Int) -> String?
    ): List<BlockchainTransactionGetVerboseResponse> {
        var receive = true
        var emptyCount = 0
        var index = 0

        logInfo("VelteroManager history bep")

        val txs = mutableListOf<BlockchainTransactionGetVerboseResponse>()

        // Uses the same five-empty-address scan as getBalance. A transaction touching several
        // scanned addresses is added once for each of them.
        connect(networkRpcs) {
            while ((receive || emptyCount < 5)) {
                val address = getAddress(receive, index) ?: break
                val scripthash = Util.scripthash(address)

                this@ElectrumRequestManager.logDebug("ElectrumRequestManager historyTransactions address $address, receive = $receive, index = $index, emptyCount = $emptyCount")

                val history = blockchainScripthashGetHistory(scripthash)

                history.forEach {
                    val transaction = blockchainTransactionGetVerbose(it.txHash)
                    txs.add(transaction)
                }

                this@ElectrumRequestManager.logDebug("ElectrumRequestManager historyTransactions $address history.size = ${history.size}")

                if (history.isEmpty()) emptyCount += 1
                else emptyCount = 0

                if (emptyCount >= 5) {
                    if (receive) {
                        receive = false
                        emptyCount = 0
                        index = 0
                    }
                } else {
                    index += 1
                }
            }
        }

        return txs
    }

    /**
     * Returns the server's reply to the broadcast, or null after three failed attempts.
     */
    suspend fun send(networkRpcs: List<String>, tx: String): String? = connect(networkRpcs) { blockchainTransactionBroadcast(tx) }

    suspend fun updateFee(rpcs: List<String>) {
        val feeDefault = connect(rpcs) {
            // Electrum reports this estimate for confirmation within one block in BTC per
            // kilobyte.
            blockchainEstimatefee(1)
        }

        // Multiplying by 100000 (1e8 satoshi / 1000 bytes) gives satoshi per byte, so 0.00012
        // becomes 12. A failed estimate stores null.
        val fee = feeDefault?.times(100000)?.roundToLong()

        cacheUseCase.setLastFee(fee)
    }

    suspend fun updateUnspent(networkRpcs: List<String>, addresses: List<String>) {
        // If every attempt fails, the method returns early and the cached unspent data is left
        // unchanged.
        val txsUnspents = connect(networkRpcs) {
            addresses.fold(mutableListOf<BlockchainScripthashListUnspentResponseEntry>()) { unspentList, address ->
                val scripthash = Util.scripthash(address)

                unspentList.addAll(blockchainScripthashListUnspent(scripthash))

                unspentList
            }
        } ?: return

        // Several outputs can share one transaction, so the hashes are deduplicated before the
        // parent transactions are fetched in a separate connection.
        val txsHashs = txsUnspents.map { it.txHash }.toSet()
        val transactions = getTransaction(networkRpcs, txsHashs)
        val unspent = UnspentData(txsUnspents, transactions)

        cacheUseCase.setLastUnspent(unspent)
    }
}

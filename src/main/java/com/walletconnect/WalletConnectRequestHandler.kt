/*
 * Handles WalletConnect transaction requests in two steps. showSignTransactionDialog checks the
 * session, parses the single transaction object and fills in missing data and gas. It then fetches
 * gas prices and opens the signing dialog. After the user confirms, sendTransactionAndRespond
 * sends the transaction and returns its hash to the peer. Rejections go back to the peer through
 * respondWithError as JSON-RPC errors.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.veltero.wallet.R
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import java.math.BigDecimal
import java.util.UUID
import com.veltero.app.protocols.etherium.web3j.Web3jManager
import com.veltero.app.protocols.etherium.web3j.getGasLimit
import org.json.JSONArray
import org.web3j.utils.Numeric

abstract class WalletConnectRequestHandler {
    companion object {
        /**
         * A single Web3jManager shared by all calls, used here only to reach an RPC node for gas
         * estimates.
         */
        private val nodes = Web3jManager()

        /**
         * Answers the request's id on its topic with JSON-RPC error code 400 and the given text.
         * The outcome reaches the holder's success or error callback.
         */
        fun respondWithError(holder: WalletConnectRequestHolder, request: Wallet.Model.SessionRequest, msg: String) {
            val result = Wallet.Model.JsonRpcResponse.JsonRpcError(request.request.id, 400, msg)
            val rejectResponse = Wallet.Params.SessionRequestResponse(
                    sessionTopic = request.topic,
                    jsonRpcResponse = result
            )

            Web3Wallet.respondSessionRequest(rejectResponse, holder::onRespondSuccess, holder::onRespondError)
        }

        suspend fun showSignTransactionDialog(holder: WalletConnectRequestHolder, request: Wallet.Model.SessionRequest, network: BalanceNetworkEntity) {
            val topic = request.topic
            val sessions = Web3Wallet.getActiveSessionByTopic(topic)
            // Without an active session for the topic, the request is rejected at once.
            if (sessions == null) {
                respondWithError(holder, request, "User rejected the request")
                return
            }
            // Only a params array of exactly one element is accepted. Any other length leaves
            // jsonRequestData null, which leads to rejection below.
            val jsonArray = JSONArray(request.request.params).takeIf { it.length() == 1 }
            val jsonRequestData = jsonArray?.getJSONObject(0)?.let {
                val data = HashMap<String, String>()
                it.keys().forEach { key ->
                    data[key] = it.getString(key)
                }
                // data and gas are optional in eth_sendTransaction: no data is "0x", no gas is the node's estimate.
                data.getOrPut("data") { "0x" }
                // The estimate uses the network's first RPC. A request without a to address makes
                // the whole block yield null, so the request is rejected.
                data.getOrPut("gas") { Numeric.toHexStringWithPrefix(nodes.get(network.rpcs.first()).getGasLimit(data["from"]!!, data["to"] ?: return@let null, data["data"]!!)) }
                data
            }
            val requestDataEntity = jsonRequestData?.let {
                RequestDataEntity(
                        it, holder.erc20.getGasPrice(network.rpcs)
                )
            }?.takeIf {
                // The entity is kept only if at least one gas price came back from the network's
                // RPCs.
                it.gasPrice != null || it.gasCurrentPrice != null
            }
            if (requestDataEntity == null) {
                respondWithError(holder, request, "User rejected the request")
                // The peer is answered first, and then the throw carries a localized error for the
                // caller to show.
                throw UserFacingException(R.string.error_data)
            }
            // Chain ids come from the last colon-separated segment of chainId, so "eip155:137"
            // gives [137]. A missing or non-numeric id gives an empty list.
            holder.navigateTo(
                    R.id.signTransactionDialog,
                    RequestConnectionEntity(
                            requestId = request.request.id,
                            network = network,
                            connection = ConnectionEntity(
                                    topic = topic,
                                    chainIds = (request.chainId?.split(":")?.lastOrNull())?.toLongOrNull()?.let { listOf(it) }
                                            ?: listOf(),
                                    icon = request.peerMetaData?.icons?.firstOrNull(),
                                    name = request.peerMetaData?.name,
                                    description = request.peerMetaData?.description,
                                    url = request.peerMetaData?.url
                            ),
                            requestData = requestDataEntity
                    )
            )
        }

        suspend fun sendTransactionAndRespond(holder: WalletConnectRequestHolder, connection: RequestResult.Connection) {
            val rData = connection.data.requestData
            val network = connection.data.network
            // The token is the network token whose contract address matches the recipient,
            // ignoring case. If none matches, the native token is used.
            val token = network.tokens.find { it.address.equals(rData.to, true) } ?: network.nativeToken
            // approve() calls are sent with the maximum amount
            val amount = if (rData.data?.startsWith("0x095ea7b3", false) == true) {
                // Long.MAX_VALUE written as a decimal.
                BigDecimal("9223372036854775807")
            } else {
                // Otherwise the value is scaled down by the token's decimals. A null value or a
                // failed conversion gives zero.
                rData.value?.let { fromBaseUnits(token.decimals, it) ?: BigDecimal.ZERO } ?: BigDecimal.ZERO
            }
            val txHash = holder.erc20.sendTransaction(TransactionDataItem(
                    id = UUID.randomUUID().toString(),
                    walletAddress = rData.from!!,
                    type = ProtocolType.ERC20,
                    transactionType = TransactionType.SEND,
                    transactionAddress = rData.to,
                    transactionValue = rData.value,
                    network = network,
                    token = token,
                    gasInfo = rData.gasInfo,
                    detailsTo = listOf(TransactionDataTo.Send(rData.to!!)),
                    amount = amount
            ))
            // The transaction hash becomes the JSON-RPC result and answers the original request id
            // on its topic.
            val result = Wallet.Model.JsonRpcResponse.JsonRpcResult(connection.data.requestId, txHash)
            val response = Wallet.Params.SessionRequestResponse(
                    sessionTopic = connection.data.connection.topic,
                    jsonRpcResponse = result
            )

            Web3Wallet.respondSessionRequest(response, holder::onRespondSuccess, holder::onRespondError)
        }
    }
}

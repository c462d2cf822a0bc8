/*
 * Bridges WalletConnect traffic and the wallet screen. Events from the SessionRepository open
 * dialogs, and the answers from those dialogs return here to be sent back through Web3Wallet. Each
 * event, and each call to update(), triggers a debounced reload of the active sessions. That list
 * is combined with the first stored account to produce the ConnectItem rows. A proposal runs from
 * executeSessionProposal to proposalDialog, then setProposal, then approveSession or
 * rejectSession. A sign request runs to webSignMessageDialog and returns through
 * setConfirmSignMessage, while a transaction passes the sign-transaction dialog, then
 * pinConfirmDialog, then ConnectionResultHandler. pairLoading and proposalLoading together drive
 * connectState.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.veltero.app.ui.fragment.web.WebAppSign
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageResult
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.walletconnect.WalletRepository2
import com.walletconnect.SessionRepository
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import com.walletconnect.emitIn
import com.walletconnect.toChecksumAddress
import com.walletconnect.navigateTo
import com.walletconnect.navigateBack
import com.walletconnect.ConnectionResultHandler
import com.walletconnect.WalletConnectRequestHandler
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONArray
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Implements the screen contract and both holder interfaces, so WalletConnectRequestHandler and
 * ConnectionResultHandler receive `this` and call back into the response methods below.
 */
class WalletConnectViewModel(
    val walletConnectManager: SessionRepository,
    private val cacheUseCase: CacheUseCase,
    accountRepository: WalletRepository2,
) : BaseViewModel(), WalletConnectContract.ViewModel, WalletConnectProposalHolder,
    WalletConnectRequestHolder {
    /**
     * Set true just before approveSession and reset to false in both its success and error
     * callbacks.
     */
    override val proposalLoading = MutableStateFlow(false)
    /**
     * Set true just before Web3Wallet.pair and reset to false in both of its callbacks.
     */
    override val pairLoading = MutableStateFlow(false)

    /**
     * Emits the connecting label while either flag is true and null otherwise. For example,
     * pair=false with proposal=true gives the label, and false with false gives null.
     */
    override val connectState =
        combine(pairLoading, proposalLoading) { pair, proposal ->
            StringResource(R.string.wallet_connect_connecting).takeIf { pair || proposal }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Nothing in this class assigns it, so it must be set from outside; reading it first throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var erc20: Erc20
    /**
     * Keeps only the first account row. It is null until the DAO emits or while the table is
     * empty, and in both cases connections stays an empty list.
     */
    private val walletsState = accountRepository.database.accountDao.getAll()
        .map { wallets -> wallets.firstOrNull() }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * executeSessionRequest reads this through networks.value. Until the cache emits, the list is
     * empty and every request is answered with "Network not found".
     */
    override val networks: StateFlow<List<BalanceNetworkEntity>> = cacheUseCase
        .balanceNetworksFlow
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Has no replay, so a Unit emitted while nothing collects startScanEvent is dropped.
     */
    private val startScanEventFlow = MutableSharedFlow<Unit>()
    override val startScanEvent: SharedFlow<Unit> get() = startScanEventFlow
    /**
     * A manual trigger that is merged with wallet events to force a session reload.
     */
    private val updateEvent = MutableSharedFlow<Unit>()
    private val loadingSessionsState = MutableStateFlow(false)
    override val loadingSessions: StateFlow<Boolean> get() = loadingSessionsState

    /**
     * The side effects run inside map, so they happen only while something collects this flow;
     * sessions collects it eagerly for the ViewModel's lifetime. Request failures are caught and
     * shown, so a single bad request does not end the stream.
     */
    private val walletEvents = walletConnectManager.events
        .map { event ->
            when (event) {
                is Wallet.Model.SessionProposal -> executeSessionProposal(event)
                is Wallet.Model.SessionRequest -> runCatching { executeSessionRequest(event, networks.value) }.onFailure(::showError)
                else -> Unit
            }
            // The event itself is passed on so that every event, whatever its type, counts as a
            // reload trigger downstream.
            event
        }
        .flowOn(Dispatchers.IO)

    /**
     * Each trigger sets the loading flag at once, and debounce waits for 1000 ms of quiet before
     * getActiveSessions runs. For example, triggers at 0, 300 and 700 ms cause a single reload at
     * about 1700 ms, and loadingSessions stays true for that whole time.
     */
    private val sessions = merge(walletEvents, updateEvent)
        .onEach { loadingSessionsState.value = true }
        .debounce(1000L)
        .map { walletConnectManager.getActiveSessions() }
        .onEach { loadingSessionsState.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts walletConnectManager.sessionsUpdate() through loadNotBlocking as soon as the
     * ViewModel is created.
     */
    init {
        loadNotBlocking { walletConnectManager.sessionsUpdate() }
    }

    /**
     * Recomputes whenever the account or the session list changes. Null sessions are skipped, and
     * every row carries the first account's publicKey alongside the session's topic and pairing
     * topic.
     */
    override val connections = combine(
        walletsState,
        sessions
    ) { wallet, activeSessions ->
        val item = wallet ?: return@combine emptyList()
        activeSessions
            .filterNotNull()
            .map {
                val requiredNamespaces = buildList {
                    addAll(it.requiredNamespaces.keys)
                    addAll(it.optionalNamespaces.orEmpty().keys)
                }
                val chains = buildList {
                    requiredNamespaces.map { namespace ->
                        val required = it.requiredNamespaces[namespace]
                        val optional = it.optionalNamespaces?.get(namespace)
                        val mutableSetOf = mutableListOf<String>()
                        mutableSetOf.addAll(required?.chains ?: emptyList())
                        mutableSetOf.addAll(optional?.chains ?: emptyList())
                        addAll(mutableSetOf.mapNotNull { it.split(":").lastOrNull()?.toLongOrNull() }.toSet())
                    }
                }
                // Missing metadata becomes empty strings, and only the first icon is used.
                ConnectItem(
                    item.publicKey, it.topic, it.pairingTopic, it.metaData?.icons?.firstOrNull().orEmpty(),
                    it.metaData?.name.orEmpty(), it.metaData?.url.orEmpty()
                )
            }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The proposal dialog's walletId becomes the id and walletPublicKey becomes the msg of the
     * four-argument overload, and that msg is the account string placed into the approved
     * namespaces.
     */
    override fun setProposal(
        result: RequestResult.Proposal
    ) {
        loadBlocking {
            setProposal(result.topic, result.proposerPublicKey, result.walletId, result.walletPublicKey)
        }
    }

    override fun clickBack() = navigateBack()

    /**
     * Looks the session up again by topic instead of trusting the row. If the session has ended
     * since the list was built, it returns without navigating.
     */
    override fun clickConnection(item: ConnectItem) {
        val session = walletConnectManager.getActiveSessions().find { it?.topic == item.topic }
            ?: return
        // A key present in both required and optional namespaces appears twice here, and each copy
        // is processed.
        val requiredNamespaces = buildList {
            addAll(session.requiredNamespaces.keys)
            addAll(session.optionalNamespaces.orEmpty().keys)
        }
        val chains = buildList {
            requiredNamespaces.map { namespace ->
                val required = session.requiredNamespaces[namespace]
                val optional = session.optionalNamespaces?.get(namespace)
                val mutableSetOf = mutableListOf<String>()
                mutableSetOf.addAll(required?.chains ?: emptyList())
                mutableSetOf.addAll(optional?.chains ?: emptyList())
                // A chain string such as "eip155:137" is split on ':' and its last part is parsed,
                // giving 137. A part that is not numeric is dropped, and toSet removes repeats
                // within one namespace.
                addAll(mutableSetOf.mapNotNull { it.split(":").lastOrNull()?.toLongOrNull() }.toSet())
            }
        }
        // The session topic, not the pairing topic, identifies the connection in the details
        // screen; description and the other metadata may be null.
        val connectionEntity = ConnectionEntity(
            session.topic,
            chains,
            session.metaData?.icons?.firstOrNull(),
            session.metaData?.name,
            session.metaData?.description,
            session.metaData?.url
        )
        navigateTo(
            R.id.action_walletConnectScannerFragment_to_walletConnectDetailsFragment,
            connectionEntity
        )
    }

    /**
     * Emitted in viewModelScope, so the call returns immediately and whatever collects
     * startScanEvent reacts.
     */
    override fun clickNewConnection() {
        startScanEventFlow.emitIn(viewModelScope, Unit)
    }

    /**
     * Pairs with the scanned URI. Failures pass through onRespondError, which maps the timeout and
     * invalid-URI messages to localized errors.
     */
    override fun createLink(data: String) {
        pairLoading.value = true
        Web3Wallet.pair(
            Wallet.Params.Pair(data),
            onSuccess = {
                pairLoading.value = false
            },
            onError = { error ->
                pairLoading.value = false
                onRespondError(error)
            }
        )
    }

    /**
     * Rejects the pending proposal that has this proposer key and sends the given reason to the
     * dApp.
     */
    override fun executeError(proposerPublicKey: String, message: String) {
        Web3Wallet.rejectSession(
            Wallet.Params.SessionReject(proposerPublicKey, message),
            onSuccess = ::onRespondSuccess,
            onError = ::onRespondError
        )
    }

    /**
     * The pairing topic stands in as the entity's topic here. The proposer key travels with it so
     * setProposal can later find the same pending proposal.
     */
    override fun executeSessionProposal(sessionProposal: Wallet.Model.SessionProposal) {
        val proposerPublicKey = sessionProposal.proposerPublicKey
        val pairingTopic = sessionProposal.pairingTopic
        val requiredNamespaces = buildList {
            addAll(sessionProposal.requiredNamespaces.keys)
            addAll(sessionProposal.optionalNamespaces.keys)
        }
        val chains = buildList {
            requiredNamespaces.map { namespace ->
                val required = sessionProposal.requiredNamespaces.getOrDefault(namespace, null)
                val optional = sessionProposal.optionalNamespaces.getOrDefault(namespace, null)
                val mutableSetOf = mutableListOf<String>()
                mutableSetOf.addAll(required?.chains ?: emptyList())
                mutableSetOf.addAll(optional?.chains ?: emptyList())
                addAll(mutableSetOf.mapNotNull { it.split(":").lastOrNull()?.toLongOrNull() }.toSet())
            }
        }
        val connectionEntity = ConnectionEntity(
            pairingTopic,
            chains,
            sessionProposal.icons.firstOrNull()?.toString(),
            sessionProposal.name,
            sessionProposal.description,
            sessionProposal.url
        )
        navigateTo(R.id.proposalDialog, ProposerConnectionEntity(proposerPublicKey, connectionEntity))
    }

    override suspend fun executeSessionRequest(
        request: Wallet.Model.SessionRequest,
        networks: List<BalanceNetworkEntity>
    ) {
        // Requires exactly two parts: "eip155:56" gives 56, while "eip155" or "a:b:c" gives null
        // and the request is refused.
        val chainId = request.chainId
            ?.split(":")
            ?.takeIf { it.size == 2 }
            ?.lastOrNull()
            ?.toLongOrNull()
        if (chainId == null) {
            sendSessionRequestError(request, "Network not found")
            return
        }
        // The chain must also match a known BalanceNetworkEntity, otherwise the same "Network not
        // found" error is sent.
        val network = networks.firstOrNull { it.chainId == chainId }
        if (network == null) {
            sendSessionRequestError(request, "Network not found")
            return
        }
        // Each branch answers the request itself or opens a dialog whose result answers it later.
        // Unknown methods receive "Method not found".
        when (request.request.method) {
            "eth_sendRawTransaction" ->
                sendSessionRequestError(request, "Raw transaction sign not supported")

            "eth_sendTransaction" -> sendTransaction(request, network)

            "personal_ecRecover" -> {
                // Tries the single-object "from" form first and falls back to signature recovery.
                // The throw after the rejection is caught by the runCatching in walletEvents and
                // shown to the user.
                val address = getAddressV1(request) ?: getAddressV2(request)
                if (address == null) {
                    sendSessionRequestError(request, "User rejected the request")
                    throw UserFacingException(R.string.error_data)
                }
                val result = Wallet.Model.JsonRpcResponse.JsonRpcResult(request.request.id, address)
                Web3Wallet.respondSessionRequest(
                    params = Wallet.Params.SessionRequestResponse(request.topic, result),
                    onSuccess = ::onRespondSuccess,
                    onError = ::onRespondError
                )
            }

            "eth_signTransaction" -> sendSessionRequestError(request, "User rejected the request")

            // Answers with a fixed value
            "eth_getCode" -> {
                val result = Wallet.Model.JsonRpcResponse.JsonRpcResult(
                    request.request.id,
                    "0xa3f20717a250c2b0b729b7e5becbff67fdaef7e0699da4de7ca5895b02a170a12d887fd3b17bfdce3481f10bea41f45ba9f709d39ce8325427b57afcfc994cee1b"
                )
                // Answers at once, without opening any dialog.
                Web3Wallet.respondSessionRequest(
                    params = Wallet.Params.SessionRequestResponse(request.topic, result),
                    onSuccess = ::onRespondSuccess,
                    onError = ::onRespondError
                )
            }

            "eth_sign", "eth_signTypedData", "personal_sign", "eth_signTypedData_v4" -> {
                // Any parsing failure, such as a missing index or bad hex, is answered as a user
                // rejection instead of being thrown.
                runCatching {
                    val params = JSONArray(request.request.params)
                    // personal_sign carries the message at index 0, and the other sign methods
                    // carry it at index 1. For example, personal_sign ["0x1234", "0xAddr"] gives
                    // rawMessage "0x1234".
                    val rawMessage = if (request.request.method == "personal_sign") {
                        params.getString(0)
                    } else {
                        params.getString(1)
                    }
                    // Typed-data JSON is passed on as its UTF-8 bytes, while the other methods
                    // hex-decode the string, so "0x1234" becomes the two bytes 0x12 and 0x34.
                    val message = if (request.request.method.contains("TypedData", true)) {
                        rawMessage.encodeUtf8().toByteArray()
                    } else {
                        Numeric.hexStringToByteArray(rawMessage)
                    }
                    val isTypedData = request.request.method.contains("TypedData", true)
                    // The dialog's answer comes back through setConfirmSignMessage. The request is
                    // carried inside WebAppSign so that method can reply to the right topic and
                    // id.
                    navigateTo(
                        R.id.webSignMessageDialog,
                        WebAppSign(0L, rawMessage, message, isTypedData, request)
                    )
                }.onFailure {
                    sendSessionRequestError(request, "User rejected the request")
                }
            }

            else -> sendSessionRequestError(request, "Method not found")
        }
    }

    /**
     * Succeeds only when params is a JSON array holding exactly one object. That object's "from"
     * value is returned in checksum form, and any other shape or any parse error yields null.
     */
    override fun getAddressV1(sessionRequest: Wallet.Model.SessionRequest): String? =
        runCatching {
            val params = jacksonObjectMapper()
                .readValue<List<HashMap<String, String>?>>(sessionRequest.request.params)
            params.takeIf { it.size == 1 }
                ?.get(0)
                ?.get("from")
                ?.toChecksumAddress()
        }.getOrNull()

    // Recovers the signer address from a message hash and its signature
    override fun getAddressV2(sessionRequest: Wallet.Model.SessionRequest): String? =
        runCatching {
            // params[0] is the hex hash and params[1] is the signature hex with a 0x prefix.
            val params = JSONArray(sessionRequest.request.params)
            val signedHash = params.getString(1)
            val hash = Numeric.hexStringToByteArray(params.getString(0))
            // In a 132-character signature, chars 0–65 are "0x" plus r, chars 66–129 are s, and
            // chars 130–131 are v. A shorter string throws and the method returns null.
            val r = signedHash.substring(0, 66)
            val s = "0x" + signedHash.substring(66, 130)
            val v = "0x" + signedHash.substring(130, 132)
            // The signed bytes are the prefix text ending in the hash length, for example "…\n32"
            // for a 32-byte hash, followed by the hash bytes.
            val data = ByteArray("\u0019Ethereum Signed Message:\n${hash.size}".toByteArray().size + hash.size)
            val prefix = "\u0019Ethereum Signed Message:\n${hash.size}".toByteArray()
            System.arraycopy(prefix, 0, data, 0, prefix.size)
            System.arraycopy(hash, 0, data, prefix.size, hash.size)
            // signedMessageToKey recovers the public key from the prefixed data and (v, r, s), and
            // Keys.getAddress derives the address from that key's hex form.
            Keys.getAddress(
                Sign.signedMessageToKey(
                    data,
                    Sign.SignatureData(
                        Numeric.hexStringToByteArray(v)[0],
                        Numeric.hexStringToByteArray(r),
                        Numeric.hexStringToByteArray(s)
                    )
                ).toString(16)
            )
        }.getOrNull()

    /**
     * Only these two exact messages are mapped to localized errors. Any other message, or a null
     * one, shows the original throwable.
     */
    override fun onRespondError(error: Wallet.Model.Error) {
        val message = error.throwable.message
        showError(
            if (message == "Pairing timeout error: Timed out waiting for 5000 ms") {
                UserFacingException(R.string.pairing_timeout_error_5000)
            } else if (message == "Pairing URI string is invalid.") {
                UserFacingException(R.string.pairing_uri_invalid)
            } else {
                error.throwable
            }
        )
    }

    override fun onRespondSuccess(data: Wallet.Params) {
    }

    /**
     * Sends a JSON-RPC error with code 400 for this request id on the given topic, so the dApp
     * stops waiting.
     */
    override fun sendSessionRequestCancel(topic: String, id: Long) {
        val result = Wallet.Model.JsonRpcResponse.JsonRpcError(id, 400, "User cancelled")
        Web3Wallet.respondSessionRequest(
            params = Wallet.Params.SessionRequestResponse(topic, result),
            onSuccess = ::onRespondSuccess,
            onError = ::onRespondError
        )
    }

    /**
     * A null id or msg means the dialog was declined, which leads to a rejection. Otherwise msg is
     * the account used to build the approved namespaces.
     */
    override fun setProposal(
        topic: String,
        proposerPublicKey: String,
        id: Long?,
        msg: String?
    ) {
        if (id == null || msg == null) {
            executeError(proposerPublicKey, "User reject Session")
            return
        }

        generateApprovedSessionNamespaces(msg, proposerPublicKey)

    }

    /**
     * Returns silently if the proposal is no longer pending. Otherwise it unions the chains,
     * methods and events of the required and optional parts of each namespace, lets
     * Web3Wallet.generateApprovedNamespaces reconcile them with the proposal, and approves.
     */
    private fun generateApprovedSessionNamespaces(
        account: String,
        proposerPublicKey: String,
    ) {
        val sessionProposal =
            Web3Wallet.getSessionProposals().find { it.proposerPublicKey == proposerPublicKey }
                ?: return

        val sessionNamespaces: MutableMap<String, Wallet.Model.Namespace.Session> =
            mutableMapOf<String, Wallet.Model.Namespace.Session>().apply {
                val namespaces = mutableListOf<String>()
                // A key listed in both maps is processed twice, and the second pass writes the
                // same value to the same key.
                sessionProposal.requiredNamespaces.keys.forEach { namespaces.add(it) }
                sessionProposal.optionalNamespaces.keys.forEach { namespaces.add(it) }
                namespaces.forEach { namespace ->
                    val requiredNamespace =
                        sessionProposal.requiredNamespaces.getOrDefault(namespace, null)
                    val optionalNamespace =
                        sessionProposal.optionalNamespaces.getOrDefault(namespace, null)
                    val chains: MutableList<String> = mutableListOf<String>().apply {
                        addAll(requiredNamespace?.chains ?: emptyList())
                        addAll(optionalNamespace?.chains ?: emptyList())
                    }
                    val methods: MutableList<String> = mutableListOf<String>().apply {
                        addAll(requiredNamespace?.methods ?: emptyList())
                        addAll(optionalNamespace?.methods ?: emptyList())
                    }
                    val events: MutableList<String> = mutableListOf<String>().apply {
                        addAll(requiredNamespace?.events ?: emptyList())
                        addAll(optionalNamespace?.events ?: emptyList())
                    }
                    // Builds account IDs in the form chain:account, so "eip155:1" with account
                    // "0xAb" becomes "eip155:1:0xAb".
                    val accounts = chains.map { "$it:$account" }
                    val sessionNamespace =
                        Wallet.Model.Namespace.Session(chains, accounts, methods, events)
                    this[namespace] = sessionNamespace
                }
            }


        val approvedNamespaces =
            Web3Wallet.generateApprovedNamespaces(sessionProposal, sessionNamespaces)
        val approveProposal = Wallet.Params.SessionApprove(
            proposerPublicKey = sessionProposal.proposerPublicKey,
            namespaces = approvedNamespaces
        )

        proposalLoading.value = true
        Web3Wallet.approveSession(approveProposal, onSuccess = {
            proposalLoading.value = false
        }, onError = { error ->
            proposalLoading.value = false
            onRespondError(error)
        })
    }

    /**
     * A PIN dialog result is handed to ConnectionResultHandler inside loadBlocking.
     */
    override fun setConfirmRequestResult(it: PinConfirmResult) {
        loadBlocking { sendSessionRequestResult(it) }
    }

    /**
     * Does nothing without a request. A null message sends the cancel error, and any other message
     * string is returned to the dApp as the result.
     */
    override fun setConfirmSignMessage(result: WebSignMessageResult) {
        val request = result.sessionRequest ?: return
        val message = result.message ?: return sendSessionRequestCancel(request.topic, request.request.id)
        val result = Wallet.Model.JsonRpcResponse.JsonRpcResult(request.request.id, message)

        Web3Wallet.respondSessionRequest(
            params = Wallet.Params.SessionRequestResponse(request.topic, result),
            onSuccess = ::onRespondSuccess,
            onError = ::onRespondError
        )
    }

    /**
     * Forces a session reload, which is still subject to the one-second debounce.
     */
    override fun update() {
        updateEvent.emitIn(viewModelScope, Unit)
    }

    /**
     * A null scan result shows an error and nothing is paired.
     */
    override fun setData(data: String?) {
        if (data == null)
            showError(UserFacingException(StringResource(R.string.error_data)))
        else
            createLink(data)
    }

    override fun setSignTransaction(result: RequestResult.Connection) {
        loadBlocking { sendSessionRequestResult(result) }
    }

    private fun sendSessionRequestError(request: Wallet.Model.SessionRequest, message: String) =
        WalletConnectRequestHandler.respondWithError(this, request, message)

    private suspend fun sendTransaction(request: Wallet.Model.SessionRequest, network: BalanceNetworkEntity) =
        WalletConnectRequestHandler.showSignTransactionDialog(this, request, network)

    /** A confirmed transaction waits for the PIN (its answer comes to [setConfirmRequestResult]); a cancelled one is answered. */
    override suspend fun sendSessionRequestResult(result: RequestResult.Connection) {
        if (result.value == null) sendSessionRequestCancel(result.data.connection.topic, result.data.requestId)
        else navigateTo(R.id.pinConfirmDialog, result)
    }

    /**
     * Overloads the public sendSessionRequestResult by parameter type. This version is the one
     * reached after the PIN dialog.
     */
    private suspend fun sendSessionRequestResult(result: PinConfirmResult) = ConnectionResultHandler(result, this).handle()
}

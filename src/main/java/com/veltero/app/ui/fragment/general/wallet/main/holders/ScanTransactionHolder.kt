/*
 * Turns a scanned string into navigation. checkScanData tries it as a bare address, then as
 * networkId:address?query, then as scheme:address@chainId, and finally retries with the first
 * address-like fragment. Addresses go to openFromAddress and parsed results to openFromScanData.
 * Each opens Send when the target shares the wallet's protocol type; otherwise it checks the
 * bridge with checkBridgeEnabled and opens Bridge, or hands balance networks to openSelectNetwork.
 * Network lists come from cacheUseCase. Rejected input either makes a parser return null or leaves
 * through showError, which never returns.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtraTargets
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.BaseWalletHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.R
import com.walletconnect.BridgeNetworkSyncer
import com.walletconnect.ProtocolDetector
import com.walletconnect.fromBaseUnits
import com.walletconnect.navigateTo
import com.walletconnect.requireValue
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementers supply the three properties, openSelectNetwork and the ScanErrorHolder and base
 * members; every other method here is a default implementation built on them.
 */
interface ScanTransactionHolder : AbstractViewModel, BaseWalletHolder, ScanErrorHolder{

    val cacheUseCase: CacheUseCase
    val getBridgeNetworksUseCase : BridgeNetworkSyncer
    val wallet: StateFlow<WalletDataEntity?>

    /**
     * Every call in this file passes the same key, allNetwork false, and the raw scanned text or
     * address as data.
     */
    fun openSelectNetwork(
        key: String,
        allNetwork: Boolean = false,
        data: String? = null,
        networks: List<BalanceNetworkEntity>? = null,
    )

    /**
     * Parses scheme:first@chainId[/function][?query]. With an address query param, first is the
     * token contract and the param is the recipient; otherwise first is the recipient. For
     * example, pay:0xAAA@56/transfer?address=0xBBB&uint256=1000 gives recipient 0xBBB, token 0xAAA
     * and chainId 56. Returns null when the shape, chain or protocol does not fit, and calls
     * showError when a named or wallet-side token is missing.
     */
    suspend fun scanMetamaskData(uri: String, extraNetwork: BalanceNetworkEntity?): ScanData? {
        // Text without '@' cannot have this form, so null lets the caller try other handling.
        if (!uri.contains("@", false)) return null

        val data = uri.split("?")

        // More than one '?' produces over two pieces and is rejected.
        if (data.isEmpty() || data.size > 2) return null

        // Splitting on all three separators yields the scheme, address, chainId and an optional
        // function name, so anything outside 3 to 4 pieces is rejected; pay:0xAAA@1 gives [pay,
        // 0xAAA, 1].
        val scanParts = data[0].split(":", "@", "/")
        if (scanParts.size < 3 || scanParts.size > 4) return null

        // Each k=v part becomes a pair. A part whose '='-split pieces do not pair up, such as k or
        // k=v=w, adds nothing, while a=b=c=d adds a→b and c→d. A repeated key keeps its last
        // value.
        val queryParams = data.getOrNull(1)?.split("&")?.flatMap { query ->
            query.split("=").chunked(2).takeIf { pairs -> pairs.all { it.size == 2 } } ?: emptyList()
        }?.associate { it[0] to it[1] }
        val address = queryParams?.get("address") ?: scanParts[1]
        val tokenAddress: String? = if (queryParams?.get("address") != null) scanParts[1] else null
        // A non-numeric chainId returns null.
        val chainId = scanParts[2].toLongOrNull() ?: return null
        // A missing network cache, or no network with that chainId, ends parsing with null.
        val networks = cacheUseCase.getAvailableNetworks() ?: return null
        val toNetwork = networks.firstOrNull { it.chainId == chainId } ?: return null
        // The recipient must be detected as the same protocol type as the chain's network.
        val protocolType: ProtocolType? = ProtocolDetector.detectProtocol(address)
        if (toNetwork.protocolType != protocolType) return null

        // An explicit token contract must exist on the target network, matched by address ignoring
        // case, or the scan fails. Without one, BEP20 and TRC20 fall back to the token whose
        // symbol is btc or trx, ignoring case.
        val token: AvailableTokenEntity? = tokenAddress?.let {
            toNetwork.tokens.firstOrNull { it.address.equals(tokenAddress, true) } ?: showError(
                balanceNetwork = extraNetwork,
                tokenSymbol = tokenAddress,
                targetNetwork = toNetwork
            )
        } ?: when (toNetwork.protocolType) {
            ProtocolType.BEP20 -> toNetwork.tokens.firstOrNull { it.symbol.equals("btc", true) }
            ProtocolType.ERC20 -> null
            ProtocolType.TRC20 -> toNetwork.tokens.firstOrNull { it.symbol.equals("trx", true) }
            ProtocolType.UNKNOWN -> null
        }

        // When the fallback finds nothing, the token at the fixed address on the target network is
        // tried.
        val actualToken = token
            ?: if (queryParams?.get("address") == null) toNetwork.tokens.firstOrNull { it.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13" } else null

        val walletData = wallet.requireValue()
        // The output token is looked up by actualToken's symbol. It comes from the target network
        // when that network shares the wallet's protocol type, and otherwise from the first cached
        // network of the wallet's type.
        val toToken = if (toNetwork.protocolType == walletData.protocolType) toNetwork.tokens.firstOrNull { it.symbol == actualToken?.symbol }
        else networks.firstOrNull { it.protocolType == walletData.protocolType }?.tokens?.firstOrNull {
            it.symbol == actualToken?.symbol
        }
        // Failing here ends the scan; past this point toToken is non-null, which the amount
        // conversion below relies on.
        toToken ?: showError(tokenSymbol = actualToken?.symbol ?: tokenAddress, targetNetwork = toNetwork)

        // value is preferred over uint256. The number is parsed as a BigDecimal, which throws
        // NumberFormatException if it is not numeric, then truncated by toBigInteger. It is passed
        // to fromBaseUnits with actualToken's decimals, or toToken's when actualToken is null.
        val realAmount = (queryParams?.get("value") ?: queryParams?.get("uint256"))
            ?.let { fromBaseUnits(actualToken?.decimals ?: toToken.decimals, BigDecimal(it).toBigInteger()) }
        // The network is the scanned chain's, while the token is the wallet-side toToken.
        return ScanData(uri, toNetwork, address, realAmount, toToken)
    }

    /**
     * Parses networkId:address?query, matching networkId to a cached network ignoring case. For
     * example, abc:0x12?amount=2.5 gives network abc, address 0x12 and amount 2.5, read as a plain
     * decimal with no base-unit scaling. Input without exactly one '?' and one ':' returns null,
     * and this parser never calls showError.
     */
    suspend fun scanTrustData(data: String, network: BalanceNetworkEntity?): ScanData? {
        val splitUri = data.split("?")
        if (splitUri.size != 2) return null
        val splitScan = splitUri[0].split(":")
        if (splitScan.size != 2) return null
        val networkId = splitScan[0]
        val address = splitScan[1]
        val networks = cacheUseCase.getAvailableNetworks() ?: return null
        val foundNetwork: AvailableNetworkEntity =
            networks.firstOrNull { it.networkId.equals(networkId, true) } ?: return null
        val protocolType: ProtocolType? = ProtocolDetector.detectProtocol(address)
        if (foundNetwork.protocolType != protocolType) return null
        val splitValues = splitUri[1].split("&").flatMap { query ->
            query.split("=").chunked(2).takeIf { pairs -> pairs.all { it.size == 2 } } ?: emptyList()
        }.associate { it[0] to it[1] }
        val amount = splitValues["amount"]?.let { BigDecimal(it) }
        // Only a BEP20 target gets a token, taken as the btc-symbol token from the caller's
        // network; a null network gives none.
        val token = when (foundNetwork.protocolType) {
            ProtocolType.BEP20 -> network?.tokens?.firstOrNull { it.symbol.equals("btc", true) }
            else -> null
        }
        // The returned token is the one with the same symbol on the cached network matching the
        // caller's network type and chainId. It is null when no such network exists or no symbol
        // matches.
        val wallet = networks.firstOrNull { it.protocolType == network?.type && it.chainId == network?.chainId }
        val walletToken = wallet?.tokens?.firstOrNull { it.symbol == token?.symbol }
        return ScanData(data, foundNetwork, address, amount, walletToken)
    }

    /**
     * A target with the wallet's protocol type opens Send at once. Otherwise, with a from network
     * or exactly one candidate, the bridge is checked and opened. With several candidates, the
     * user picks among the wallet's balance networks, and the raw scanned text is passed as data.
     */
    suspend fun openFromScanData(scanData: ScanData, from: BalanceNetworkEntity?) {
        val walletData = wallet.requireValue()
        if (walletData.protocolType == scanData.network.protocolType) {
            navigateTo(R.id.action_generalFragment_to_navigationSend, SendExtra(scanData.network.networkId,
                scanData.token?.address, scanData.address, scanData.amount), R.id.activity_placeholder)
            return
        }
        // Without from, the candidates are the wallet-protocol networks holding a token whose
        // symbol equals the scanned network's protocol title. ifEmpty turns an empty list into
        // null, so the elvis raises the error. With from set, the list stays empty.
        val networks: List<AvailableNetworkEntity> = if (from != null) emptyList() else
            cacheUseCase.getAvailableNetworks()
                ?.filter { it.protocolType == walletData.protocolType }
                ?.filter { network -> network.tokens.any { it.symbol == scanData.network.protocolType.title } }
                ?.ifEmpty { null }
                ?: showError(tokenSymbol = scanData.token?.symbol, targetNetwork = scanData.network)

        if (from != null || networks.size == 1) {
            // With from set, the source is the cached network with its chainId and type, or an
            // error; otherwise it is the single candidate.
            val sourceNetwork = if (from != null) {
                cacheUseCase.getAvailableNetworks()
                    ?.firstOrNull { it.chainId == from.chainId && it.protocolType == from.type }
                    ?: showError(balanceNetwork = from, tokenSymbol = scanData.token?.symbol, targetNetwork = scanData.network)
            } else networks.first()
            // The source goes in as toNetwork and the scanned network as fromNetwork, so the route
            // check looks for a route targeting the scanned network's id.
            checkBridgeEnabled(sourceNetwork, scanData.token, scanData.network)
            // from's id wins; networks.first() is reached only when from is null, and then exactly
            // one candidate exists.
            val networkId = from?.id ?: networks.first().networkId
            val targets = listOf(BridgeExtraTargets(scanData.network.protocolType, scanData.network.chainId,
                scanData.token?.symbol, scanData.address, scanData.amount))
            navigateTo(R.id.action_generalFragment_to_navigationBridge, BridgeExtra(networkId, scanData.token?.address, targets),
                R.id.activity_placeholder)
        } else {
            val networkIds = networks.map { it.networkId }
            // Only networks the wallet holds a balance on, from getBalanceNetworks for its public
            // key, are offered; if none remain, that is an error.
            val balanceNetworks = cacheUseCase.getBalanceNetworks(walletData.publicKey).filter { networkIds.contains(it.id) }

            if (balanceNetworks.isEmpty()) showError(balanceNetwork = from, tokenSymbol = scanData.token?.symbol, targetNetwork = scanData.network)

            openSelectNetwork("key_select_network_for_scan_data", false, scanData.scanData, balanceNetworks)
        }
    }

    /**
     * Finds the bridge entry whose nativeSymbol or code equals toNetwork.networkId, ignoring case,
     * and picks the target token. When fromNetwork is given, it requires a route to fromNetwork's
     * id. Any miss calls showError, and the activity is locked around the lookups.
     */
    suspend fun checkBridgeEnabled(
        toNetwork: AvailableNetworkEntity,
        toToken: AvailableTokenEntity?,
        fromNetwork: AvailableNetworkEntity?
    ) {
        lockActivity()
        val bridgeToken = getBridgeNetworksUseCase.fetchBridgeNetworks().firstOrNull {
            it.nativeSymbol.equals(toNetwork.networkId, true) || it.code.equals(toNetwork.networkId, true)
        }
        // A given token matches by address ignoring case, with '-' and the fixed address counted
        // as equal in either direction (&& binds tighter than ||); no match fails. With no token,
        // the entry's only token is used if it has exactly one, else null.
        val targetToken = if (toToken != null) bridgeToken?.tokens?.firstOrNull {
            it.address.equals(toToken.address, true) ||
                it.address == "-" && toToken.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13" ||
                it.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13" && toToken.address == "-"
        } ?: showError(
            sourceNetwork = toNetwork,
            tokenSymbol = toToken.symbol,
            targetNetwork = fromNetwork
        ) else bridgeToken?.tokens?.takeIf { it.size == 1 }?.first()
        if (fromNetwork != null) {
            // Routes are searched on the chosen token, or on all the entry's tokens when none was
            // chosen. A null result, from a missing bridge entry, counts as no route.
            val hasRoute = (targetToken?.let { listOf(it) } ?: bridgeToken?.tokens)?.any { token ->
                token.routes.any { it.target.equals(fromNetwork.networkId, true) }
            }
            if (hasRoute != true) showError(targetNetwork = fromNetwork)
        }
        unlockActivity()
    }

    /**
     * Handles a bare address of a detected protocol type. If it matches the wallet's type, Send
     * opens from fromNetwork, or the network picker opens if fromNetwork is null. Otherwise the
     * candidates are wallet-protocol networks that accept the type, narrowed to fromNetwork's id
     * when that matches. One candidate goes to the bridge; several go to the picker.
     */
    suspend fun openFromAddress(
        protocolType: ProtocolType,
        address: String,
        fromNetwork: BalanceNetworkEntity?
    ) {
        val walletData = wallet.requireValue()
        if (walletData.protocolType == protocolType) {
            if (fromNetwork != null) {
                navigateTo(R.id.action_generalFragment_to_navigationSend, SendExtra(fromNetwork.id, null, address),
                    R.id.activity_placeholder)
            } else openSelectNetwork("key_select_network_for_scan_data", false, address, null)
        } else {
            val availableNetworks = cacheUseCase.getAvailableNetworks()
            val networks = availableNetworks
                ?.filter { it.protocolType == walletData.protocolType }
                ?.filter {
                    // BEP20 needs a candidate holding a BTC token; ERC20 and TRC20 accept every
                    // candidate, and UNKNOWN accepts none.
                    when (protocolType) {
                        ProtocolType.ERC20 -> true
                        ProtocolType.BEP20 -> it.tokens.any { token -> token.symbol == "BTC" }
                        ProtocolType.TRC20 -> true
                        ProtocolType.UNKNOWN -> false
                    }
                }?.let {
                    // If fromNetwork's id matches no candidate, the unnarrowed list is kept.
                    if (fromNetwork != null) it.filter { network -> network.networkId == fromNetwork.id }.ifEmpty { it }
                    else it
                }
            // showError never returns, so below this line networks is non-null and non-empty.
            if (networks.isNullOrEmpty()) showError(scanData = address)

            if (networks.size == 1) {
                // ERC20 leaves chainId null, which skips the target-network lookup and therefore
                // the route check; every other type uses 0.
                val chainId: Long? = when (protocolType) {
                    ProtocolType.ERC20 -> null
                    ProtocolType.TRC20 -> 0L
                    ProtocolType.UNKNOWN -> 0L
                    ProtocolType.BEP20 -> 0L
                }
                val token = when (protocolType) {
                    // first throws NoSuchElementException if the network has no token whose symbol
                    // equals the protocol title.
                    ProtocolType.BEP20 -> networks.first().tokens.first { it.symbol == protocolType.title }
                    else -> null
                }
                // The bridge check uses the candidate with fromNetwork's type and chainId, falling
                // back to the first; the extra below always carries the first candidate's id.
                val network = if (fromNetwork != null) networks.firstOrNull {
                    it.protocolType == fromNetwork.type && it.chainId == fromNetwork.chainId
                } ?: networks.first() else networks.first()
                // For TRC20 this is the cached TRC20 network with chainId 0, or null if there is
                // none.
                val targetNetwork = chainId?.let { id ->
                    availableNetworks?.firstOrNull { it.protocolType == protocolType && it.chainId == id }
                }
                checkBridgeEnabled(network, token, targetNetwork)
                val extra = BridgeExtra(networks.first().networkId, token?.address,
                    listOf(BridgeExtraTargets(protocolType, chainId, token?.symbol, address)))
                navigateTo(R.id.action_generalFragment_to_navigationBridge, extra, R.id.activity_placeholder)
            } else {
                val networkIds = networks.map { it.networkId }
                val balanceNetworks = cacheUseCase.getBalanceNetworks(walletData.publicKey).filter { networkIds.contains(it.id) }
                if (balanceNetworks.isEmpty()) showError(scanData = address)
                openSelectNetwork("key_select_network_for_scan_data", false, address, balanceNetworks)
            }
        }
    }

    /**
     * scanTrustData runs before scanMetamaskData, so text that fits both forms goes through the
     * trust parser.
     */
    suspend fun checkScanData(uri: String, network: BalanceNetworkEntity?) {
        val protocolType = ProtocolDetector.detectProtocol(uri)
        if (protocolType != null) {
            openFromAddress(protocolType, uri, network)
            return
        }
        val scanData = scanTrustData(uri, network) ?: scanMetamaskData(uri, network)
        if (scanData != null) {
            openFromScanData(scanData, network)
            return
        }

        // As a last resort, the first fragment detected as an address is scanned again, which then
        // takes the first branch. For example, an unparsed pay:0xAAA@1 gives the fragments pay,
        // 0xAAA and 1 and retries with 0xAAA. If no fragment qualifies, that is an error.
        uri.split("?", ":", "@", "/").find { ProtocolDetector.detectProtocol(it) != null }?.let { str ->
            checkScanData(str, network)
        } ?: showError(scanData = uri)
    }
}

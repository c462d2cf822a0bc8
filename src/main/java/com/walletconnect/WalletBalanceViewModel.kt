/*
 * Builds per-network wallet balances and tracks whether a refresh is running. balancesFlow re-runs
 * whenever the refresh time or the cached wallet changes: it loads the wallet's networks, then for
 * each one gathers raw balances, cached token info and swap-token lists and turns them into
 * balance entities. observeState writes each result to the cache and clears balanceRefreshing, and
 * nothing is computed until its flow is collected. update reloads the network list and then bumps
 * the refresh time, which triggers a new build.
 */
package com.walletconnect

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.createBalanceNetworkEntity
import com.veltero.app.network.entity.custom.createUserBalanceTokenEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.repositories.SwapRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class WalletBalanceViewModel(
    private val cacheUseCase: CacheUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val getNetworksWithNativeTokenUseCase: BalanceRepository,
    private val swapRepository: SwapRepository,
) {
    /**
     * Only changes to this value matter; combine ignores its contents and just re-runs on each new
     * time.
     */
    private val lastRefreshTime = MutableStateFlow(System.currentTimeMillis())
    val balanceRefreshing = MutableStateFlow(false)
    private val networkRefreshing = MutableStateFlow(false)
    /**
     * Started eagerly in its own Default scope, so it is live from construction and is true while
     * either flag is set.
     */
    val balanceState = combine(
        balanceRefreshing,
        networkRefreshing,
    ) { balances, networks -> balances || networks }.stateIn(
        scope = CoroutineScope(Dispatchers.Default),
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    private suspend fun buildNetworkBalance(
        evmAddress: String,
        availableNetworkItem: AvailableNetworkEntity
    ): BalanceNetworkEntity {
        // A failed balance fetch gives an empty map, so every token below gets zero instead of the
        // network failing.
        val balance = try {
            getBalanceUseCase(availableNetworkItem, evmAddress)
        } catch (ignore: Throwable) {
            emptyMap()
        }

        val allTokenInfo = cacheUseCase.getTokensInfo()

        // Swap tokens are looked up only when the native-swap flag is true or the protocol is not
        // ERC20, from the cache first and otherwise from the repository, whose result is cached.
        // Any failure or null ends as an empty list, and addresses are lowercased for the contains
        // checks below.
        val swapTokens = try {
            if (
                availableNetworkItem.swap1inchNativeEnabled == true ||
                availableNetworkItem.protocolType != ProtocolType.ERC20
            ) {
                val tokens = cacheUseCase.getSwapTokens(
                    availableNetworkItem.protocolType,
                    availableNetworkItem.chainId,
                )
                if (tokens.isNullOrEmpty()) {
                    try {
                        swapRepository.getSwapTokens(availableNetworkItem).also {
                            cacheUseCase.saveSwapTokens(
                                availableNetworkItem.protocolType,
                                availableNetworkItem.chainId,
                                it,
                            )
                        }
                    } catch (ignore: Throwable) {
                        null
                    }
                } else {
                    tokens
                }
            } else {
                emptyList()
            }
        } catch (ignore: Throwable) {
            emptyList()
        }?.map { it.lowercase() }.orEmpty()

        // Token info is matched by symbol, not address, and the first match wins; with no match or
        // no cached info the price counts as zero.
        val deviceBalance = availableNetworkItem.tokens.map { availableTokenItem ->
            val tokenInfoItem = allTokenInfo?.find {
                it.symbol == availableTokenItem.symbol
            }

            // A token missing from the map counts as zero; balanceUsd is the converted amount
            // times the price, e.g. 1.5 at a price of 2 gives 3.0.
            val networkBalance = balance[availableTokenItem.address] ?: BigInteger.ZERO
            val nativeBalance = fromBaseUnits(availableTokenItem.decimals, networkBalance)
            val balanceUsd = nativeBalance.multiply(
                tokenInfoItem?.price ?: BigDecimal.ZERO
            )
            createUserBalanceTokenEntity(
                availableNetworkItem,
                availableTokenItem,
                tokenInfoItem,
                nativeBalance,
                balanceUsd,
                // This address is checked per protocol instead of against its own lowercase form
                if (availableTokenItem.address == "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13") {
                    // TRC20 always counts as swappable for this token and BEP20 or UNKNOWN never
                    // do.
                    when (availableNetworkItem.protocolType) {
                        ProtocolType.ERC20 -> swapTokens.contains("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
                        ProtocolType.TRC20 -> true
                        ProtocolType.BEP20,
                        ProtocolType.UNKNOWN -> false
                    }
                } else {
                    // Lowercased to match the lowercased swap list.
                    swapTokens.contains(availableTokenItem.address.lowercase())
                },
            )
        }

        // The native entry is the first token whose symbol equals the network currency; if none
        // matches, first throws NoSuchElementException and the whole build fails.
        return createBalanceNetworkEntity(
            availableNetworkItem,
            deviceBalance.first {
                it.symbol == availableNetworkItem.networkCurrency
            },
            deviceBalance,
        )
    }

    /**
     * Every call, even with false, stamps a new refresh time and so re-triggers balancesFlow.
     */
    fun setRefreshing(value: Boolean) {
        balanceRefreshing.value = value
        lastRefreshTime.value = System.currentTimeMillis()
    }

    /**
     * mapLatest cancels an unfinished build when the wallet or refresh time changes; networks are
     * built one by one on the IO dispatcher. Each value is the wallet's address with its networks.
     */
    val balancesFlow =
        combine(
            lastRefreshTime,
            cacheUseCase.walletFlow.filterNotNull(),
        ) { _, wallet ->
            getNetworksWithNativeTokenUseCase(wallet)
        }.mapLatest { wallet ->
            wallet.evmAddress to wallet.networksWithToken.map { availableNetworkItem ->
                buildNetworkBalance(wallet.evmAddress, availableNetworkItem)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Stores each wallet's computed balances where the screens read them, then ends the refresh.
     */
    fun observeState() = balancesFlow.onEach { (address, networks) ->
        cacheUseCase.setBalanceNetworks(networks, address)
        // balanceState only drops to false here if the network refresh is not also running.
        balanceRefreshing.value = false
    }

    /**
     * Reloads the back end's network list, then the balances on it.
     */
    suspend fun update() {
        // Keeps balanceState true for the whole reload.
        networkRefreshing.value = true
        // runCatching swallows a failed reload, so the flags below are reset and balances are
        // still rebuilt.
        runCatching { getNetworksWithNativeTokenUseCase.update() }
        networkRefreshing.value = false
        // The new refresh time makes balancesFlow load networks and balances again.
        setRefreshing(false)
    }

}

/*
 * Keeps payment networks, merchant data and order history as shared StateFlows on the main scope,
 * reloading them whenever the wallet changes or startUpdates stamps a new time into timeTrigger.
 * ordersState shows cached networks first, then fetched ones, which it writes back to the cache.
 * merchants loads through PayMerchantsLoadFlow, and merchantUpdates mixes in merchants pushed via
 * emitPayMerchant. payOrdersState shows the wallet's cached orders, then joins fetched orders with
 * the networks, groups them by day and caches the result.
 */
package com.veltero.app.managers

import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworksEntity
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class PayManager(
    val payRepository: PayRepository,
    val cacheUseCase: CacheUseCase
) {
    private val payEvents = MutableSharedFlow<PayMerchants>()
    private val walletFlow = cacheUseCase.walletFlow
    /**
     * A StateFlow ignores a value equal to its current one, so two calls in the same millisecond
     * cause only one reload.
     */
    private val timeTrigger = MutableStateFlow(System.currentTimeMillis())

    val ordersState = merge(
        flow {
            // Runs first so subscribers see stored networks before the request returns; a null
            // cache emits nothing here.
            cacheUseCase.getPayNetworks()?.let { emit(it) }
        },
        timeTrigger.map {
            payRepository.getPayNetworks()
        }.onEach {
            cacheUseCase.setPayNetworks(it)
        }.catch {
            // After an error this branch emits the cached list, or an empty one, and completes, so
            // later trigger values are no longer fetched through it.
            emit(cacheUseCase.getPayNetworks().orEmpty())
        }
    ).flowOn(Dispatchers.IO).stateIn(MainScope(), SharingStarted.Lazily, emptyList())

    /**
     * Each wallet or trigger change runs a new PayMerchantsLoadFlow with this collector, and
     * Lazily starts loading only at the first subscriber.
     */
    val merchants = combineTransform(
        walletFlow,
        timeTrigger
    ) { walletData: WalletDataEntity?, time ->
        PayMerchantsLoadFlow(this@PayManager)(this, walletData, time)
    }.flowOn(Dispatchers.IO).stateIn(MainScope(), SharingStarted.Lazily, PayMerchants.Empty)

    /**
     * Whichever source emitted last wins, so a pushed merchant is replaced by the next load.
     */
    val merchantUpdates = merge(merchants, payEvents)
        .flowOn(Dispatchers.IO).stateIn(MainScope(), SharingStarted.Lazily, PayMerchants.Empty)

    val payOrdersState = merge<PaiOrdersState>(
        walletFlow.map { walletData ->
            walletData?.let { cacheUseCase.getPayOrders(it.publicKey) }?.let { PaiOrdersState.Data(it.filterNotNull()) }
        }.filterNotNull(),
        combineTransform(walletFlow, ordersState, timeTrigger) { walletData, payNetworks, _ ->
            if (walletData?.protocolType != ProtocolType.ERC20) {
                // A null wallet also lands here, since its protocol type is not ERC20.
                emit(PaiOrdersState.Data(emptyList()))
                return@combineTransform
            }
            if (payNetworks.isEmpty()) {
                // Emits nothing, so the loading or cached state stays until networks arrive.
                return@combineTransform
            }
            // Failures while loading orders are swallowed; the last emitted state stays
            runCatching {
                val data = payRepository.getPayOrders()
                    .mapNotNull { order ->
                        val network = payNetworks.firstOrNull { it.code == order.targetNetworkId }
                        // Orders whose network or token code has no match are dropped rather than
                        // shown half-filled.
                        val token = network?.tokens?.firstOrNull { it.code == order.targetTokenId }
                        if (network != null && token != null) {
                            PayOrderData(order, network, token)
                        } else null
                    }.sortedByDescending { it.order.createdAt }
                    // Group orders by the day they were created
                    .groupBy { order ->
                        Calendar.getInstance().run {
                            // An order created at 14:35 maps to 00:00 that day in the device time
                            // zone; groupBy keeps the newest-first order within and across days.
                            time = order.order.createdAt
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            time
                        }
                    }.map { (key, orders) -> PayOrderGroupEntity(key, orders) }
                // Cached before emitting, so the next wallet change can show these groups at once.
                cacheUseCase.setPayOrders(walletData.publicKey, data)
                emit(PaiOrdersState.Data(data))
            }
        }
    ).catch {
        // Ends the whole flow with an empty list, so later wallet or trigger changes are not
        // picked up.
        emit(PaiOrdersState.Data(emptyList()))
    }.flowOn(Dispatchers.IO).stateIn(
        MainScope(),
        SharingStarted.Eagerly,
        PaiOrdersState.Loading(emptyList())
    )

    /** Reloads networks, merchant and orders. */
    fun startUpdates() {
        // Every StateFlow that combines timeTrigger reruns its load.
        timeTrigger.value = System.currentTimeMillis()
    }

    suspend fun emitPayMerchant(
        walletData: WalletDataEntity,
        merchant: MerchantEntity,
        payNetworks: PayNetworksEntity,
        payToken: PayTokenEntity
    ) {
        // With no replay, a merchant emitted before merchantUpdates has a subscriber is lost.
        payEvents.emit(
            PayMerchants.Data(
                PayMerchant(walletData, merchant, payNetworks, payToken)
            )
        )
    }
}

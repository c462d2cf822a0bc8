/*
 * Supplies the body of a flow transform, dispatching on kind to reinterpret the two captured
 * values and the incoming item. Kind 0 pairs paged data with a coroutine scope, and kind 1 builds
 * paged data from a page generation. Kind 2 runs a two-argument function over the item and routes
 * failures to a view model. Any other kind switches to a wallet's transaction flow.
 */
package com.walletconnect

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

/** Flow transform bodies; [kind] selects the body and what [first] and [second] hold. */
internal class FlowEmitterLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) {

    /**
     * Kinds 0 and 1 emit one value; the other kinds use emitAll, so the call suspends until the
     * inner flow completes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(value: FlowCollector<Any?>, item: Any?) {
        when (kind) {
            0 -> {
                touch(second)
                // Here first must be the scope and the item must already be paged data.
                value.emit(
                    ScopedPagedData(
                        first as CoroutineScope,
                        item as PagedData,
                    ),
                )
            }
            1 -> {
                val generation = item as PageGeneration
                val snapshot = generation.snapshot
                val remoteLoader = second as RemoteLoader?
                // Without a remote loader the snapshot's own page events are used as they are
                val events: Flow<Any?> = if (remoteLoader == null) {
                    snapshot.pageEvents
                } else {
                    val loadStates = LoadStateHolder(10, 0)
                    val block = RemoteEventInjector(remoteLoader, snapshot, loadStates, null)
                    channelFlowOf(JobBoundChannelBlock(generation.job, block, null))
                }
                // Every page event, from either source, passes through this callback before
                // reaching the collector.
                val flow = events.onEach(PageEventCallback(2, null))
                value.emit(
                    PagedData(
                        flow,
                        RetryReceiver(0, 0),
                        HintReceiver(generation.snapshot),
                        NoCachedPageEvent,
                    ),
                )
            }
            2 -> {
                // The item becomes a single-element flow so the function and the catch operator
                // can apply to it.
                val transformed = TransformedFlow(flowOf(item), 1, first as Function2<Any?, Any?, Any?>)
                // Errors from the transformation go to the view model's handler instead of the
                // collector.
                value.emitAll(transformed.catch(ViewModelErrorHandler(second as BaseViewModel, null, 8)))
            }
            else -> {
                val walletData = item as WalletDataEntity?
                if (walletData == null) {
                    // A null wallet still emits one null, so downstream sees the absence.
                    value.emitAll(flowOf(null))
                } else {
                    // The optional string in second is passed along with the wallet's public key
                    // and protocol type.
                    val flow = (first as TransactionFlowProvider).protocolManager.getTransactionFlow(
                        walletData.publicKey,
                        walletData.protocolType,
                        second as String?,
                    )
                    value.emitAll(flow)
                }
            }
        }
    }

}

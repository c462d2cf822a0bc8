/*
 * Turns each value received from a flow into what `downstream` expects, with `mode` choosing one
 * of four branches. `map` and `function` are untyped inputs whose meaning depends on that branch.
 * Mode 0 parses operation events into responses, merging incremental payloads through a
 * `PayloadMerger` and throwing on error events. Mode 1 reads JSON from a `Bundle` into the class
 * in `map` and passes it through an optional function. Mode 2 starts a balance sync only when none
 * is running and emits `Unit`, and any other mode maps transaction lists through the wallet view
 * model.
 */
package com.walletconnect

import android.os.Bundle
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * `map` and `function` must match the types the chosen `mode` casts them to; a mismatch fails with
 * a `ClassCastException` at the first cast in `emit`, not at construction.
 */
class MappingFlowCollector<T, K, U>(
    val downstream: FlowCollector<T>,
    val map: K,
    val function: U,
    val mode: Int
): FlowCollector<K> {

    override suspend fun emit(value: K) {
        when (mode) {
            0 -> {
                // A value that is not an `Event` fails here; otherwise the cast smart-casts
                // `value` for the `when` below.
                value as Event<*>
                when (value) {
                    is ResponseEvent -> {
                        val request = map as OperationRequest
                        val customScalarAdapters = (request.executionContext as RequestContext)
                            .get(CustomScalarAdapters.key)!! as CustomScalarAdapters

                        // Payloads carrying a "hasNext" key are merged before parsing
                        val (data, adapters) = if (value.payload.keys.contains("hasNext")) {
                            // `merge` gives the combined payload, and the adapters are extended
                            // with the merger's `mergedIds` so parsing uses both.
                            with(function as PayloadMerger) {
                                merge(value.payload) to withMergedIds(customScalarAdapters, mergedIds)
                            }
                        } else {
                            // Without `hasNext`, the payload is parsed as it is, using the
                            // request's own adapters.
                            value.payload to customScalarAdapters
                        }

                        // The parsed response is rebuilt so that it carries the request's
                        // `requestUuid`.
                        val response = CoroutineUtils.parseResponse(
                            adapters,
                            request.operation,
                            MapReader(emptyList(), data)
                        ).newBuilder().apply {
                            requestUuid = request.requestUuid
                        }.build()

                        with (function as PayloadMerger) {
                            // The merger is reset only after parsing, so the response above was
                            // built from the merged data first.
                            if (!hasNext) {
                                _subscription_error.clear()
                                subscription_completed.clear()

                                hasNext = true
                                emptyPayload = false
                            }
                        }

                        downstream.emit(response as T)
                    }
                    is ErrorEvent -> {
                        // An error payload becomes a type 1 exception named after the operation,
                        // while a transport failure (`DataEvent`) becomes type 0 below.
                        throw OperationException(
                            type = 1,
                            message = (map as OperationRequest).operation.name(),
                            error = value.payload
                        )
                    }
                    is DataEvent -> {
                        throw OperationException(
                            type = 0,
                            message = "Network error while executing ${(map as OperationRequest).operation.name()}",
                            error = value.cause
                        )
                    }
                    is EmptyEvent,
                    is CancelEvent,
                    is MapIdentifiedHolder -> {
                        // Empty, cancel and holder events are not valid here.
                        throw IllegalStateException("Unexpected event $value")
                    }
                }
            }
            1 -> {
                (value as Bundle?)?.getString("DATA_VALUE")?.let {
                    // A null bundle or a missing `DATA_VALUE` key skips parsing and yields null;
                    // otherwise a new Kotlin-aware mapper reads the string into `map`'s class.
                    ObjectMapper().registerKotlinModule()
                        .readValue(
                            it,
                            (map as KClass<*>).java
                        )
                }.let {
                    // This runs even when parsing was skipped, so `function` may receive null;
                    // with a null `function`, null is emitted.
                    downstream.emit(
                        (function as Function1<Any?, T>?)?.invoke(it) as T
                    )
                }
            }
            2 -> {
                with(map as BalanceSyncHolder) {
                    // A new sync is launched only when no job exists or the last one is no longer
                    // active.
                    if (syncJob == null || syncJob?.isActive == false) {
                        // `coroutineScope` returns only after the launched sync completes, so
                        // `Unit` is emitted after `syncBalances` returns.
                        syncJob = coroutineScope {
                            launch {
                                syncBalances(
                                    result = value as List<Any?>,
                                    walletData = function as WalletDataEntity
                                )
                            }
                        }
                    }

                    // `Unit` is emitted whether or not a sync was started.
                    downstream.emit(Unit as T)
                }
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here.
                downstream.emit((map as WalletMainViewModel).mapTransactions(
                    network = function as WalletDataEntity,
                    transactions = value as List<Any?>
                )
                        as T
                )
            }
        }
    }
}

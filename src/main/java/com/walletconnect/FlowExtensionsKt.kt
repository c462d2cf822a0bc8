package com.walletconnect

import androidx.lifecycle.lifecycleScope
import com.veltero.app.network.repositories.WalletRepository
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

fun LifecycleHolder.collectInLifecycle(flow: Flow<Any?>, collector: FlowCollector<Any?>) {
    lifecycleScope.launch(block = CollectInScope(flow, collector, null))
}

fun combineStates(flow: StateFlow<Any?>, flow2: StateFlow<Any?>, flow3: StateFlow<Any?>, flow4: StateFlow<Any?>, flow5: StateFlow<Any?>, flow6: MutableStateFlow<Any?>, transform: StateCombiner) =
    DispatchingFlow(2, arrayOf<Flow<Any?>>(flow, flow2, flow3, flow4, flow5, flow6), transform)

/**
 * The emit runs in a new coroutine in scope, so the caller never suspends, even if the shared
 * flow's buffer is full.
 */
fun MutableSharedFlow<Any?>.emitIn(scope: CoroutineScope, value: Any?) {
    scope.launch(block = EmitSuspend(this, value, null))
}

/**
 * The returned state starts at value and then mirrors each element this flow emits, for as long as
 * scope is active.
 */
fun Flow<Any?>.stateInWith(scope: CoroutineScope, value: Any?): MutableStateFlow<Any?> {
    val flow = MutableStateFlow(value)
    scope.launch(block = FlowToStateCollector(this, flow, null))
    return flow
}

/**
 * Throws IllegalStateException when the current value is null.
 */
fun <T : Any> StateFlow<T?>.requireValue(): T {
    return value ?: throw IllegalStateException("State not specified.")
}

fun Flow<Any?>.flowWithRepository(walletRepository: WalletRepository): Flow<Any?> = flow(block = FlowWithRepository(this, null, walletRepository))

/**
 * Upstream runs on Dispatchers.IO. Eager sharing starts collection at once in scope, even with no
 * subscribers, and the state holds null until the first element arrives.
 */
fun MutableStateFlow<Any?>.stateInIo(scope: CoroutineScope, valueType: KClass<*>): StateFlow<Any?> =
    CombinedFlow(this, this, valueType, 0).flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.Eagerly, null)

fun MutableStateFlow<Any?>.mapStateIn(scope: CoroutineScope, valueType: KClass<*>, function: (Any?) -> Any?): StateFlow<Any?> =
    MappedFlow(this, valueType, function, 1).flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.Eagerly, null)

@file:JvmName("FlowExtensionsKt")

package com.walletconnect

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Collects [flow] into [collector] while this owner is at least started. */
fun <T> LifecycleOwner.collectInLifecycle(flow: Flow<T>, collector: FlowCollector<T>) {
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) } }
}

@JvmName("collectInLifecycleOf")
fun <T> collectInLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>) =
    owner.collectInLifecycle(flow, collector)

/** combine for six flows, each with its own type. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combineStates(flow: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, flow5: Flow<T5>, flow6: Flow<T6>, transform: suspend (T1, T2, T3, T4, T5, T6) -> R): Flow<R> =
    combine(flow, flow2, flow3, flow4, flow5, flow6) { values ->
        transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
    }

/**
 * The emit runs in a new coroutine in scope, so the caller never suspends, even if the shared
 * flow's buffer is full.
 */
fun <T> MutableSharedFlow<T>.emitIn(scope: CoroutineScope, value: T) {
    scope.launch { emit(value) }
}

fun <T> CoroutineScope.emitIn(flow: MutableSharedFlow<T>, value: T) = flow.emitIn(this, value)

/**
 * The returned state starts at value and then mirrors each element this flow emits, for as long as
 * scope is active.
 */
fun <T> Flow<T>.stateInWith(scope: CoroutineScope, value: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(value)
    scope.launch { collect(flow) }
    return flow
}

/**
 * Throws IllegalStateException when the current value is null.
 */
fun <T : Any> StateFlow<T?>.requireValue(): T {
    return value ?: throw IllegalStateException("State not specified.")
}

/**
 * The value of type valueType that navigation stored in the arguments (JSON under DATA_VALUE).
 * Upstream runs on Dispatchers.IO. Eager sharing starts collection at once in scope, even with no
 * subscribers, and the state holds null until the first element arrives.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MutableStateFlow<Bundle?>.stateInIo(scope: CoroutineScope, valueType: KClass<T>): StateFlow<T?> =
    (CombinedFlow(this, this, valueType, 0) as Flow<T?>).flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.Eagerly, null)

inline fun <reified T : Any> MutableStateFlow<Bundle?>.stateInIo(scope: CoroutineScope): StateFlow<T?> = stateInIo(scope, T::class)

@JvmName("stateInIoOf")
fun <T : Any> stateInIo(arguments: MutableStateFlow<Bundle?>, scope: CoroutineScope, valueType: KClass<T>) =
    arguments.stateInIo(scope, valueType)

/** As stateInIo, with function applied to the argument value. */
fun <T : Any, R> MutableStateFlow<Bundle?>.mapStateIn(scope: CoroutineScope, valueType: KClass<T>, function: (T?) -> R): StateFlow<R?> =
    stateInIo(scope, valueType).map { function(it) }.flowOn(Dispatchers.IO).stateIn(scope, SharingStarted.Eagerly, null)

inline fun <reified T : Any> MutableStateFlow<Bundle?>.mapStateIn(scope: CoroutineScope, noinline function: (T?) -> Any?) =
    mapStateIn(scope, T::class, function)

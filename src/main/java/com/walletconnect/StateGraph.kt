/*
 * Holds a state machine's starting state, a definition keyed by state, and transition listeners
 * that take T as their receiver.
 */
package com.walletconnect

internal data class StateGraph<Params : Any, Event : Any, T : Any, S : Any>(
    val initialState: S,
    val stateDefinitions: Map<S, StateDefinition<Params, Event, T, S>>,
    val onTransitionListeners: List<T.(Transition<S>) -> Unit>
) {
    override fun toString(): String =
        "Graph(initialState=$initialState, stateDefinitions=$stateDefinitions, onTransitionListeners=$onTransitionListeners)"
}

/*
 * Pairs a target state with an optional side effect, compared by both values.
 */
package com.walletconnect

internal data class TransitionTo(val toState: Any, val sideEffect: Any?)

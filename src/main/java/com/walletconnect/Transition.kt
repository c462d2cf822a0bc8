package com.walletconnect

/**
 * A state machine transition from [fromState] (InvalidTransition). The state machine library's own
 * Transition is sealed, so the copy extends this one.
 */
abstract class Transition<State, Event> {
    abstract val fromState: State
}

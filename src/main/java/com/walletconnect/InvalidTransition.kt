/*
 * Holds a state and an event, printed as Invalid(fromState=..., event=...).
 */
package com.walletconnect

data class InvalidTransition<State, Event>(override val fromState: State, val event: Event) : Transition<State, Event>() {

    override fun toString(): String = "Invalid(fromState=$fromState, event=$event)"
}

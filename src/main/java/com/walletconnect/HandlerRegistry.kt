package com.walletconnect

class HandlerRegistry {
    val handlers = HandlerStore()
    fun registerKeyed(key: ValidatorChain, function: Function2<*, *, *>){
        // Tag 0 marks keyed function entries; addHandler tags list entries with 1.
        handlers.map[key] = HandlerEntry(function, 0)
    }

    fun addHandler(handler: Handler){
        handlers.list.add(HandlerEntry(handler, 1))
    }

    companion object {
        // Transition that keeps the receiver as the next state.
        @JvmStatic
        fun wrapReceiver(registry: HandlerRegistry, receiver: Any): TransitionTo<Any> = TransitionTo(receiver, null)

        // Transition to the given state; the receiver is not used.
        @JvmStatic
        fun wrapReceiverWith(registry: HandlerRegistry, receiver: Any, state: EmptyBase<Any>): TransitionTo<Any> = TransitionTo(state, null)
    }
}

package com.walletconnect

/**
 * Base of the stopped lifecycle states (ShutdownWithReason). Scarlet's own Lifecycle.State.Stopped
 * is sealed, so the copy extends this one.
 */
abstract class ShutdownState

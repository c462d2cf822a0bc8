/*
 * A coroutine context with no elements: every key lookup returns null, fold returns its initial
 * value unchanged, and adding any context simply yields that other context.
 */
package com.walletconnect

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * Serializable coroutine context that holds no elements.
 */
object EmptyCoroutineContextSingleton : CoroutineContext, Serializable {
  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) = initial

  override fun plus(context: CoroutineContext): CoroutineContext = context

  override fun minusKey(key: CoroutineContext.Key<*>) = this

  override fun toString() = "EmptyCoroutineContext"

  override fun hashCode() = 0
}

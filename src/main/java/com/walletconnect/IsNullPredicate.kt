/*
 * Function object that returns true only for a null argument.
 */
package com.walletconnect

private object IsNullPredicate : (Any?) -> Boolean {
  override fun invoke(value: Any?): Boolean = value == null
}

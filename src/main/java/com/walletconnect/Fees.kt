/*
 * Holds fee, tax and optional gas amounts as strings.
 */
package com.walletconnect

public data class Fees(
  public val __typename: String,
  public val fee: String,
  public val tax: String,
  public val gas: String?,
)

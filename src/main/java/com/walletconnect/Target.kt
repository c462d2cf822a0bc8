/*
 * Describes one transfer target: chain, token, amount, fee breakdown, address and status, plus
 * nullable gas, payedAt, after and tx values.
 */
package com.walletconnect

import com.veltero.app.type.TargetStatus

public data class Target(
  public val __typename: String,
  public val chain: String,
  public val token: String,
  public val amount: String,
  public val fees: Fees,
  public val gas: String?,
  public val uuid: String,
  public val address: String,
  public val status: TargetStatus,
  public val payedAt: Any?,
  public val after: Any?,
  public val tx: String?,
)

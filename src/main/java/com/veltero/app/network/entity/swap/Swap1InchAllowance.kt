package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity
import java.math.BigInteger

/**
 * What the 1inch router may still spend of a token, in the token's base units.
 */
data class Swap1InchAllowance(val allowance: BigInteger) : BaseNetworkEntity()

/*
 * Wraps a single spender address string as a network entity.
 */
package com.veltero.app.network.entity.swap

import com.veltero.app.network.BaseNetworkEntity

data class Swap1InchSpender(val address: String) : BaseNetworkEntity()

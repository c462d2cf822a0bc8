/*
 * A named, concrete list of bridge network entities, kept from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity

@Keep
class BridgeNetworks : ArrayList<BridgeNetworkEntity>()

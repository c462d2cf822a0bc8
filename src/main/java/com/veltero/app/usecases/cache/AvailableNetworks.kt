/*
 * A named, concrete list of available network entities, kept from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

import com.veltero.app.network.entity.networks.AvailableNetworkEntity

@Keep
class AvailableNetworks : ArrayList<AvailableNetworkEntity>()

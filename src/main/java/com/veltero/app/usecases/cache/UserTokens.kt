/*
 * A named, concrete list of user-added token entities, kept from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

import com.veltero.app.network.entity.networks.AvailableTokenEntity

@Keep
class UserTokens : ArrayList<AvailableTokenEntity>()

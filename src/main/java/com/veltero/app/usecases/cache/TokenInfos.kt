/*
 * A named, concrete list of token info entities, kept from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity

@Keep
class TokenInfos : ArrayList<TokenInfoEntity>()

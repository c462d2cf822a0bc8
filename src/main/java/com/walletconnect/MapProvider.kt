package com.walletconnect

import javax.inject.Provider

/**
 * Hands out one object: the view-model map it was given, or the GraphQL client of the config module.
 */
class MapProvider private constructor(private val module: ConfigModule?, private val map: Map<*, *>?) : Provider<Any> {
    constructor(module: ConfigModule) : this(module, null)
    constructor(map: Map<*, *>) : this(null, map)

    override fun get(): Any = module?.apolloClient() ?: map!!
}

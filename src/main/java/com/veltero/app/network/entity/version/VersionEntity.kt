package com.veltero.app.network.entity.version

import com.veltero.app.network.BaseNetworkEntity

/**
 * The latest Android release (/wallet/update/android) and whether updating is required.
 */
data class VersionEntity(val version: String, val forceUpdate: Boolean) : BaseNetworkEntity()

/*
 * Exposes a nullable start network id as a flow, with a suspend setter.
 */
package com.veltero.app.usecases.cache.holders

import kotlinx.coroutines.flow.Flow

interface StartNetworkAbstractHolder {

    val startNetworkId: Flow<String?>

    suspend fun setStartNetworkId(startNetworkId: String?)

}

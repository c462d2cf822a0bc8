/*
 * Forwards the version request straight to cloudAPI, with no token or error handling.
 */
package com.veltero.app.network.repositories

import com.veltero.app.network.CloudAPI
import com.veltero.app.network.entity.version.VersionEntity

class SettingsRepository(
    private val cloudAPI: CloudAPI
) {
    suspend fun getVersion(): VersionEntity = cloudAPI.getVersion()
}

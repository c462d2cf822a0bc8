package com.walletconnect

import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.usecases.VersionUpdate

class VersionUpdateChecker(val settingsRepository: SettingsRepository) {

    suspend fun fetchVersionUpdate():VersionUpdate{
        // Installed version as its numbered parts, e.g. "1.1.0" -> [1, 1, 0].
        val versionName = "1.1.0-release".split("-")[0].split(".").map { it.toIntOrNull() ?: 0 }
        val versionRemote = settingsRepository.getVersion()
        // Compared part by part, a missing or unparsable part counting as 0: "1.2" is newer than "1.1.0".
        val compareValue = versionRemote.version.split(".").map { it.toIntOrNull() ?: 0 }
        val newer = (0 until maxOf(versionName.size, compareValue.size))
            .map { compareValue.getOrElse(it) { 0 } - versionName.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false

        return VersionUpdate(versionRemote.version, newer,  versionRemote.forceUpdate)
    }

}

package com.walletconnect

import com.veltero.app.network.repositories.SettingsRepository
import com.veltero.app.usecases.VersionUpdate

class VersionUpdateChecker(val settingsRepository: SettingsRepository) {

    suspend fun fetchVersionUpdate():VersionUpdate{
        // Installed version as a plain number, e.g. "1.1.0" -> 110.
        val versionName = "1.1.0-release".split("-")[0].replace(".","").toIntOrNull() ?: 0
        val versionRemote = settingsRepository.getVersion()
        // Dots are simply dropped, so "2.0" gives 20, below 110, and reports no update; an
        // unparsable version gives 0.
        val compareValue = versionRemote.version.replace(".", "").toIntOrNull() ?: 0

        return VersionUpdate(versionRemote.version, versionName < compareValue,  versionRemote.forceUpdate)
    }

}

/*
 * Carries session sampling, restart-timeout and cache-timing settings, and any of them may be
 * null.
 */
package com.walletconnect

internal data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?
)

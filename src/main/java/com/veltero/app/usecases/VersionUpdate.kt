/*
 * Carries a version string plus flags for needed and forced updates.
 */
package com.veltero.app.usecases

import androidx.annotation.Keep

@Keep
data class VersionUpdate(
    val version: String,
    val needUpdate: Boolean,
    val forceUpdate: Boolean,
)

/*
 * Pairs a nullable code with a nullable key; @Keep protects it from shrinking.
 */
package com.veltero.app.ui.activity.capture

import androidx.annotation.Keep

@Keep
data class VelteroCaptureResultData(
    val code: String?,
    val key: String?
)

/*
 * Holds only a request id; @Keep keeps it through code shrinking.
 */
package com.veltero.app.ui.fragment.web

import androidx.annotation.Keep

@Keep
data class WebAppRequest(
    val id: Long
)

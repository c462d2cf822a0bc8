/*
 * Pairs a request id with a chain id held as a nullable string.
 */
package com.veltero.app.ui.fragment.web

import androidx.annotation.Keep

@Keep
data class WebAppChangeChain(
    val id: Long,
    val chainId: String?
)

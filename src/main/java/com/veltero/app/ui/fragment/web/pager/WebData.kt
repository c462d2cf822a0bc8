/*
 * Holds an optional URL and headers plus three flags; every field has a default, so WebData() with
 * no arguments is valid.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep

@Keep
data class WebData(
    val url: String? = null,
    val headers: Map<String, String>? = null,
    val useChain: Boolean = false,
    val saveUrl: Boolean = false,
    val inTab: Boolean = true
)

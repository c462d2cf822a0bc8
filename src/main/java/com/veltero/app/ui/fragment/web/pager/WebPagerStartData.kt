/*
 * Holds the page URLs to reopen and extra options for the pager.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep

@Keep
data class WebPagerStartData(
    val pages: List<String>,
    val extra: WebData,
)

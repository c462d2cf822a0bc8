/*
 * Pairs a request id and address with whether it was confirmed.
 */
package com.veltero.app.ui.fragment.web.dialogs.request

import androidx.annotation.Keep

@Keep
data class WebAppRequestResult(val id: Long, val address: String, val result: Boolean)

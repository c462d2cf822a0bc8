/*
 * Pairs a request id with its transaction as a raw JSONObject.
 */
package com.veltero.app.ui.fragment.web

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class WebAppTransaction(
    val id: Long,
    val data: JSONObject
)

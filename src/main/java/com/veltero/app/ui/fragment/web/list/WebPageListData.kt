/*
 * Holds one open page's id, URL and optional screenshot; @Keep protects it from shrinking.
 */
package com.veltero.app.ui.fragment.web.list

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class WebPageListData(
    val pageId: String,
    val pageUrl: String,
    val pageScreen: Bitmap?
): BaseNetworkEntity()

/*
 * Holds a map of named, nullable values; @Keep keeps the class through code shrinking.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.annotation.Keep

@Keep
data class ExtraValueData(
    val hashMap: Map<String, Any?>
)

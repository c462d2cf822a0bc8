/*
 * Two icon sizes, each holding the dpToPx result of 24 or 34.
 */
package com.veltero.app.ui.fragment.payroll.employer.adapters

import androidx.annotation.Keep

import com.walletconnect.dpToPx

@Keep
@Suppress("unused")
enum class IconType(val size: Int) {
    SMALL(24.dpToPx),
    BIG(34.dpToPx)
}

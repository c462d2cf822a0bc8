/*
 * Holds a start and end date and derives text forms of them through formatDate, and Jackson skips
 * these derived properties, so only the two dates serialize.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.formatDate
import java.util.Date

@Keep
data class DatePeriod(
    val startDate: Date,
    val endDate: Date
) {
    /**
     * Joins both formatted dates with a hyphen.
     */
    @get:JsonIgnore
    val periodValue: String
        get() = formatDate(startDate) + "-" + formatDate(endDate)

    @get:JsonIgnore
    val periodStart: String
        get() = formatDate(startDate)

    @get:JsonIgnore
    val periodEnd: String
        get() = formatDate(endDate)
}

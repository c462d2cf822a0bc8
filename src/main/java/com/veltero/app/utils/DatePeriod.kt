package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.DateFormatter
import com.walletconnect.Strings
import java.util.Date

@Keep
data class DatePeriod(
    val startDate: Date,
    val endDate: Date
) {
    /**
     * Derived strings are ignored by Jackson, so only the two dates are serialized.
     */
    @get:JsonIgnore
    val periodValue: String
        get() = Strings.join(
            DateFormatter.format(startDate),
            "-",
            DateFormatter.format(endDate)
        )

    /**
     * A null formatter result becomes an empty string here; periodValue joins the raw results
     * without this fallback.
     */
    @get:JsonIgnore
    val periodStart: String
        get() = DateFormatter.format(startDate) ?: ""

    @get:JsonIgnore
    val periodEnd: String
        get() = DateFormatter.format(endDate) ?: ""
}

/*
 * Enumerates pay periods that Jackson reads from lowercase names such as "week", pairing each with
 * title and description string resources and a day-count multiplier.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.walletconnect.StringResource
import java.math.BigDecimal
import java.util.Calendar

enum class SalaryType(
    val title: StringResource,
    val desc: StringResource,
) {

    @JsonProperty("day")
    DAY(StringResource(R.string.auto_pay_day), StringResource(R.string.every_day)),

    @JsonProperty("week")
    WEEK(StringResource(R.string.auto_pay_week), StringResource(R.string.every_week)),

    @JsonProperty("month")
    MONTH(StringResource(R.string.auto_pay_month), StringResource(R.string.monthly)),

    @JsonProperty("year")
    YEAR(StringResource(R.string.auto_pay_year), StringResource(R.string.yearly)),

    /**
     * Target for unrecognized names when the mapper enables enum default values.
     */
    @JsonEnumDefaultValue
    UNKNOWN(StringResource(R.string.unknown), StringResource(R.string.unknown));

    /**
     * Days per period, recomputed on each read: MONTH and YEAR use the current month and year in
     * the default calendar, giving 28 to 31 and 365 or 366; UNKNOWN gives 0, which zeroes any
     * product.
     */
    @get:JsonIgnore
    val multiplier: BigDecimal
        get() = BigDecimal.valueOf(
            when (this) {
                DAY -> 1
                WEEK -> 7
                MONTH -> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                YEAR -> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
                UNKNOWN -> 0
            }.toLong()
        )
}

/*
 * Interval for automatic payroll payouts, read from and written to JSON as the lowercase names
 * below; each value carries a title string and a numeral string for display.
 */
package com.veltero.app.network.entity.payroll

import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.walletconnect.StringResource

enum class AutoPayPeriod(
    val title: StringResource,
    val numeral: StringResource
) {
    /**
     * Jackson reads an unrecognised period string as NONE when its read-unknown-as-default feature
     * is enabled.
     */
    @JsonProperty("none")
    @JsonEnumDefaultValue
    NONE(StringResource(R.string.auto_pay_none), StringResource(R.string.auto_pay_none_numeral)),

    @JsonProperty("day")
    DAY(StringResource(R.string.auto_pay_day), StringResource(R.string.auto_pay_day_numeral)),

    @JsonProperty("week")
    WEEK(StringResource(R.string.auto_pay_week), StringResource(R.string.auto_pay_week_numeral)),

    @JsonProperty("month")
    MONTH(StringResource(R.string.auto_pay_month), StringResource(R.string.auto_pay_month_numeral)),

    @JsonProperty("year")
    YEAR(StringResource(R.string.auto_pay_year), StringResource(R.string.auto_pay_year_numeral))
}

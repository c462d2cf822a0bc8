package com.walletconnect

import com.veltero.wallet.R
import java.util.Date

/** Day labels of the transaction history and of its date filter. */
object DateFormatter {

    /** The day of [date], e.g. "5 March 2024"; two dates of one day give equal labels. */
    @JvmStatic
    fun format(date: Date): StringResource = StringResource(R.string.s, formatDate(date, "d MMMM yyyy"))

    /** The label above a history group of the day of [date]. */
    @JvmStatic
    fun getLabel(date: Date): StringResource? = format(date)
}

/*
 * One date choice for the history filter; a null date is labelled with the all string.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.walletconnect.DateFormatter
import com.walletconnect.StringResource
import java.util.Calendar

@Keep
data class DialogFilterDateItem(
    val date: Calendar?,
) {
    /**
     * Jackson skips this derived label: a set date is formatted and passed into R.string.s, while
     * a null date gives R.string.all.
     */
    @get:JsonIgnore
    val dateValue: StringResource
        get() = date?.time?.let { DateFormatter.format(it) }?.let { StringResource(R.string.s, it) } ?: StringResource(R.string.all)

}

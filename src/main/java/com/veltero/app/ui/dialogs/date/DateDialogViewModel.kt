/*
 * Tracks the day shown in the date sheet. The opening day comes from the arguments as "dd.MM.yyyy"
 * text, and a day picked by the user replaces it. currentDay combines the two. clickDone emits
 * that day as a Date on doneEvent, and the dialog returns it.
 */
package com.veltero.app.ui.dialogs.date

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.walletconnect.emitIn
import com.walletconnect.stateInIo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DateDialogViewModel : BaseViewModel(), DateDialogContract.ViewModel {

    /**
     * Stays null until the user picks a day. After that it takes priority over the opening day.
     */
    private val selectedMillis = MutableStateFlow<Long?>(null)

    override val doneEvent = MutableSharedFlow<Date?>()

    private val dayLabel = arguments.stateInIo(viewModelScope, String::class).map { text ->
        // The day the sheet opens with ("dd.MM.yyyy"), today when there is none or it does not parse.
        text?.let { runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(it)?.time }.getOrNull() }
            ?: System.currentTimeMillis()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stays null until dayLabel produces its first value. After that, every emission has a day,
     * because an unparsable label falls back to the current time.
     */
    override val currentDay: StateFlow<Long?> =
        combine(dayLabel, selectedMillis) { opened, picked -> picked ?: opened }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun clickDone() {
        // Emits the current day as a Date, or null when no day is set
        val day = currentDay.value?.let(::Date)
        doneEvent.emitIn(viewModelScope, day)
    }

    override fun onSelectedDayChange(y: Int, m: Int, d: Int) {
        // This is midnight in the default time zone. The month is zero-based, as GregorianCalendar
        // expects, so m = 0 is January.
        selectedMillis.value = GregorianCalendar(y, m, d, 0, 0, 0).timeInMillis
    }
}

package com.veltero.app.ui.dialogs.date

import com.veltero.app.ui.model.AbstractViewModel
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface DateDialogContract {

    interface ViewModel : AbstractViewModel {
        /** The picked day, sent when the user confirms. */
        val doneEvent: SharedFlow<Date?>

        /** The day shown: the picked one, else the one the sheet was opened with, else today. */
        val currentDay: StateFlow<Long?>

        fun clickDone()

        fun onSelectedDayChange(y: Int, m: Int, d: Int)
    }
}

/*
 * Declares what the employer settings screen and its view model share. The view reads the selected
 * company, its icon and intents to launch. It sends back a picked image and each button click.
 */
package com.veltero.app.ui.fragment.payroll.employerSettings

import android.content.Intent
import android.graphics.Bitmap
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PayrollEmployerSettingsContract {

    interface ViewModel: AbstractViewModel {

        val data: StateFlow<EmployerCompanyItem?>
        val icon: StateFlow<String?>
        /**
         * Intents emitted here are handed to the view to launch, not kept as screen state.
         */
        val intentEvent: SharedFlow<Intent>

        fun updateImage(bitmap: Bitmap?)

        fun clickBack()
        fun clickChangeIcon()
        fun clickChangeAddress()
        fun clickChangeNotificationSettings()
        fun clickEditTeam()
        fun clickDeleteTeam()
    }
}

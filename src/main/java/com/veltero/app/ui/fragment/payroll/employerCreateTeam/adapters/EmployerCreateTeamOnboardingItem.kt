package com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

/** One page of the payroll onboarding: its picture and its text. */
@Keep
data class EmployerCreateTeamOnboardingItem(
    @DrawableRes val src: Int,
    @StringRes val name: Int,
)

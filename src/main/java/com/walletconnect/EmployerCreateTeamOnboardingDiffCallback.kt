/*
 * Gives onboarding rows their layout and tells the list diff how to compare them.
 */
package com.walletconnect

import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem
import com.veltero.wallet.R

class EmployerCreateTeamOnboardingDiffCallback : ItemAdapter<EmployerCreateTeamOnboardingItem>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_create_team_onboarding

    override fun areContentsTheSame(
        oldItem: EmployerCreateTeamOnboardingItem,
        newItem: EmployerCreateTeamOnboardingItem
    ): Boolean = oldItem.src == newItem.src

    /**
     * A row is the same item when names match, so equal names with different src count as one item
     * whose content changed.
     */
    override fun areItemsTheSame(
        oldItem: EmployerCreateTeamOnboardingItem,
        newItem: EmployerCreateTeamOnboardingItem
    ): Boolean = oldItem.name == newItem.name
}

/*
 * Declares what the services menu screen needs from its view model. That view model also handles
 * the click callbacks of the payroll and service item holders. It exposes the balance networks
 * together with the selected one, and it publishes the menu items and a loading flag as state
 * flows for the fragment to observe.
 */
package com.veltero.app.ui.fragment.general.menu

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface GeneralMainMenuContract {

    interface ViewModel : AbstractViewModel,
        PayrollEmployeeWorkListeners, ServiceMainPayListeners, ServiceMainPayrollCompanyListeners,
        ServiceMainPayrollCompanyEmptyListeners, ServiceMainCardListeners {

        val networks: StateFlow<List<BalanceNetworkEntity>>
        val selectedNetwork: StateFlow<BalanceNetworkEntity?>
        /**
         * The chosen network is stored as the start network, and selectedNetwork follows that
         * stored value.
         */
        fun selectNetwork(network: BalanceNetworkEntity)
        fun clickChangeNetwork()

        val loadingServices: StateFlow<Boolean>
        /**
         * The element type is Any because the list mixes item types coming from several builders
         * and fixed card lists.
         */
        val menu: StateFlow<List<Any>>
        fun update()
    }
}

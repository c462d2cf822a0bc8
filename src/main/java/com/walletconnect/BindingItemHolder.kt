/*
 * Holds one data-bound list row and, on bind, routes an item to the matching generated binding by
 * an integer type tag fixed at construction. Each listener-typed constructor sets the tag for its
 * row kind, so overload resolution on the listener type chooses the tag. The first constructor
 * takes the tag directly and passes no listeners. bind requires both the binding class and the
 * item class to match the tag before writing anything, so a mismatch leaves the row unchanged.
 */
package com.walletconnect

import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardItem
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainCardListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayItem
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyEmptyListeners
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyItem
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyListeners
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTabsListeners
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.walletMain.WalletMainTokenListeners

class BindingItemHolder: ItemViewHolder {
    /**
     * Selects the branch in bind: tags 0 to 15 each have a branch, and every other value,
     * including 16, reaches the final else branch.
     */
    val itemType: Int

    /**
     * This is the only way to get tags 4 and 5, since no listener-typed constructor sets them; it
     * passes null listeners to the superclass.
     */
    constructor(view: ViewDataBinding, itemType: Int) : super(view, null) {
        this.itemType = itemType
    }

    /**
     * From here on the tag follows the listener type: for example, passing a PaiOrderListeners
     * gives tag 1, which bind then expects with a PaiOrderBinding and a PaiOrderItem.
     */
    constructor(view: ViewDataBinding, listeners: ConnectListeners) : super(view, listeners) {
        itemType = 0
    }
    constructor(view: ViewDataBinding, listeners: PaiOrderListeners) : super(view, listeners) {
        itemType = 1
    }
    constructor(view: ViewDataBinding, listeners: PayAccountDataListeners) : super(view, listeners) {
        itemType = 2
    }
    constructor(view: ViewDataBinding, listeners: PayOrderDetailsDataListeners) : super(view, listeners) {
        itemType = 3
    }
    /**
     * Tags jump from 3 to 6 here because 4 and 5 come only from the tag constructor.
     */
    constructor(view: ViewDataBinding, listeners: PayOrderDetailsStatusListeners) : super(view, listeners) {
        itemType = 6
    }
    constructor(view: ViewDataBinding, listeners: PayrollEmployeeWorkListeners) : super(view, listeners) {
        itemType = 7
    }
    constructor(view: ViewDataBinding, listeners: PayrollEmployeeWorksListeners) : super(view, listeners) {
        itemType = 8
    }
    constructor(view: ViewDataBinding, listeners: ServiceMainCardListeners) : super(view, listeners) {
        itemType = 9
    }
    constructor(view: ViewDataBinding, listeners: ServiceMainPayListeners) : super(view, listeners) {
        itemType = 10
    }
    constructor(view: ViewDataBinding, listeners: ServiceMainPayrollCompanyEmptyListeners) : super(view, listeners) {
        itemType = 11
    }
    constructor(view: ViewDataBinding, listeners: ServiceMainPayrollCompanyListeners) : super(view, listeners) {
        itemType = 12
    }
    constructor(view: ViewDataBinding, listeners: TokenDetailsDataListeners) : super(view, listeners) {
        itemType = 13
    }
    constructor(binding: ViewDataBinding, listeners: WalletMainDataListeners) : super(binding, listeners) {
        itemType = 14
    }
    constructor(view: ViewDataBinding, listeners: WalletMainTabsListeners) : super(view, listeners) {
        itemType = 15
    }
    /**
     * Tag 16 has no explicit branch in bind and is served by the else branch.
     */
    constructor(binding: ViewDataBinding, listeners: WalletMainTokenListeners) : super(binding, listeners) {
        itemType = 16
    }

    /**
     * Any item may arrive here. A wrong item type or binding class for the tag is ignored rather
     * than throwing, and an unknown tag is treated like 16, so it is checked against
     * WalletMainTokenBinding and WalletMainTokenItem.
     */
    override fun bind(item: Any) {
        // A local copy gives the is-checks a stable value to smart-cast, so each branch can call
        // its binding's setter directly.
        val binding = binding

        when (itemType) {
            // Most branches call the binding's setItem; tags 6, 13 and 15 differ, as noted below.
            0 -> if (binding is ConnectBinding && item is ConnectItem) binding.setItem(item)
            1 -> if (binding is PaiOrderBinding && item is PaiOrderItem) binding.setItem(item)
            2 -> if (binding is PayAccountDataBinding && item is PayAccountDataItem) binding.setItem(item)
            3 -> if (binding is PayOrderDetailsDataBinding && item is PayOrderDetailsDataItem) binding.setItem(item)
            4 -> if (binding is PayOrderDetailsHeaderBinding && item is PayOrderDetailsHeaderItem) binding.setItem(item)
            5 -> if (binding is PayOrderDetailsProductBinding && item is PayOrderDetailsProductItem) binding.setItem(item)
            // The status binding exposes its variable as setStatusItem, not setItem.
            6 -> if (binding is PayOrderDetailsStatusBinding && item is PayOrderDetailsStatusItem) binding.setStatusItem(item)
            7 -> if (binding is PayrollEmployeeWorkBinding && item is PayrollEmployeeWorkItem) binding.setItem(item)
            8 -> if (binding is PayrollEmployeeWorksBinding && item is PayrollEmployeeWorksItem) binding.setItem(item)
            9 -> if (binding is ServiceMainCardBinding && item is ServiceMainCardItem) binding.setItem(item)
            10 -> if (binding is ServiceMainPayBinding && item is ServiceMainPayItem) binding.setItem(item)
            11 -> if (binding is ServiceMainPayrollCompanyEmptyBinding && item is ServiceMainPayrollCompanyEmptyItem) binding.setItem(item)
            12 -> if (binding is ServiceMainPayrollCompanyBinding && item is ServiceMainPayrollCompanyItem) binding.setItem(item)
            // Token details go through the binding's bind method instead of a variable setter.
            13 -> if (binding is TokenDetailsBinding && item is TokenDetailsDataItem) binding.bind(item)
            14 -> if (binding is WalletMainDataBinding && item is WalletMainDataItem) binding.setItem(item)
            // Tabs are not bound as an item: only the item's selectedType is forwarded, which
            // selects that tab in the binding's tabs view.
            15 -> if (binding is WalletMainTabsBinding && item is WalletMainTabsItem) binding.tabs.selectTabByType(item.selectedType)
            else -> if (binding is WalletMainTokenBinding && item is WalletMainTokenItem) binding.setItem(item)
        }
    }
}

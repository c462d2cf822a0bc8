/*
 * Builds a list-item holder for one of fourteen item kinds, and the constructor that is called
 * fixes the kind. Each constructor records a kind code, the listener object, a model class and a
 * layout resource, and getModelClass and getLayoutRes return the last two. The diff callbacks,
 * isForViewType and createHolder all branch on that same code, so the constructor choice decides
 * every later answer. createHolder casts the stored listener to the interface of the chosen kind
 * before it wraps the binding in a BindingItemHolder.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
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
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.wallet.R
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

/**
 * Item holder serving one of several item types; [viewType] selects the branch in every method.
 * The trailing parameter of some constructors only picks the overload.
 */
class ItemDiffAdapter : ItemHolder {

    /**
     * Kind codes 0 to 13. Each of the fourteen constructors assigns a different one, so every code
     * is used exactly once. Only TYPE_WALLET_MAIN_TABS is never named in a branch: the else arms
     * handle it.
     */
    companion object {
        private const val TYPE_CONNECT = 0
        private const val TYPE_ORDER = 1
        private const val TYPE_PAY_ACCOUNT_DATA = 2
        private const val TYPE_ORDER_DETAILS_DATA = 3
        private const val TYPE_ORDER_DETAILS_STATUS = 4
        private const val TYPE_PAYROLL_DATA = 5
        private const val TYPE_PAYROLL_MORE_DATA = 6
        private const val TYPE_SERVICE_MAIN_ITEM = 7
        private const val TYPE_SERVICE_MAIN_PAY = 8
        private const val TYPE_SERVICE_MAIN_PAYROLL_EMPTY = 9
        private const val TYPE_SERVICE_MAIN_PAYROLL_COMPANY = 10
        private const val TYPE_TOKEN_DETAILS_DATA = 11
        private const val TYPE_WALLET_MAIN_DATA = 12
        private const val TYPE_WALLET_MAIN_TABS = 13
    }

    /**
     * Set once in a constructor and never changed. Every method's result for a given pair of items
     * depends on it.
     */
    val viewType: Int
    /**
     * The same object the constructor passed to super. It is kept so that createHolder can cast it
     * to the listener interface of this kind.
     */
    val itemListeners: ItemHolderListeners
    /**
     * Both getters are renamed on the JVM. For layoutRes this is needed: the default getter
     * getLayoutRes would have the same JVM signature as the explicit getLayoutRes override below.
     */
    @get:JvmName("modalClassValue")
    val modalClass: KClass<*>
    @get:JvmName("layoutResValue")
    val layoutRes: Int

    /**
     * Returns the item class fixed by the constructor, for example PaiOrderItem when a
     * PayAccountContract.ViewModel is passed alone.
     */
    override fun getModelClass(): KClass<*> = modalClass

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Payroll-data kind. It is the only constructor whose parameter is already a listener
     * interface and not a contract view model.
     */
    constructor(listeners: PayrollEmployeeWorkListeners) : super(listeners) {
        viewType = TYPE_PAYROLL_DATA
        itemListeners = listeners
        modalClass = PayrollEmployeeWorkItem::class
        layoutRes = R.layout.item_service_employee_data
    }

    constructor(listeners: GeneralMainMenuContract.ViewModel) : super(listeners) {
        viewType = TYPE_SERVICE_MAIN_ITEM
        itemListeners = listeners
        modalClass = ServiceMainCardItem::class
        layoutRes = R.layout.item_service_card
    }

    /**
     * Any Int selects the merchants-pay kind, and the value itself is never read.
     */
    constructor(listeners: GeneralMainMenuContract.ViewModel, marker: Int) : super(listeners) {
        viewType = TYPE_SERVICE_MAIN_PAY
        itemListeners = listeners
        modalClass = ServiceMainPayItem::class
        layoutRes = R.layout.item_service_pay_merchants
    }

    /**
     * A null literal resolves to this overload rather than the Any? one, because DefaultConstructorMarker?
     * is the more specific type. Passing null therefore gives the payroll-company item, not the
     * empty one.
     */
    constructor(listeners: GeneralMainMenuContract.ViewModel, marker: DefaultConstructorMarker?) : super(listeners) {
        viewType = TYPE_SERVICE_MAIN_PAYROLL_COMPANY
        itemListeners = listeners
        modalClass = ServiceMainPayrollCompanyItem::class
        layoutRes = R.layout.item_service_company
    }

    /**
     * Reached by any argument that is neither an Int nor typed as DefaultConstructorMarker?, including a
     * null held in a variable of type Any?.
     */
    constructor(listeners: GeneralMainMenuContract.ViewModel, marker: Any?) : super(listeners) {
        viewType = TYPE_SERVICE_MAIN_PAYROLL_EMPTY
        itemListeners = listeners
        modalClass = ServiceMainPayrollCompanyEmptyItem::class
        layoutRes = R.layout.item_service_company_empty
    }

    /**
     * A WalletMainContract.ViewModel passed alone gives the payroll-more-data kind, not a wallet
     * kind. createHolder will then cast it to PayrollEmployeeWorksListeners.
     */
    constructor(listeners: WalletMainContract.ViewModel) : super(listeners) {
        viewType = TYPE_PAYROLL_MORE_DATA
        itemListeners = listeners
        modalClass = PayrollEmployeeWorksItem::class
        layoutRes = R.layout.item_service_employee_more_data
    }

    /**
     * Any Int selects the wallet-main data kind. The value is ignored.
     */
    constructor(listeners: WalletMainContract.ViewModel, marker: Int) : super(listeners) {
        viewType = TYPE_WALLET_MAIN_DATA
        itemListeners = listeners
        modalClass = WalletMainDataItem::class
        layoutRes = R.layout.item_wallet_main_data
    }

    /**
     * This class has no DefaultConstructorMarker? overload for this view model, so a null literal
     * as the second argument lands here and gives the tabs kind.
     */
    constructor(listeners: WalletMainContract.ViewModel, marker: Any?) : super(listeners) {
        viewType = TYPE_WALLET_MAIN_TABS
        itemListeners = listeners
        modalClass = WalletMainTabsItem::class
        layoutRes = R.layout.item_wallet_main_tabs
    }

    constructor(listeners: PayAccountContract.ViewModel) : super(listeners) {
        viewType = TYPE_ORDER
        itemListeners = listeners
        modalClass = PaiOrderItem::class
        layoutRes = R.layout.item_pay_order
    }

    /**
     * Any Int switches from the order kind to the account-info kind. The value is ignored.
     */
    constructor(listeners: PayAccountContract.ViewModel, marker: Int) : super(listeners) {
        viewType = TYPE_PAY_ACCOUNT_DATA
        itemListeners = listeners
        modalClass = PayAccountDataItem::class
        layoutRes = R.layout.item_pay_account_info
    }

    constructor(listeners: PayOrderDetailsContract.ViewModel) : super(listeners) {
        viewType = TYPE_ORDER_DETAILS_DATA
        itemListeners = listeners
        modalClass = PayOrderDetailsDataItem::class
        layoutRes = R.layout.item_pay_order_details_data
    }

    /**
     * Any Int switches from the order-details data kind to the status kind. The value is ignored.
     */
    constructor(listeners: PayOrderDetailsContract.ViewModel, marker: Int) : super(listeners) {
        viewType = TYPE_ORDER_DETAILS_STATUS
        itemListeners = listeners
        modalClass = PayOrderDetailsStatusItem::class
        layoutRes = R.layout.item_pay_order_details_status
    }

    constructor(listeners: TokenDetailsContract.ViewModel) : super(listeners) {
        viewType = TYPE_TOKEN_DETAILS_DATA
        itemListeners = listeners
        modalClass = TokenDetailsDataItem::class
        layoutRes = R.layout.item_token_details_data
    }

    constructor(listeners: WalletConnectContract.ViewModel) : super(listeners) {
        viewType = TYPE_CONNECT
        itemListeners = listeners
        modalClass = ConnectItem::class
        layoutRes = R.layout.item_wallet_connect
    }

    /**
     * Each branch first requires both items to be the class of this kind and returns false
     * otherwise. It then compares a fixed set of display fields, and no branch compares an id
     * here. A return inside a branch leaves the whole method.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            TYPE_CONNECT -> oldItem is ConnectItem && newItem is ConnectItem
            TYPE_ORDER -> {
                if (oldItem !is PaiOrderItem || newItem !is PaiOrderItem) return false
                // Joins product titles into one string, each title preceded by a space. For titles
                // A then B the result is " A B", and an empty product list gives "". The order of
                // products therefore matters: [A, B] and [B, A] compare unequal.
                val oldProducts = oldItem.order.order.products
                    .fold("") { acc, next -> "$acc ${next.title}" }
                val newProducts = newItem.order.order.products
                    .fold("") { acc, next -> "$acc ${next.title}" }
                // Matches only when amount, status, token code, network code and the joined titles
                // all agree.
                oldItem.order.order.totalAmount == newItem.order.order.totalAmount &&
                        oldItem.order.order.status == newItem.order.order.status &&
                        oldItem.order.token.code == newItem.order.token.code &&
                        oldItem.order.network.code == newItem.order.network.code &&
                        oldProducts == newProducts
            }
            TYPE_PAY_ACCOUNT_DATA -> {
                if (oldItem !is PayAccountDataItem || newItem !is PayAccountDataItem) return false
                // Five merchant, token and network fields must match. None of them is the merchant
                // id, which areContentsTheSame uses.
                newItem.company.merchant.mainWallet == oldItem.company.merchant.mainWallet &&
                        newItem.company.merchant.company == oldItem.company.merchant.company &&
                        newItem.company.merchant.logo == oldItem.company.merchant.logo &&
                        newItem.company.token.icon == oldItem.company.token.icon &&
                        newItem.company.network.icon == oldItem.company.network.icon
            }
            TYPE_ORDER_DETAILS_DATA -> {
                if (newItem !is PayOrderDetailsDataItem || oldItem !is PayOrderDetailsDataItem) return false
                // Note that the type checks test newItem first. The four fields are compared with
                // each type's equals.
                oldItem.item.network.name == newItem.item.network.name &&
                        oldItem.item.order.createdAt == newItem.item.order.createdAt &&
                        oldItem.item.order.payFee == newItem.item.order.payFee &&
                        oldItem.item.order.totalAmount == newItem.item.order.totalAmount
            }
            TYPE_ORDER_DETAILS_STATUS -> {
                if (oldItem !is PayOrderDetailsStatusItem || newItem !is PayOrderDetailsStatusItem) return false
                // Status items differ only through their status value.
                oldItem.status == newItem.status
            }
            TYPE_PAYROLL_DATA -> {
                if (oldItem !is PayrollEmployeeWorkItem || newItem !is PayrollEmployeeWorkItem) return false
                // getTotalCount and getNextPayment are called on both items on every comparison,
                // so their results are computed again each time.
                newItem.showBalance == oldItem.showBalance &&
                        newItem.item.getTotalCount() == oldItem.item.getTotalCount() &&
                        newItem.item.token.imageUrl == oldItem.item.token.imageUrl &&
                        newItem.item.company.name == oldItem.item.company.name &&
                        newItem.item.getNextPayment() == oldItem.item.getNextPayment()
            }
            TYPE_PAYROLL_MORE_DATA -> {
                if (oldItem !is PayrollEmployeeWorksItem || newItem !is PayrollEmployeeWorksItem) return false
                // Compares the formatted text of the two dates, so two values that format the same
                // count as equal. When both are null, both sides are null and the items match.
                newItem.nextPayment?.let { DateFormatter.format(it) } ==
                        oldItem.nextPayment?.let { DateFormatter.format(it) }
            }
            TYPE_SERVICE_MAIN_ITEM -> if (oldItem is ServiceMainCardItem && newItem is ServiceMainCardItem) {
                // Relies on the card item's own equals.
                oldItem == newItem
            } else {
                false
            }
            TYPE_SERVICE_MAIN_PAY -> if (oldItem is ServiceMainPayItem && newItem is ServiceMainPayItem) {
                // Only the merchant company field is compared. Other merchant fields may change
                // without the items counting as different here.
                newItem.merchant.merchant.company == oldItem.merchant.merchant.company
            } else {
                false
            }
            TYPE_SERVICE_MAIN_PAYROLL_EMPTY -> if (oldItem is ServiceMainPayrollCompanyEmptyItem && newItem is ServiceMainPayrollCompanyEmptyItem) {
                // Empty-company items are distinguished only by their support value.
                oldItem.support == newItem.support
            } else {
                false
            }
            TYPE_SERVICE_MAIN_PAYROLL_COMPANY -> if (oldItem is ServiceMainPayrollCompanyItem && newItem is ServiceMainPayrollCompanyItem) {
                // Relies on the company item's own equals.
                oldItem == newItem
            } else {
                false
            }
            TYPE_TOKEN_DETAILS_DATA -> {
                if (oldItem !is TokenDetailsDataItem || newItem !is TokenDetailsDataItem) return false
                // Seven values must agree. When selectNetwork is null on both items, its type and
                // chainId both read null and match. When it is null on one item only, the
                // safe-call gives null on that side and is compared against the other item's
                // value.
                oldItem.showBalance == newItem.showBalance &&
                        oldItem.enableSwap == newItem.enableSwap &&
                        oldItem.enableBridge == newItem.enableBridge &&
                        oldItem.tokenBalance == newItem.tokenBalance &&
                        oldItem.tokenDeleteEnabled == newItem.tokenDeleteEnabled &&
                        oldItem.selectNetwork?.type == newItem.selectNetwork?.type &&
                        oldItem.selectNetwork?.chainId == newItem.selectNetwork?.chainId
            }
            TYPE_WALLET_MAIN_DATA -> {
                if (oldItem !is WalletMainDataItem || newItem !is WalletMainDataItem) return false
                // The wallet is compared only through its publicKey, alongside the USD balance and
                // three flags.
                newItem.balanceInUsd == oldItem.balanceInUsd &&
                        newItem.wallet.publicKey == oldItem.wallet.publicKey &&
                        newItem.showBalance == oldItem.showBalance &&
                        newItem.enableSwap == oldItem.enableSwap &&
                        newItem.enableBridge == oldItem.enableBridge
            }
            else -> {
                // Reached only by TYPE_WALLET_MAIN_TABS, because every constructor sets one of the
                // fourteen named codes.
                if (oldItem !is WalletMainTabsItem || newItem !is WalletMainTabsItem) return false
                // Tabs items match when the selected type matches.
                oldItem.selectedType == newItem.selectedType
            }
        }
    }

    /**
     * Branches here match on type alone, on a single id, or on the item's own equals. The
     * field-by-field comparisons live in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            // Any two ConnectItems count as equal in content, and no field is compared.
            TYPE_CONNECT -> oldItem is ConnectItem && newItem is ConnectItem
            // Equal only when both orders carry the same order id.
            TYPE_ORDER -> oldItem is PaiOrderItem && newItem is PaiOrderItem && newItem.order.order.id == oldItem.order.order.id
            TYPE_PAY_ACCOUNT_DATA -> oldItem is PayAccountDataItem && newItem is PayAccountDataItem && newItem.company.merchant.id == oldItem.company.merchant.id
            TYPE_ORDER_DETAILS_DATA -> newItem is PayOrderDetailsDataItem && oldItem is PayOrderDetailsDataItem && newItem.item.order.id == oldItem.item.order.id
            // Any two status items count as equal in content.
            TYPE_ORDER_DETAILS_STATUS -> newItem is PayOrderDetailsStatusItem && oldItem is PayOrderDetailsStatusItem
            // Payroll items match on the company's instanceAddress alone.
            TYPE_PAYROLL_DATA -> oldItem is PayrollEmployeeWorkItem && newItem is PayrollEmployeeWorkItem && oldItem.item.company.instanceAddress == newItem.item.company.instanceAddress
            // Any two payroll-more-data items count as equal in content.
            TYPE_PAYROLL_MORE_DATA -> newItem is PayrollEmployeeWorksItem && oldItem is PayrollEmployeeWorksItem
            TYPE_SERVICE_MAIN_ITEM -> newItem is ServiceMainCardItem && oldItem is ServiceMainCardItem && newItem.id == oldItem.id
            TYPE_SERVICE_MAIN_PAY -> newItem is ServiceMainPayItem && oldItem is ServiceMainPayItem && newItem.merchant.merchant.id == oldItem.merchant.merchant.id
            // Any two empty-company items count as equal in content.
            TYPE_SERVICE_MAIN_PAYROLL_EMPTY -> newItem is ServiceMainPayrollCompanyEmptyItem && oldItem is ServiceMainPayrollCompanyEmptyItem
            TYPE_SERVICE_MAIN_PAYROLL_COMPANY -> if (newItem is ServiceMainPayrollCompanyItem && oldItem is ServiceMainPayrollCompanyItem) {
                // When company is null on both items, null equals null, so the items count as
                // equal.
                newItem.company.company?.id == oldItem.company.company?.id
            } else {
                false
            }
            // Falls back to the item's own equals after the type checks.
            TYPE_TOKEN_DETAILS_DATA -> oldItem is TokenDetailsDataItem && newItem is TokenDetailsDataItem && oldItem == newItem
            TYPE_WALLET_MAIN_DATA -> oldItem is WalletMainDataItem && newItem is WalletMainDataItem && oldItem == newItem
            else -> oldItem is WalletMainTabsItem && newItem is WalletMainTabsItem
        }
    }

    /**
     * The cast in each branch requires that the object given to the constructor implements this
     * kind's listener interface. For example, a GeneralMainMenuContract.ViewModel used with the
     * Int overload must implement ServiceMainPayListeners. If it does not, a ClassCastException is
     * thrown here, when the holder is created, and not when the object is constructed.
     */
    override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
        return when (viewType) {
            TYPE_CONNECT -> BindingItemHolder(itemView, itemListeners as ConnectListeners)
            TYPE_ORDER -> BindingItemHolder(itemView, itemListeners as PaiOrderListeners)
            TYPE_PAY_ACCOUNT_DATA -> BindingItemHolder(itemView, itemListeners as PayAccountDataListeners)
            TYPE_ORDER_DETAILS_DATA -> BindingItemHolder(itemView, itemListeners as PayOrderDetailsDataListeners)
            TYPE_ORDER_DETAILS_STATUS -> BindingItemHolder(itemView, itemListeners as PayOrderDetailsStatusListeners)
            TYPE_PAYROLL_DATA -> BindingItemHolder(itemView, itemListeners as PayrollEmployeeWorkListeners)
            TYPE_PAYROLL_MORE_DATA -> BindingItemHolder(itemView, itemListeners as PayrollEmployeeWorksListeners)
            TYPE_SERVICE_MAIN_ITEM -> BindingItemHolder(itemView, itemListeners as ServiceMainCardListeners)
            TYPE_SERVICE_MAIN_PAY -> BindingItemHolder(itemView, itemListeners as ServiceMainPayListeners)
            TYPE_SERVICE_MAIN_PAYROLL_EMPTY -> BindingItemHolder(itemView, itemListeners as ServiceMainPayrollCompanyEmptyListeners)
            TYPE_SERVICE_MAIN_PAYROLL_COMPANY -> BindingItemHolder(itemView, itemListeners as ServiceMainPayrollCompanyListeners)
            TYPE_TOKEN_DETAILS_DATA -> BindingItemHolder(itemView, itemListeners as TokenDetailsDataListeners)
            TYPE_WALLET_MAIN_DATA -> BindingItemHolder(itemView, itemListeners as WalletMainDataListeners)
            else -> BindingItemHolder(itemView, itemListeners as WalletMainTabsListeners)
        }
    }

    /**
     * Usually requires both items to be the class of this kind. The four service-main kinds are
     * the exception.
     */
    override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            TYPE_CONNECT -> oldItem is ConnectItem && newItem is ConnectItem
            TYPE_ORDER -> newItem is PaiOrderItem && oldItem is PaiOrderItem
            TYPE_PAY_ACCOUNT_DATA -> newItem is PayAccountDataItem && oldItem is PayAccountDataItem
            TYPE_ORDER_DETAILS_DATA -> newItem is PayOrderDetailsDataItem && oldItem is PayOrderDetailsDataItem
            TYPE_ORDER_DETAILS_STATUS -> newItem is PayOrderDetailsStatusItem && oldItem is PayOrderDetailsStatusItem
            TYPE_PAYROLL_DATA -> newItem is PayrollEmployeeWorkItem && oldItem is PayrollEmployeeWorkItem
            TYPE_PAYROLL_MORE_DATA -> newItem is PayrollEmployeeWorksItem && oldItem is PayrollEmployeeWorksItem
            // Returns true for any pair, whatever their classes. For these four kinds, class
            // checks happen only inside the two diff methods, which return false on a class
            // mismatch.
            TYPE_SERVICE_MAIN_ITEM -> true
            TYPE_SERVICE_MAIN_PAY -> true
            TYPE_SERVICE_MAIN_PAYROLL_EMPTY -> true
            TYPE_SERVICE_MAIN_PAYROLL_COMPANY -> true
            // Token details and wallet-main data accept only pairs of their own class.
            TYPE_TOKEN_DETAILS_DATA -> oldItem is TokenDetailsDataItem && newItem is TokenDetailsDataItem
            TYPE_WALLET_MAIN_DATA -> oldItem is WalletMainDataItem && newItem is WalletMainDataItem
            else -> oldItem is WalletMainTabsItem && newItem is WalletMainTabsItem
        }
    }

}

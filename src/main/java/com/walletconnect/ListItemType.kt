/*
 * Describes one kind of list row by its integer type code. The init block fixes the row's model
 * class and layout once, and the overrides answer the diff and holder questions for that kind.
 * isForViewType and areContentsTheSame return false unless both items are instances of the type's
 * class. areItemsTheSame does the same in every branch except type 1, which returns true for any
 * pair.
 */
package com.walletconnect

import com.veltero.app.ui.adapters.anyItems.holders.EmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.LoadingItem
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletNameItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.wallet.R
import kotlin.reflect.KClass
import androidx.databinding.ViewDataBinding

/**
 * Diff and holder settings for one kind of list item, chosen by [type]:
 * 0 empty, 1 loading, 2 text, 3 wallet name, 4 order details header, 5 order details product.
 */
class ListItemType(@JvmField val type: Int) : ItemHolder() {
	@JvmField
	val itemClass: KClass<*>

	@JvmField
	val layoutId: Int

	/**
	 * Codes 1 to 5 each get their own class and layout. Every other code, including 0 and
	 * negatives, falls to the else branch with EmptyItem and item_empty. Both vals are assigned in
	 * every branch, so they are definitely set after init.
	 */
	init {
		when (type) {
			1 -> {
				itemClass = LoadingItem::class
				layoutId = R.layout.item_loading
			}
			2 -> {
				itemClass = TextItem::class
				layoutId = R.layout.item_text
			}
			3 -> {
				itemClass = WalletNameItem::class
				layoutId = R.layout.item_wallet_name
			}
			4 -> {
				itemClass = PayOrderDetailsHeaderItem::class
				layoutId = R.layout.item_pay_order_details_header
			}
			5 -> {
				itemClass = PayOrderDetailsProductItem::class
				layoutId = R.layout.item_pay_order_details_product
			}
			else -> {
				itemClass = EmptyItem::class
				layoutId = R.layout.item_empty
			}
		}
	}

	/**
	 * Example: type 2 given a TextItem and an EmptyItem returns false. Any code other than 0 to 4
	 * checks for product items.
	 */
	override fun isForViewType(oldItem: Any, newItem: Any): Boolean {
		return when (type) {
			0 -> oldItem is EmptyItem && newItem is EmptyItem
			1 -> oldItem is LoadingItem && newItem is LoadingItem
			2 -> oldItem is TextItem && newItem is TextItem
			3 -> oldItem is WalletNameItem && newItem is WalletNameItem
			4 -> oldItem is PayOrderDetailsHeaderItem && newItem is PayOrderDetailsHeaderItem
			else -> oldItem is PayOrderDetailsProductItem && newItem is PayOrderDetailsProductItem
		}
	}

	override fun getModelClass(): KClass<*> {
		return itemClass
	}

	override fun getLayoutRes(): Int {
		return layoutId
	}

	/**
	 * Types 0 to 3 get ItemViewHolder with no extra argument; type 4 gets BindingItemHolder with
	 * 4, and any other value gets it with 5.
	 */
	override fun createHolder(itemView: ViewDataBinding): ItemViewHolder {
		return when (type) {
			0 -> ItemViewHolder(itemView, null)
			1 -> ItemViewHolder(itemView, null)
			2 -> ItemViewHolder(itemView, null)
			3 -> ItemViewHolder(itemView, null)
			4 -> BindingItemHolder(itemView, 4)
			else -> BindingItemHolder(itemView, 5)
		}
	}

	/**
	 * Identity test per type. Type 0 joins title and desc as strings on each side and compares the
	 * results. Type 2 compares item strings, and type 3 needs both name and icon equal.
	 */
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		return when (type) {
			0 -> {
				if (oldItem is EmptyItem && newItem is EmptyItem) {
					(newItem.title.toString() + newItem.desc.toString()) == oldItem.title.toString() + oldItem.desc.toString()
				} else {
					false
				}
			}
			// Any pair counts as the same loading row, with no class check.
			1 -> true
			2 -> oldItem is TextItem && newItem is TextItem && newItem.item.toString() == oldItem.item.toString()
			3 -> oldItem is WalletNameItem && newItem is WalletNameItem && newItem.name == oldItem.name && newItem.icon == oldItem.icon
			// Header rows match when network icon, token icon and total are all equal by ==. For
			// product rows, price and count must each give compareTo == 0.
			4 -> oldItem is PayOrderDetailsHeaderItem && newItem is PayOrderDetailsHeaderItem && oldItem.networkIcon == newItem.networkIcon && oldItem.tokenIcon == newItem.tokenIcon && oldItem.total == newItem.total
			else -> oldItem is PayOrderDetailsProductItem && newItem is PayOrderDetailsProductItem && oldItem.item.price.compareTo(
				newItem.item.price
			) == 0 && oldItem.item.count.compareTo(newItem.item.count) == 0
		}
	}

	/**
	 * Content test per type. Type 0 compares title.id, type 2 compares item.id, type 3 compares
	 * key, type 4 only checks both classes, and product rows compare item.title.
	 */
	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		return when (type) {
			0 -> oldItem is EmptyItem && newItem is EmptyItem && newItem.title.id == oldItem.title.id
			1 -> oldItem is LoadingItem && newItem is LoadingItem
			2 -> oldItem is TextItem && newItem is TextItem && newItem.item.id == oldItem.item.id
			3 -> oldItem is WalletNameItem && newItem is WalletNameItem && newItem.key == oldItem.key
			4 -> oldItem is PayOrderDetailsHeaderItem && newItem is PayOrderDetailsHeaderItem
			else -> oldItem is PayOrderDetailsProductItem && newItem is PayOrderDetailsProductItem && oldItem.item.title == newItem.item.title
		}
	}
}

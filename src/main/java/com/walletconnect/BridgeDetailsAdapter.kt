/*
 * Shows BridgeDetailsItem rows with one layout for every position and hands out a single ColorItem
 * decoration. Items are typed Any but cast, so any other item type throws ClassCastException.
 */
package com.walletconnect

import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.wallet.R

class BridgeDetailsAdapter: ItemAdapter<Any>() {

	val decorations = listOf(
		ColorItem(R.color.grayLine, 20)
	)

	override fun getItemViewType(position: Int): Int {
		return R.layout.item_bridge_details
	}

	/**
	 * Rows with equal position count as the same row even if their contents differ.
	 */
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		oldItem as BridgeDetailsItem
		newItem as BridgeDetailsItem

		return oldItem.position == newItem.position
	}

	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		oldItem as BridgeDetailsItem
		newItem as BridgeDetailsItem

		return oldItem == newItem
	}

	override fun getItemDecorations(): List<ColorItem> {
		return decorations
	}
}

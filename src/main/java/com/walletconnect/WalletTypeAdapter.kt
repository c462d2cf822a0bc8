/*
 * List adapter for ProtocolType items, each drawn with the item_wallet_type layout and one
 * button_stroke colour decoration.
 */
package com.walletconnect

import com.veltero.app.protocols.ProtocolType
import com.veltero.wallet.R

class WalletTypeAdapter : SelectableAdapter<Any>() {
    private val decorations = listOf(
        ColorItem(R.color.button_stroke)
    )

    fun shouldShowHeader(): Boolean {
        return false
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_wallet_type
    }

    override fun getItemDecorations(): List<ColorItem> {
        return decorations
    }

    /**
     * Items match when their ProtocolType values are equal; an item of any other type makes the
     * cast throw.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
       return (oldItem as ProtocolType) == (newItem as ProtocolType)
    }

    /**
     * Contents always count as equal, so matched items never report a content change.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return true
    }
}

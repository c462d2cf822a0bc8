package com.walletconnect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row; bind shows an item in it again when only its contents changed. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: Any) {}
}

/** The row shown for an item that no delegate takes. */
class FallbackViewHolder(view: View) : BaseViewHolder(view)

/*
 * Wraps a RecyclerView item view and, during construction, fixes its data binding: it reuses a
 * binding already stored on the view, or creates one from the layout.
 */
package com.walletconnect

import androidx.databinding.DataBindingUtil
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.veltero.wallet.R

class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var bindingTag: Any? = null

    val binding: ViewDataBinding?

    init {
        val itemView = this.itemView
        // Reuse the binding stored on the view, else let the mapper create one from the layout tag
        var tag: ViewDataBinding? = if (itemView != null) {
            DataBindingUtil.getBinding(itemView)
        } else {
            null
        }
        if (tag == null) {
            val layoutTag = itemView.tag
            // A layout compiled for data binding carries a String tag on its root. Any other tag
            // means no binding can be made, so construction fails here.
            if (layoutTag !is String) {
                throw IllegalArgumentException("View is not a binding layout")
            }
            tag = DataBindingUtil.bind(itemView)
        }
        binding = tag
    }
}

package com.walletconnect

import android.view.View

import androidx.databinding.MergedDataBinderMapper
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
            itemView.getTag(R.id.dataBinding) as ViewDataBinding?
        } else {
            null
        }
        // Without a cached binding, the view's tag must be a String layout tag.
        if (tag == null) {
            val layoutTag = itemView.tag
            if (layoutTag !is String) {
                throw IllegalArgumentException("View is not a binding layout")
            }
            val mapper: MergedDataBinderMapper = DataBindingMappers.mapper
            val layoutId = mapper.getLayoutId(layoutTag)
            // A layout id of 0 is treated as an unknown layout tag.
            if (layoutId == 0) {
                throw IllegalArgumentException(StringConcat.concat("View is not a binding layout. Tag: ", layoutTag))
            }
            // The binding is built from the item view itself, so it wraps this holder's view.
            tag = mapper.b(itemView, layoutId)
        }
        binding = tag
    }
}

/*
 * Decorates RecyclerView rows by type. Type 0 sets gaps around loading and employee rows. The
 * other types leave offsets alone and set backgrounds, so that consecutive rows of one view type
 * look like one rounded card. A row's background comes from comparing its view type with its
 * neighbours' in the binding adapter, and it is set inside getItemOffsets.
 */
package com.walletconnect

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltero.wallet.R

class GroupedItemDecoration(val type: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)

        when(type) {
            0 -> {
                // The same 20 dp value, through dpToPx, is used for every side that gets an inset.
                val horizontal = 20.dpToPx
                viewHolder?.let {
                    when (viewHolder.itemViewType) {
                        R.layout.item_loading -> {
                            outRect.set(0, horizontal, 0, 0)
                        }

                        // Employee rows get left, top and right insets but no bottom one. Rows of
                        // any other type keep whatever outRect already holds.
                        R.layout.item_service_employee_more_data, R.layout.item_service_employee_data-> {
                            outRect.set(horizontal, horizontal, horizontal, 0)
                        }
                    }
                }
            }


            1 -> {
                // This default bottom-corner drawable is what the last pay order row of a run
                // keeps.
                var background = R.drawable.white_corners_bottom_20

                val viewHolder = parent.getChildViewHolder(view)
                viewHolder?.let {
                    if (viewHolder.itemViewType == R.layout.item_pay_order) {
                        val previousItemType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.bindingAdapterPosition - 1)
                        val nextItemType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.bindingAdapterPosition + 1)
                        // For three pay order rows in a row, this gives top corners, then card
                        // colour, then bottom corners. A lone row gets top corners, because this
                        // check comes first.
                        if (previousItemType == null || previousItemType != viewHolder.itemViewType) {
                            background = R.drawable.white_corners_top_20
                        } else if (nextItemType != null && nextItemType == viewHolder.itemViewType) {
                            background = R.color.card_color
                        }
                    } else  {
                        background = R.color.transparent
                    }
                    viewHolder.itemView.setBackgroundResource(background)
                }
            }

            else -> {
                var background = R.drawable.white_corners_bottom_20

                val viewHolder = parent.getChildViewHolder(view)
                viewHolder?.let {
                    if (viewHolder.itemViewType == R.layout.item_pay_order_details_product) {
                        val previousItemType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.bindingAdapterPosition - 1)
                        val nextItemType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.bindingAdapterPosition + 1)
                        if (previousItemType == null || previousItemType != viewHolder.itemViewType) {
                            // For a run of three products, this gives top corners with a line,
                            // then card colour with a line, then plain bottom corners. A lone
                            // product gets all four corners.
                            if (nextItemType == null || nextItemType != viewHolder.itemViewType) {
                                background = R.drawable.white_corners_20
                            } else {
                                background = R.drawable.white_corners_top_20_bottom_line
                            }
                        } else if (nextItemType != null && nextItemType == viewHolder.itemViewType) {
                            background = R.drawable.card_color_bottom_line
                        }
                        // Only product rows have their background set; all other rows keep theirs.
                        viewHolder.itemView.setBackgroundResource(background)
                    }
                }
            }
        }
    }
}

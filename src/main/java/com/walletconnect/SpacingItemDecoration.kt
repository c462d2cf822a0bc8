/*
 * Adds spacing around RecyclerView items, given in dp and converted once to pixels with the system
 * display density. Grid layouts give every item the same four offsets. Other layouts give the
 * first item no left or top offset and the last item no right or bottom offset.
 */
package com.walletconnect

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f
) : RecyclerView.ItemDecoration() {

    /**
     * Built on the first getItemOffsets call and reused afterwards, so a later density change is
     * not picked up.
     */
    lateinit var appearance: SpacingAppearance

    override fun getItemOffsets(
        outRect: Rect,
        itemView: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Example: left = 8f at density 2.75 gives (8 * 2.75).toInt() = 22 pixels.
        if (!::appearance.isInitialized) {
            with(Resources.getSystem().displayMetrics) {
                appearance = SpacingAppearance(
                    (left * density).toInt(),
                    (top * density).toInt(),
                    (right * density).toInt(),
                    (bottom * density).toInt(),
                )
            }
        }
        val holder = parent.getChildViewHolder(itemView)
        holder?.let {
            // This can be RecyclerView.NO_POSITION (-1) for an item being removed; it then matches
            // neither 0 nor the last position, so it gets all four offsets.
            val position = holder.bindingAdapterPosition
            // Null when no adapter is attached; the last-item trim then never applies.
            val lastPosition = parent.adapter?.itemCount?.minus(1)
            // The rect's left and top are zeroed only at position 0, and its right and bottom only
            // at the last position.
            if (parent.layoutManager is GridLayoutManager)
                outRect.set(
                    appearance.bottom,
                    appearance.left,
                    appearance.top,
                    appearance.right
                )
            else
                outRect.set(
                    if (position != 0) appearance.bottom else 0,
                    if (position != 0) appearance.left else 0,
                    if (lastPosition == null || position != lastPosition) appearance.top else 0,
                    if (lastPosition == null || position != lastPosition) appearance.right else 0,
                )
        }
    }
}

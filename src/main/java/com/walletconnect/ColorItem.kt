/*
 * Draws a one-dp line of a colour resource above every row except the first. getItemOffsets
 * reserves that strip of space and onDraw paints into it.
 */
package com.walletconnect

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A one-dp divider line of [color] between rows, [insetDp] in from both sides. */
class ColorItem(@ColorRes val color: Int, val insetDp: Int = 0) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and a view with no adapter position (-1) both get no offset. Every other row
        // is pushed down by 1dp.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 1.dpToPx
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The colour is resolved from the parent's context on every draw.
        paint.color = ContextCompat.getColor(parent.context, color)
        val inset = insetDp.dpToPx.toFloat()
        for (i in 0 until parent.childCount) {
            // Skips exactly the views that got no offset, so a line is drawn only where space was
            // reserved.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) <= 0) continue
            val top = parent.getChildAt(i).top.toFloat()
            // The line fills the 1dp strip just above the row's top edge. With insetDp 16, it
            // spans from 16dp to the parent width minus 16dp.
            canvas.drawRect(inset, top - 1.dpToPx, parent.width - inset, top, paint)
        }
    }
}

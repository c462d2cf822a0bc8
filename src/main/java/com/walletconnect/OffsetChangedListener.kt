/*
 * Both modes interpolate between from and to by how far the bar has collapsed. Both values must be
 * non-null, and a zero totalScrollRange leaves the view unchanged.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView

/**
 * Scales the view with the app bar's scroll: mode 0 changes its horizontal padding,
 * any other mode changes its text size.
 */
class OffsetChangedListener(val from: Int?, val to: Int?, view: MaterialTextView, val mode: Int): AppBarLayout.OnOffsetChangedListener {
    val view: View = view

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (mode){
            0 -> {
                val totalScrollRange = appBarLayout.totalScrollRange
                if (totalScrollRange != 0) {
                    // Expanded (offset 0) gives to, and fully collapsed gives from. With from 32,
                    // to 16, range 200 and offset -100, padding is 16.dpToPx plus half of
                    // 16.dpToPx.
                    val offset = (from!! - to!!).dpToPx * -verticalOffset / totalScrollRange
                    val padding = to.dpToPx + offset
                    view.setPadding(padding, 0, padding, 0)
                }
            }
            else -> {
                val textView = view as TextView
                val totalScrollRange = appBarLayout.totalScrollRange
                if (totalScrollRange != 0) {
                    // Runs the other way, from when expanded to to when collapsed. With from 24,
                    // to 16, range 200 and offset -50, this gives 150*8/200 = 6, so the size is
                    // 22.
                    val offset = (totalScrollRange + verticalOffset) * (from!! - to!!) / totalScrollRange
                    textView.textSize = (to + offset).toFloat()
                }
            }
        }
    }
}

package com.veltero.app.bindings

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/** Binding adapters for a view's visibility, enabled and activated states, and bottom margin. */
object ViewBindings {
    /** VISIBLE when [visible] is true, else GONE; a label beside it that names it (labelFor) follows it. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
        val parent = view.parent as? ViewGroup ?: return
        if (view.id != View.NO_ID) (0 until parent.childCount).map(parent::getChildAt).filter { it.labelFor == view.id }.forEach { it.visibility = view.visibility }
    }

    /** A tap on a label that names a button (labelFor) under [root] does the button's click, unless the button is disabled. */
    @JvmStatic
    fun forwardLabelClicks(root: View) {
        if (root.labelFor != View.NO_ID) root.setOnClickListener { (it.parent as View).findViewById<View>(it.labelFor)?.takeIf(View::isEnabled)?.performClick() }
        (root as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { forwardLabelClicks(group.getChildAt(it)) } }
    }

    /** GONE when [gone] is true, else VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean?) = setVisible(view, gone != true)

    /** INVISIBLE (keeping its space) when [invisible] is true, else VISIBLE. */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean?) {
        view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
    }

    /** Activated state (PIN dots, selected items, active buttons). */
    @JvmStatic
    fun setActive(view: View, active: Boolean?) {
        view.isActivated = active == true
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    /** Bottom margin in pixels. */
    @JvmStatic
    fun setMarginBottom(view: View, margin: Number?) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = margin?.toInt() ?: 0
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

    /** Adds [decoration] to the list once. */
    @JvmStatic
    fun setItemDecoration(list: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        if (decoration != null && (0 until list.itemDecorationCount).none { list.getItemDecorationAt(it) === decoration }) {
            list.addItemDecoration(decoration)
        }
    }

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean?) {
        if (view.isChecked != (checked == true)) view.isChecked = checked == true
    }
}

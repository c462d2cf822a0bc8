/*
 * Shows one BalanceChangeItem as a row: a coin image, name, price, a green or red percent change
 * and an up or down arrow, with the row enabled when the item allows swapping. setVariable stores
 * the item (bit 2) or the OnSelected handler (bit 1) and requests a rebind. executeBindings takes
 * and clears the bits, refreshes the views on bits 2 or 4, and attaches the click listener only on
 * bit 4, which invalidateAll sets.
 */
package com.walletconnect

import com.veltero.app.generated.callback.OnClickListener

import androidx.core.content.ContextCompat

import com.veltero.app.bindings.TextBindings

import com.veltero.app.bindings.ImageBindings

import androidx.databinding.ViewDataBinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.veltero.app.generated.callback.OnClickListener.Listener
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.general.home.adapters.BalanceChangeItem
import com.veltero.wallet.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class BalanceChangeItemBinding
private constructor(view: View, os: Array<Any?>) :
    BalanceChangeItemBindingBase(
      view,
      os[3] as ShapeableImageView?,
      os[1] as ShapeableImageView?,
      os[4] as MaterialTextView?,
      os[2] as MaterialTextView?,
      os[5] as MaterialTextView?,
      null
  ),
    Listener {

  // Starts with every bit set; the init block's invalidateAll then replaces it with 4 before any
  // binding runs.
  var dirtyFlags: Long = -1

  val root: LinearLayoutCompat = os[0] as LinearLayoutCompat

  val callback: OnClickListener = OnClickListener(this, 1)

  init {
    root.setTag(null)
    arrowIcon.setTag(null)
    percentText.setTag(null)
    coinIcon.setTag(null)
    nameText.setTag(null)
    priceText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, null))

  override fun executeBindings() {
    var dirtyFlags: Long
    // Copying and zeroing the flags under the lock means a setVariable that lands while views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var name: String?
    var imageUrl: String?
    var percentChange: String?
    var price: String?
    var i: Int
    var enabled: Boolean
    var drawable: Drawable?
    var i2: Int

    val item = this.item
    // Mask 6 covers the item bit and the invalidate bit. A change to the handler alone (bit 1)
    // rewrites no view, because the click callback reads the handler at click time.
    if ((dirtyFlags and 6 != 0.toLong())) {
      var up = false
      if (item != null) {
        price = item.price

        name = item.name
        enabled = item.swapEnabled()
        imageUrl = item.imageUrl
        percentChange = item.percentChange

        up = item.up
      } else {
        // With no item the row is disabled and the texts and image are cleared. Because up stays
        // false, the arrow shows the down icon tinted red.
        enabled = false
        name = null
        imageUrl = null
        percentChange = null
        price = null
      }
      dirtyFlags = dirtyFlags or (if (up) 336L else 168L)

      val percentTextViewColor: Int

      if (up) {
        percentTextViewColor = ViewDataBinding.getColorFromResource(percentText, R.color.green)
      } else {
        percentTextViewColor = ViewDataBinding.getColorFromResource(percentText, R.color.red)
      }

      val context = arrowIcon.context
      drawable = ContextCompat.getDrawable(
        context,
        if (up) R.drawable.ic_arrow_top else R.drawable.ic_arrow_bottom
      )

      if (up) {
        i = ViewDataBinding.getColorFromResource(arrowIcon, R.color.green)
      } else {
        i = ViewDataBinding.getColorFromResource(arrowIcon, R.color.red)
      }

      i2 = percentTextViewColor
    } else {
      enabled = false
      name = null
      imageUrl = null
      percentChange = null
      price = null
      drawable = null
      i = 0
      i2 = 0
    }
    if ((dirtyFlags and 6L) != 0L) {
      root.setEnabled(enabled)
      arrowIcon.setImageDrawable(drawable)
      TextBindings.setText(percentText, percentChange)

      percentText.setTextColor(i2)

      ImageBindings.loadImage(coinIcon, imageUrl, null)

      TextBindings.setText(nameText, name)
      TextBindings.setText(priceText, price)

      // setImageTintList exists only from API 21, so older devices show the arrow drawable
      // untinted.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        arrowIcon.setImageTintList(ColorStateList.valueOf(i))
      }
    }
    // Only invalidateAll sets bit 4, so the listener is attached once after construction or after
    // a full invalidate, and binding a new item keeps it.
    if ((dirtyFlags and 4 != 0L)) {
      root.setOnClickListener(callback)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return (dirtyFlags != 0.toLong())
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  // Only ids 7 and 9 are accepted; any other id returns false and leaves the fields and flags
  // untouched.
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (7 == variableId) {
      onSelected = variable as OnSelected?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      notifyPropertyChanged(7)
      requestRebind()
    } else if (9 == variableId) {
      item = variable as BalanceChangeItem?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2
      }
      notifyPropertyChanged(9)
      requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    val item = this.item
    val onSelected = this.onSelected
    // The current item is passed even when it is null; with no handler set, a click does nothing.
    if (onSelected != null) {
      onSelected.onSelect(item)
    }
  }
}

/*
 * Binds a StepItem to the root view, tinting the view's background with the color of the item's
 * type. Setting item or calling invalidateAll marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and applies the tint only when a
 * relevant bit was set.
 */
package com.walletconnect

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepItem
import com.veltero.wallet.R

class StepItemBinding(root: View) : AbstractDataBinding(root, 0, null) {

  /**
   * Bit 1 marks a changed item and bit 2 a full invalidation; the field starts with all bits set,
   * so a rebind is pending from construction.
   */
  private var dirtyFlags: Long = -1L

  override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
  private val mboundView0: View = mapBindings(null, root, 1, null, null)[0] as View
  var item: StepItem? = null
    set(value) {
        field = value
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(9)
        super.requestRebind()

    }


  init {
    mboundView0.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }


  override fun executeBindings() {
    var flags: Long
    synchronized(this) {
      flags = dirtyFlags
      dirtyFlags = 0
    }

    val item = item
    val bgDefault = R.color.transparent

    var typeColorTint = 0
    if ((flags and 3L) != 0L) item?.let { typeColorTint = it.type.colorRes }
    // A null item or a type colorRes of 0 falls back to transparent.
    val bgColor = if (typeColorTint != 0) typeColorTint else bgDefault

    if ((flags and 3L) != 0L) {
      val ctx = mboundView0.getContext()
      mboundView0.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx, bgColor)))
    }
  }


  override fun invalidateAll() {
    synchronized(this) { dirtyFlags = 2 }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
  /**
   * Only variable id 9 is accepted, the same id the item setter passes to notifyPropertyChanged;
   * any other id returns false.
   */
  override fun setVariable(variableId: Int, value: Any?): Boolean = when (variableId) {
    9 -> {
      item = value as StepItem?
      true
    }

    else -> false
  }
}

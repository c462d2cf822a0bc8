/*
 * Binds two VerifyItem values to a seed-phrase check cell made of a card, a position number and a
 * status icon. setVariable sets bit 1 for the next-slot item and bit 2 for the primary one, and
 * invalidateAll sets bit 4. executeBindings then ORs in higher bits to decide which colour lookups
 * run. Only a cell whose primary item is current gets its colours from comparing the two seeds;
 * the other cells get neutral colours. The number text and its size change only on bits 2 or 4.
 */
package com.walletconnect

import com.veltero.app.bindings.ViewBindings

import com.veltero.app.bindings.TextBindings

import androidx.databinding.ViewDataBinding

import android.view.View
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import com.veltero.wallet.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class VerifyItemBinding
private constructor(view: View, os: Array<Any?>) : BaseDataBinding2(view, 0, null) {

  var dirtyFlags: Long = -1

  // variables 9 (the word) and 11 (the word in the next slot)
  var primaryHolder: VerifyItem? = null
  var secondaryHolder: VerifyItem? = null

  val cardView: MaterialCardView = os[0] as MaterialCardView
  val numberText: MaterialTextView = os[1] as MaterialTextView
  val statusIcon: ShapeableImageView = os[2] as ShapeableImageView

  init {
    this.cardView.setTag(null)
    this.numberText.setTag(null)
    this.statusIcon.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val secondaryHolder = this.secondaryHolder
    val primaryHolder = this.primaryHolder
    var primarySeed: String? = null
    var cardViewBackgroundColorInt = 0
    var textSize = 0f

    // Flags above 0x7 only select which of the branches below are evaluated
    val isCurrent: Boolean
    val positionText: String?
    if ((dirtyFlags and 7L) != 0L) {
      // isCurrent picks the branch for the whole pass. True adds 0x4000, 0x400 and 0x100, so the
      // seed comparison and the next-slot checks run. False adds bits that no later colour block
      // tests, leaving the neutral colours.
      isCurrent = primaryHolder?.current ?: false
      dirtyFlags = dirtyFlags or (if (isCurrent) 0x4500L else 0x2280L)
      if ((dirtyFlags and 6L) != 0L) {
        dirtyFlags = dirtyFlags or (if (isCurrent) 0x40000L else 0x20000L)
      }
      if ((dirtyFlags and 6L) != 0L) {
        // Example: the current cell shows its number at 46 sp and every other cell at 32 sp. A
        // null primary item counts as not current and shows 0.
        textSize = if (isCurrent) 46f else 32f
      }
      positionText = if ((dirtyFlags and 6L) != 0L) {
        (if (primaryHolder != null) primaryHolder.position else 0).toString()
      } else null
    } else {
      positionText = null
      isCurrent = false
    }

    var hasSecondary: Boolean
    val secondarySeed: String?
    if ((dirtyFlags and 0x4500L) != 0L) {
      if ((dirtyFlags and 0x500L) != 0L) {
        // 0x40 and 0x1000 record that a next-slot item exists, which enables the correct-or-error
        // colours below; 0x20 and 0x800 record that it is absent.
        hasSecondary = secondaryHolder != null
        if ((dirtyFlags and 0x100L) != 0L) {
          dirtyFlags = dirtyFlags or (if (hasSecondary) 0x40L else 0x20L)
        }
        if ((dirtyFlags and 0x400L) != 0L) {
          dirtyFlags = dirtyFlags or (if (hasSecondary) 0x1000L else 0x800L)
        }
      } else {
        hasSecondary = false
      }
      secondarySeed = if ((dirtyFlags and 0x4000L) != 0L && secondaryHolder != null) {
        secondaryHolder.seed
      } else null
    } else {
      secondarySeed = null
      hasSecondary = false
    }

    // seeds are compared by reference
    var statusIsVisible: Boolean
    if ((dirtyFlags and 0x4000L) != 0L) {
      if (primaryHolder != null) {
        primarySeed = primaryHolder.seed
      }
      statusIsVisible = secondarySeed === primarySeed
      if ((dirtyFlags and 0x40L) != 0L) {
        dirtyFlags = dirtyFlags or (if (statusIsVisible) 0x10L else 8L)
      }
      if ((dirtyFlags and 0x1000L) != 0L) {
        dirtyFlags = dirtyFlags or (if (statusIsVisible) 0x10000L else 0x8000L)
      }
    } else {
      statusIsVisible = false
    }
    // The status icon can show only on the current cell; on any other cell the comparison result
    // is discarded. Two null seeds compare equal, so a current cell with no next-slot item and a
    // null primary seed still shows the icon.
    if ((dirtyFlags and 7L) == 0L || !isCurrent) {
      statusIsVisible = false
    }

    var cardColor: Int
    var textColor: Int
    // Example: on the current cell, a next-slot item holding the same seed object gives a
    // seed_number_correct card and transparent text. A different object, even one with equal text,
    // gives seed_number_error and seed_error.
    if ((dirtyFlags and 0x1040L) != 0L) {
      val seedsMatch = (if (secondaryHolder != null) secondaryHolder.seed else secondarySeed) ===
        (if (primaryHolder != null) primaryHolder.seed else primarySeed)
      if ((dirtyFlags and 0x40L) != 0L) {
        dirtyFlags = dirtyFlags or (if (seedsMatch) 0x10L else 8L)
      }
      if ((dirtyFlags and 0x1000L) != 0L) {
        dirtyFlags = dirtyFlags or (if (seedsMatch) 0x10000L else 0x8000L)
      }
      cardColor = if ((dirtyFlags and 0x40L) != 0L) {
        getColorFromResource(
          cardView,
          if (seedsMatch) R.color.seed_number_correct else R.color.seed_number_error
        )
      } else 0
      textColor = if ((dirtyFlags and 0x1000L) != 0L) {
        getColorFromResource(numberText, if (seedsMatch) R.color.transparent else R.color.seed_error)
      } else 0
    } else {
      cardColor = 0
      textColor = 0
    }
    // With no next-slot item, the current cell falls back to card_color and theme_text. These
    // overwrite the comparison colours only in that case.
    if ((dirtyFlags and 0x100L) != 0L) {
      if (!hasSecondary) {
        cardColor = ViewDataBinding.getColorFromResource(cardView, R.color.card_color)
      }
    } else {
      cardColor = 0
    }
    if ((dirtyFlags and 0x400L) != 0L) {
      if (!hasSecondary) {
        textColor = ViewDataBinding.getColorFromResource(numberText, R.color.theme_text)
      }
    } else {
      textColor = 0
    }

    val contentTextColor: Int
    if ((dirtyFlags and 7L) != 0L) {
      // Non-current cells ignore every colour worked out above and use card_color with
      // verification_number_text.
      cardViewBackgroundColorInt =
        if (!isCurrent) ViewDataBinding.getColorFromResource(cardView, R.color.card_color) else cardColor
      contentTextColor =
        if (isCurrent) textColor else ViewDataBinding.getColorFromResource(numberText, R.color.verification_number_text)
    } else {
      contentTextColor = 0
    }

    if ((dirtyFlags and 0x7L) != 0L) {
      cardView.setCardBackgroundColor(cardViewBackgroundColorInt)
      numberText.setTextColor(contentTextColor)
      ViewBindings.setVisible(statusIcon, statusIsVisible)
    }

    // Text and size are skipped when only the next-slot item changed, since both depend on the
    // primary item alone. Unit 2 is sp.
    if ((dirtyFlags and 0x6L) != 0L) {
      TextBindings.setText(numberText, positionText)
      numberText.setTextSize(2, textSize)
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

  override fun onFieldChange(localFieldId: Int, handler: Any?, fieldId: Int): Boolean {
    return false
  }

  // Any id other than 9 or 11 returns false without touching the holders or the flags.
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (11 == variableId) {
      this.secondaryHolder = variable as VerifyItem?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      notifyPropertyChanged(11)
      requestRebind()
    } else if (9 == variableId) {
      this.primaryHolder = variable as VerifyItem?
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
}

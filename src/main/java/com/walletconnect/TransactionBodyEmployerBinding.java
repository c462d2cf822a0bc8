/*
 * Android data-binding base class for a transaction item's employer body. The constructor receives
 * the root and child views and stores each in a final field. The item and listener variables start
 * null because the constructor never assigns them. Setting the item is left to a concrete subclass
 * through setBodyEmployer.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBodyEmployerBinding extends ViewDataBinding {
  /**
   * Bound item data; may be null, and nothing in this class writes it.
   */
  @Nullable
  public TransactionItem.BodyEmployer bodyEmployer;

  /**
   * Listener variable; like bodyEmployer, it stays null until some caller assigns it.
   */
  @Nullable
  public TransactionBodyEmployerListeners bodyEmployerListeners;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView feeText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * The parameters come in a different order from the field declarations, and each argument goes
   * to the field with the same name.
   */
  public TransactionBodyEmployerBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, ShapeableImageView avatarImage, MaterialTextView subtitleText,
      MaterialTextView amountText, ShapeableImageView iconImage, MaterialTextView statusText,
      View divider, ShapeableImageView logoImage, MaterialTextView dateText, MaterialTextView feeText,
      MaterialTextView valueText) {
    // Zero tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.divider = divider;
    this.logoImage = logoImage;
    this.dateText = dateText;
    this.feeText = feeText;
    this.valueText = valueText;
  }

  /**
   * The subclass implements this method, and the item passed in may be null.
   */
  public abstract void setBodyEmployer(@Nullable TransactionItem.BodyEmployer bodyEmployer);
}

/*
 * Android data binding for a row that shows a TextItem's text in a MaterialTextView. setVariable
 * stores the item and sets dirty bit 0, while invalidateAll sets bit 1; both request a rebind.
 * executeBindings then takes and clears the flags under the lock and pushes the text only when one
 * of those bits is set.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.veltero.app.ui.adapters.anyItems.holders.TextItem;
import com.veltero.wallet.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding extends AbstractDataBinding {
   public long dirtyFlags = -1L;

   public final MaterialTextView textView;

   public TextItemBinding(View view) {
      super(view, 0, null);
      // Maps two views: the root layout at index 0 and the text view at index 1.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.textView = (MaterialTextView) bindings[1];
      this.textView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 flags with bit 1, forcing the first bind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         // Clearing under the lock means a setVariable arriving mid-bind sets fresh bits for the
         // next pass instead of being lost.
         this.dirtyFlags = 0L;
      }
      TextItem textItem = (TextItem) this.item;
      // Bits 0 and 1: item changed or full rebind.
      long changed = flags & 3L;
      // A null item yields null text, which is still passed to TextBindings.setText.
      StringResource text = changed != 0L && textItem != null ? textItem.getItem() : null;
      if (changed != 0L) {
         TextBindings.setText(this.textView, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int field) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 9 is accepted; any other id leaves state untouched and returns false.
      if (9 == variableId) {
         this.item = (TextItem) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(9);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}

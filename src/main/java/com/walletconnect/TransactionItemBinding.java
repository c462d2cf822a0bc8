/*
 * Binds a TransactionItem.Header to two amount texts, a token image and a direction arrow.
 * setVariable stores the header and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings takes and clears the flags under the lock, then refreshes all four views if
 * either bit was set.
 */
package com.walletconnect;

import com.veltero.app.bindings.TextBindings;

import com.veltero.app.bindings.ImageBindings;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionItemBinding extends AbstractTransactionItemBinding {
	/**
	 * Guarded by this; bit 1 marks a new header and bit 2 a full rebind.
	 */
	public long dirtyFlags;
	
	public TransactionItemBinding(Object obj, View view, MaterialTextView amountText, MaterialTextView amountUsdText, ConstraintLayout constraintLayout, ShapeableImageView firstImage, ShapeableImageView secondImage) {
		super(obj, view, amountText, amountUsdText, constraintLayout, firstImage, secondImage);
	}
	
	@Override
	public final void executeBindings() {
		long dirty;
		synchronized(this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		TransactionItem.Header header = this.header;
		long changed = dirty & 3L;
		float rotation = 0.0f;
		StringResource tokenAmountUsd;
		String tokenIcon;
		StringResource tokenAmount;
		if(changed != 0L) {
			boolean input;
			// A null header clears both texts and the image and leaves the arrow unrotated.
			if(header != null) {
				tokenAmountUsd = header.getTokenAmountUsd();
				tokenIcon = header.getTokenIcon();
				input = header.getInput();
				tokenAmount = header.getTokenAmount();
			} else {
				input = false;
				tokenAmount = null;
				tokenAmountUsd = null;
				tokenIcon = null;
			}
			if(changed != 0L) {
				dirty |= input ? 8L : 4L;
			}
			// Input transactions flip the arrow 180 degrees; all others keep 0.
			if(input) {
				rotation = 180.0f;
			}
		} else {
			tokenAmount = null;
			tokenAmountUsd = null;
			tokenIcon = null;
		}
		if((dirty & 3L) != 0L) {
			TextBindings.setText(this.amountText, tokenAmount);
			TextBindings.setText(this.amountUsdText, tokenAmountUsd);
			ImageBindings.loadImage(this.tokenImage, tokenIcon, null);
			// setRotation needs API level 11, hence the SDK check.
			if(ViewDataBinding.getBuildSdkInt() >= 11) {
				this.directionImage.setRotation(rotation);
			}
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 2L;
		}
		// requestRebind schedules executeBindings, which then sees bit 2.
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		// No observable fields are registered, so a field change never triggers a rebind.
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled;
		// Id 9 is the only variable accepted; any other id returns false and leaves it unhandled.
		if(9 == variableId) {
			this.header = (TransactionItem.Header) value;
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(9);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}

/*
 * Forwards a PopupWindow dismissal to its PopupHost by calling onPopupDismissed on the owner.
 */
package com.walletconnect;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

	public final PopupHost owner;

	public PopupDismissListener(PopupHost popupHost) {
		owner = popupHost;
	}

	@Override
	public final void onDismiss() {
		owner.onPopupDismissed();
	}
}

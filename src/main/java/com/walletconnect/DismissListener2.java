/*
 * Dropdown dismiss callback that marks its DropdownIconHelper as dismissed and stamps the
 * wall-clock time in milliseconds. Only then does it call setDropdownOpen(false), so that call
 * sees the updated flag and time.
 */
package com.walletconnect;

import android.widget.AutoCompleteTextView;

public final class DismissListener2 implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconHelper owner;

    public DismissListener2(DropdownIconHelper dropdownIconHelper) {
        this.owner = dropdownIconHelper;
    }

    @Override
    public final void onDismiss() {
        DropdownIconHelper dropdownIconHelper = this.owner;
        dropdownIconHelper.dropdownDismissed = true;
        dropdownIconHelper.dismissedAt = System.currentTimeMillis();
        dropdownIconHelper.setDropdownOpen(false);
    }
}

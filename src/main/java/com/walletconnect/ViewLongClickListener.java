/*
 * Long-click listener whose type picks one of two branches. Both branches return true, which tells
 * Android the long press was consumed, so it is not passed on to other handlers.
 */
package com.walletconnect;

import android.view.View;

import com.veltero.app.ui.views.AddressView;
import com.veltero.app.ui.views.InputView;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int type;

    public ViewLongClickListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                int i = AddressView.DEFAULT_VALUE;
                return true;
            default:
                int i2 = InputView.DEFAULT_INDEX;
                return true;
        }
    }
}

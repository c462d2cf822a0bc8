/*
 * A PopupWindow subclass whose show and update overrides only forward to PopupWindow. Its one
 * constructor passes the context, attributes and two style values straight through.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class AnchoredPopupWindow extends PopupWindow {

    @Override
    public final void showAsDropDown(View view, int i, int i2) {
        super.showAsDropDown(view, i, i2);
    }

    /**
     * The extra int is the gravity argument of PopupWindow's four-argument showAsDropDown.
     */
    @Override
    public final void showAsDropDown(View view, int i, int i2, int i3) {
        super.showAsDropDown(view, i, i2, i3);
    }

    @Override
    public final void update(View view, int i, int i2, int i3, int i4) {
        super.update(view, i, i2, i3, i4);
    }

    /**
     * The two ints reach PopupWindow's constructor as the default style attribute and the style
     * resource.
     */
    public AnchoredPopupWindow(Context context, AttributeSet set, int i, int i2) {
        super(context, set, i, i2);
    }
}

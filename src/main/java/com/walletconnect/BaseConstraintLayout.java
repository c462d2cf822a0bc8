/*
 * Abstract ConstraintLayout base that also implements LayoutComponent, passes context and XML
 * attributes straight to the parent constructor, and exposes INITIAL_STATE as zero.
 */
package com.walletconnect;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {

    public static final int INITIAL_STATE = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

/*
 * Binds a TextViewSizeHandler to one AppCompatTextView, passing 3 to the base constructor and
 * forwarding each int callback to a static AppCompatTextView method with the stored view.
 */
package com.walletconnect;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewAutoSizeHelper extends TextViewSizeHandler {
    public final AppCompatTextView textView;

    public TextViewAutoSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView, 3);
        this.textView = appCompatTextView;
    }

    @Override
    public final void applyPrimary(int i) {
        AppCompatTextView.e(this.textView, i);
    }

    @Override
    public final void applySecondary(int i) {
        AppCompatTextView.c(this.textView, i);
    }
}

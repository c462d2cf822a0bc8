/*
 * Sets the typeface from typefaceHolder's delegate on the style builder, then passes to the base
 * styling with that typeface already in place; styleHolder is only stored.
 */
package com.walletconnect;

public final class TypefaceSpanHolder extends BaseStyler {
    public final ArrayIterators styleHolder;
    public final InterceptorFactory typefaceHolder;

    public TypefaceSpanHolder(InterceptorFactory interceptorFactory, ArrayIterators arrayIterators) {
        this.typefaceHolder = interceptorFactory;
        this.styleHolder = arrayIterators;
    }

    @Override
    public final void applyStyle(StyleContext styleContext, StyleBuilder styleBuilder) {
        styleBuilder.setTypeface(this.typefaceHolder.delegate);
        super.applyStyle(styleContext, styleBuilder);
    }
}

/*
 * Wraps a font-loading callback. When a typeface arrives, the text appearance first updates the
 * measure state of the given TextPaint for it, and only then is the wrapped callback told. A
 * failure skips the paint and passes the same reason straight through.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintTypefaceCallbackDelegate extends TextAppearanceFontCallback {
    public final Context context;

    public final TextPaint paint;

    public final TextAppearance applier;

    public final TextAppearanceFontCallback delegate;

    public PaintTypefaceCallbackDelegate(TextAppearance textPaintApplier, Context context, TextPaint textPaint, TextAppearanceFontCallback fontCallback) {
        this.applier = textPaintApplier;
        this.context = context;
        this.paint = textPaint;
        delegate = fontCallback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before delegating, so the wrapped callback already sees a paint set
        // up for the new typeface.
        applier.updateTextPaintMeasureState(context, paint, typeface);
        delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        delegate.onFontRetrievalFailed(reason);
    }
}

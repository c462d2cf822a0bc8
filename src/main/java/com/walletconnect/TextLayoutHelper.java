/*
 * Builds a StaticLayout for text. The layout uses a TextView's line-spacing multiplier, extra
 * spacing and font-padding setting, together with the caller's paint, alignment and width. A
 * second helper reads a TextView's max line count.
 */
package com.walletconnect;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextLayoutHelper {
    @NonNull
    public static StaticLayout createStaticLayout(@NonNull CharSequence source, @NonNull Layout.Alignment alignment, int width, @NonNull TextView textView, @NonNull TextPaint textPaint) {
        float lineSpacingMultiplier = textView.getLineSpacingMultiplier();
        float lineSpacingExtra = textView.getLineSpacingExtra();
        boolean includeFontPadding = textView.getIncludeFontPadding();
        return new StaticLayout(source, textPaint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding);
    }

    public static int maxLines(@NonNull TextView textView) {
        // Returns -1 when no limit is set by line count.
        return textView.getMaxLines();
    }
}

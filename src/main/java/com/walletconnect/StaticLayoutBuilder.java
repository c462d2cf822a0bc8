/*
 * Collects text layout options with defaults and turns them into a StaticLayout through
 * StaticLayout.Builder. The defaults are unlimited lines, normal alignment and no extra spacing.
 * build changes some fields on the way, such as text, end and alignment. A second call therefore
 * starts from those changed values.
 */
package com.walletconnect;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builder class for {@link StaticLayout}.
 */
public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public boolean rightToLeft;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end defaults to the full text length. build clamps it later if the text gets shorter.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1f;
        this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (text == null) {
            text = "";
        }

        // A negative width is clamped to 0 before ellipsizing and layout.
        int width = Math.max(0, this.width);

        CharSequence mutableText = text;

        // A single-line layout is shortened up front to fit the width, and end is then clamped to
        // the shorter text.
        if (maxLines == 1) {
            mutableText = TextUtils.ellipsize(mutableText, paint, width, ellipsize);
        }
        end = Math.min(mutableText.length(), end);

        // A right-to-left single line is aligned opposite, so it sits on the starting side for
        // that direction.
        if (rightToLeft && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder result = StaticLayout.Builder
                .obtain(mutableText, 0, end, paint, width)
                .setAlignment(alignment)
                .setIncludePad(includePad)
                .setTextDirection(rightToLeft ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);

        if (ellipsize != null) {
            result.setEllipsize(ellipsize);
        }

        result.setMaxLines(maxLines);

        // Line spacing is set only when it differs from the defaults of 0 added and ×1.
        if (spacingAdd != 0.0f || spacingMult != 1f) {
            result.setLineSpacing(spacingAdd, spacingMult);
        }

        // Hyphenation is applied only when more than one line is allowed.
        if (maxLines > 1) {
            result.setHyphenationFrequency(hyphenationFrequency);
        }

        return result.build();
    }
}

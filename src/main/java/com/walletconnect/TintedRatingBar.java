/*
 * RatingBar styled through the ratingBarStyle theme attribute. Its constructor checks for an
 * AppCompat theme and has ProgressDrawableHelper apply the attribute styling. Measuring defers to
 * RatingBar first. When the helper holds a cached bitmap, it then widens the measured width to fit
 * one bitmap per star.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.ThemeUtils;

import com.veltero.wallet.R;

public final class TintedRatingBar extends RatingBar {
    public final ProgressDrawableHelper helper;

    public TintedRatingBar(final Context context, final AttributeSet set) {
        super(context, set, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        (this.helper = new ProgressDrawableHelper(this)).applyStyle(set, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        final Bitmap cachedBitmap = this.helper.cachedBitmap;
        // Example: a 20px bitmap and 5 stars request 100px, which resolveSizeAndState limits by
        // the width spec; the height stays as measured.
        if (cachedBitmap != null) {
            this.setMeasuredDimension(View.resolveSizeAndState(cachedBitmap.getWidth() * this.getNumStars(), n, 0), this.getMeasuredHeight());
        }
    }
}

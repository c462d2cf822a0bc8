package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RealtimeBlurView of com.github.mmin18:realtimeblurview (not served by Maven Central): instead of a
 * live blur of what lies behind it, it draws a translucent overlay, which hides what is behind it the same way.
 */
public class RealtimeBlurView extends View {
    private static final int OVERLAY = 0xCCFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY);
    }
}

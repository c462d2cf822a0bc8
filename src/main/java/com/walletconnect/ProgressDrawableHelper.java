/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from its style attributes, so that
 * bitmap tiles render as repeating rounded shapes. applyStyle reads the two attributes, rebuilds
 * an AnimationDrawable frame by frame, and sends the progress drawable through wrapDrawable.
 * wrapDrawable recurses into LayerDrawable layers and turns each BitmapDrawable into a
 * ShapeDrawable painted with a repeating BitmapShader. A layer is clipped horizontally when it is
 * a progress layer. The first bitmap seen is kept in cachedBitmap.
 */
package com.walletconnect;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressDrawableHelper {
    /**
     * Order matters: index 0 is the indeterminate drawable and index 1 is the progress drawable,
     * matching getDrawable(0) and getDrawable(1) in applyStyle.
     */
    public static final int[] PROGRESS_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    public Bitmap cachedBitmap;
    public final ProgressBar progressBar;

    public ProgressDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyle) {
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attrs, PROGRESS_ATTRS, defStyle, 0);
        ProgressBar bar = progressBar;
        Drawable indeterminateDrawable = attributes.getDrawable(0);
        if (indeterminateDrawable != null) {
            // Only an AnimationDrawable is rebuilt; any other indeterminate drawable is set
            // unchanged.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) indeterminateDrawable;
                int frameCount = background.getNumberOfFrames();
                AnimationDrawable newAnimationDrawable = new AnimationDrawable();
                // Keeps the one-shot flag and each frame's duration from the source animation.
                newAnimationDrawable.setOneShot(background.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = wrapDrawable(background.getFrame(i), true);
                    // Each frame is wrapped as foreground and set to level 10000, the top drawable
                    // level, so a clipped frame shows in full.
                    frame.setLevel(10000);
                    newAnimationDrawable.addFrame(frame, background.getDuration(i));
                }
                newAnimationDrawable.setLevel(10000);
                indeterminateDrawable = newAnimationDrawable;
            }
            bar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = attributes.getDrawable(1);
        if (progressDrawable != null) {
            // The outermost call passes false. Inside a LayerDrawable, only layers with a progress
            // or secondaryProgress id are clipped.
            bar.setProgressDrawable(wrapDrawable(progressDrawable, false));
        }
        // Recycles the typed array once both drawables are read; it must not be used afterward.
        attributes.recycle();
    }

    public final Drawable wrapDrawable(Drawable drawable, boolean forForeground) {
        // A drawable that is already wrapped is returned as it is, so it is not wrapped twice.
        if (drawable instanceof WrappedDrawable) {
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                Drawable inner = layerDrawable.getDrawable(i);
                // Layers are wrapped recursively. A layer counts as foreground only when its id is
                // progress or secondaryProgress, so the background layer stays unclipped.
                layers[i] = wrapDrawable(inner, id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newLayerDrawable = new LayerDrawable(layers);
            // Copies each layer's id, gravity, size and insets, so the new drawable lays out like
            // the source and id lookups still find the progress layers.
            for (int i = 0; i < numberOfLayers; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
                newLayerDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i));
                newLayerDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i));
                newLayerDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i));
                newLayerDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
                newLayerDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
                newLayerDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
                newLayerDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
                newLayerDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
                newLayerDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();

            // Only the first bitmap is cached; later bitmaps don't replace it.
            if (cachedBitmap == null) {
                cachedBitmap = tileBitmap;
            }

            // Eight values give an x and a y radius for each of the four corners, so every corner
            // is rounded by 5 pixels.
            float[] cornerRadii = new float[]{
                    5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f
            };

            // No inner rectangle is given, so the shape is a filled rounded rectangle.
            RoundRectShape rr = new RoundRectShape(cornerRadii, null, null);
            Drawable shapeDrawable = new ShapeDrawable(rr);
            // REPEAT tiles the bitmap horizontally, while CLAMP extends its edge pixels
            // vertically.
            Shader shader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable) shapeDrawable).getPaint().setShader(shader);
            ((ShapeDrawable) shapeDrawable).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // A foreground layer is clipped from the left by level, so its visible width follows
            // progress: level 5000 shows the left half.
            return forForeground ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        } else {
            // Any other drawable type is returned unchanged.
            return drawable;
        }
    }


}

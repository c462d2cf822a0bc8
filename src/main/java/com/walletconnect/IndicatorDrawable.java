/*
 * Draws a circular progress indicator by centering, scaling and rotating the canvas onto a clip
 * rectangle. It then writes stroke sizes onto the drawable, scaled by an alpha fraction.
 * `drawIndicator` only works when the object is a `DeterminateDrawable` and `spec` is a
 * `CircularSpec`, because it casts both without checking.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class IndicatorDrawable {
  public DrawingSpec spec;
  public AnimatorHolder animators;

  public abstract void drawTrack(Canvas canvas, final Paint paint);
  public abstract void drawSegment(Canvas canvas, final Paint paint, final float startFrac, final float endFrac, final int segmentColor);

  // Centers and scales the canvas on the indicator and adjusts the drawing sizes to the given fraction.
  public final void drawIndicator(Canvas canvas, final Rect clip, final float alpha) {
    // Dereferencing `spec` first makes a null spec throw a NullPointerException before any canvas
    // change is made.
    spec.getClass();
    DeterminateDrawable self = (DeterminateDrawable) this;
    // The scale maps the indicator's own size onto the clip; for example, a clip 96 wide with
    // `getSize()` 48 gives 2.0.
    final float canvasScaleX = (float) clip.width() / self.getSize();
    final float canvasScaleY = (float) clip.height() / self.getSize();
    CircularSpec spec2 = (CircularSpec)spec;
    // Moves the origin to the indicator's center; with size 40, inset 4 and scale 2 it lands 48
    // pixels right of `clip.left`.
    final float offsetX = clip.left + (spec2.size / 2.0f + spec2.inset) * canvasScaleX;
    final float offsetY = clip.top + (spec2.size / 2.0f + spec2.inset) * canvasScaleY;
    canvas.translate(offsetX, offsetY);
    canvas.scale(canvasScaleX, canvasScaleY);
    // Turning the canvas by -90 degrees makes angle zero point to the top instead of the right.
    canvas.rotate(-90.0f);
    final float centerRadius = spec2.size / 2.0f + spec2.inset;
    canvas.clipRect(-centerRadius, -centerRadius, centerRadius, centerRadius);
    self.directionSign = spec2.direction == 0 ? 1 : -1;
    self.adjustedThickness = spec2.thickness * alpha;
    self.adjustedCornerRadius = spec2.cornerRadius * alpha;
    // This is the radius of the middle of the stroke: size 40 and thickness 4 give 18.
    self.adjustedRadius = (spec2.size - spec2.thickness) / 2.0f;
    // Shift the radius while a show or hide animation runs, depending on its behavior.
    ValueAnimator animator = self.animators.showAnimator;
    // The radius grows by (1 - alpha) * thickness / 2 when a show runs with behavior 2 or a hide
    // runs with behavior 1. It shrinks by that amount when a show runs with behavior 1 or a hide
    // runs with behavior 2. For example, alpha 0.5 and thickness 4 give plus or minus 1.
    if ((animator == null || !animator.isRunning()) || spec2.showBehavior != 2) {
      ValueAnimator animator2 = self.animators.hideAnimator;
      if ((animator2 == null || !animator2.isRunning()) || spec2.hideBehavior != 1) {
        ValueAnimator animator3 = self.animators.showAnimator;
        if ((animator3 == null || !animator3.isRunning()) || spec2.showBehavior != 1) {
          ValueAnimator animator4 = self.animators.hideAnimator;
          if (animator4 == null || !animator4.isRunning() || spec2.hideBehavior != 2) {
            return;
          }
        }
        self.adjustedRadius -= (1.0f - alpha) * spec2.thickness / 2.0f;
        return;
      }
    }
    self.adjustedRadius += (1.0f - alpha) * spec2.thickness / 2.0f;
  }
}

/*
 * Animation Property whose get and set behavior is picked by the integer kind, each kind expecting
 * its own target and value types. Kind 0 is a SwitchCompat thumb position, 1 and 2 are corners of
 * a PositionState, and 3 to 5 set View bounds from a PointF. Kinds 6 and 8 to 11 are float-valued
 * view attributes, 7 is View clip bounds, 12 and 13 drive an IconListenerImpl, and any other kind
 * is an AnimatorHolder level. get and set switch on kind and route to a helper for that family,
 * which switches on kind again. Every branch casts without checking, so kind must match the
 * target.
 */
package com.walletconnect;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.WeakHashMap;

public final class ViewProperty extends Property {
    /**
     * Selects the branch in every switch below; it is fixed at construction, so one instance
     * always animates the same attribute.
     */
    public final int kind;

    /**
     * Passes the name and value class to Property; the class is not checked against kind here.
     */
    public ViewProperty(int i, String str, Class cls) {
        super(cls, str);
        this.kind = i;
    }

    /**
     * Reads the attribute for kinds 6 and 8 to 11; kind 11 falls to the default branch, which
     * reads end padding.
     */
    public final Float readFloat(View view) {
        switch (this.kind) {
            case 6:
                return Float.valueOf(ViewTransitionHelper.impl.getTransitionAlpha(view));
            case 8:
                // Layout param width and height are returned as stored, so MATCH_PARENT and
                // WRAP_CONTENT come back as their negative constants.
                return Float.valueOf((float) view.getLayoutParams().width);
            case 9:
                return Float.valueOf((float) view.getLayoutParams().height);
            case 10: {
                // the shared view map is read before each compat call
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                return Float.valueOf((float) ViewPaddingCompat.getPaddingStart(view));
            }
            default: {
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                return Float.valueOf((float) ViewPaddingCompat.getPaddingEnd(view));
            }
        }
    }

    /**
     * Rounds the point to whole pixels and sets bounds through ViewTransitionHelper for kinds 3 to
     * 5.
     */
    public final void applyPosition(View view, PointF pointF) {
        switch (this.kind) {
            // Kind 3 moves the bottom-right corner to the point and keeps left and top.
            case 3:
                ViewTransitionHelper.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            // Kind 4 moves the top-left corner and keeps right and bottom, so the view resizes.
            case 4:
                ViewTransitionHelper.setLeftTopRightBottom(view, Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
                return;
            // Kind 5 translates the view: the point becomes the top-left and the current width and
            // height are added. Example: point (10.4, 20.6) on a 100 by 50 view gives bounds 10,
            // 21, 110, 71.
            default:
                int round = Math.round(pointF.x);
                int round2 = Math.round(pointF.y);
                ViewTransitionHelper.setLeftTopRightBottom(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
        }
    }

    /**
     * Writes kinds 6 and 8 to 11; the pixel kinds truncate the Float with intValue, so 12.9
     * becomes 12.
     */
    public final void writeFloat(View view, Float f) {
        switch (this.kind) {
            case 6:
                ViewTransitionHelper.impl.setTransitionAlpha(view, f.floatValue());
                return;
            case 8:
                // Changing layout params has no visible effect until requestLayout runs a new
                // layout pass.
                view.getLayoutParams().width = f.intValue();
                view.requestLayout();
                return;
            case 9:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 10: {
                // Relative padding keeps top, end and bottom and replaces only start; the default
                // branch for kind 11 replaces only end.
                int intValue = f.intValue();
                int paddingTop = view.getPaddingTop();
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewPaddingCompat.setPaddingRelative(view, intValue, paddingTop, ViewPaddingCompat.getPaddingEnd(view), view.getPaddingBottom());
                return;
            }
            default: {
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewPaddingCompat.setPaddingRelative(view, ViewPaddingCompat.getPaddingStart(view), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
            }
        }
    }

    /**
     * Kinds 1 and 2 each deliver one corner of a PositionState; bounds are applied only when both
     * corners have arrived the same number of times.
     */
    public final void updatePosition(PositionState positionState, PointF pointF) {
        switch (this.kind) {
            case 1:
                positionState.startX = Math.round(pointF.x);
                positionState.startY = Math.round(pointF.y);
                // Counts start updates; when this count catches up with the end count the full
                // rectangle is applied and both counts reset to zero.
                int i = positionState.firstCount + 1;
                positionState.firstCount = i;
                if (i == positionState.secondCount) {
                    ViewTransitionHelper.setLeftTopRightBottom(positionState.view, positionState.startX, positionState.startY, positionState.endX, positionState.endY);
                    positionState.firstCount = 0;
                    positionState.secondCount = 0;
                    return;
                }
                return;
            // Kind 2 sets the end corner. Example: start arrives (first 1, second 0, no apply),
            // then end arrives (second 1 equals first), so bounds are set and both counts return
            // to 0.
            default:
                positionState.endX = Math.round(pointF.x);
                positionState.endY = Math.round(pointF.y);
                int i2 = positionState.secondCount + 1;
                positionState.secondCount = i2;
                if (positionState.firstCount == i2) {
                    ViewTransitionHelper.setLeftTopRightBottom(positionState.view, positionState.startX, positionState.startY, positionState.endX, positionState.endY);
                    positionState.firstCount = 0;
                    positionState.secondCount = 0;
                    return;
                }
                return;
        }
    }

    /**
     * Kind 12 stores progress and recomputes the segment ends and indicator color; kind 13 only
     * stores fraction, which the next kind 12 call uses.
     */
    public final void applyProgress(IconListenerImpl iconListener, Float f) {
        IconListenerImpl listener = iconListener;
        switch (this.kind) {
            case 12:
                listener.progress = f.floatValue();
                float f2 = listener.progress;
                // Scales progress by fixed factors. Example: progress 0.5 gives i2 2700, segment
                // start 740 and end 760 before the four offset steps.
                int i2 = (int) (5400.0f * f2);
                float[] fArr = (float[]) listener.segments;
                fArr[0] = (1520.0f * f2) - 20.0f;
                fArr[1] = 1520.0f * f2;
                int i3 = 0;
                while (true) {
                    EasingInterpolator interpolator = listener.interpolator;
                    if (i3 < 4) {
                        // Each of four steps adds 250 times an interpolated value to each end,
                        // taken from i2 relative to that step's entry in startAngles or endAngles
                        // over a span of 667.
                        float interpolation = interpolator.getInterpolation(((float) (i2 - IconListenerImpl.startAngles[i3])) / 667.0f);
                        float[] fArr2 = (float[]) listener.segments;
                        fArr2[1] = (250.0f * interpolation) + fArr2[1];
                        float interpolation2 = interpolator.getInterpolation(((float) (i2 - IconListenerImpl.endAngles[i3])) / 667.0f);
                        float[] fArr3 = (float[]) listener.segments;
                        fArr3[0] = (250.0f * interpolation2) + fArr3[0];
                        i3++;
                    } else {
                        float[] fArr4 = (float[]) listener.segments;
                        float f3 = fArr4[0];
                        float f4 = fArr4[1];
                        // Moves the start toward the end by fraction, then divides both by 360.
                        // Example: start 740, end 760, fraction 0.5 gives 750/360 and 760/360.
                        fArr4[0] = (((f4 - f3) * listener.fraction) + f3) / 360.0f;
                        fArr4[1] = f4 / 360.0f;
                        int[] iArr = (int[]) listener.colors;
                        int i4 = 0;
                        while (i4 < 4) {
                            // Only the first of the four windows whose scaled offset falls within
                            // 0 to 1 sets the color; if none does, colors[0] keeps its old value.
                            float f5 = ((float) (i2 - IconListenerImpl.delayOffsets[i4])) / 333.0f;
                            if (f5 >= 0.0f && f5 <= 1.0f) {
                                DrawingSpec drawingSpec = listener.drawingSpec;
                                int i5 = i4 + listener.colorOffset;
                                int[] iArr2 = drawingSpec.indicatorColors;
                                // Indices wrap modulo the color array length, so the blend runs
                                // from one indicator color to the next, each passed through
                                // withAlpha with the drawable's totalAlpha.
                                int length = i5 % iArr2.length;
                                int length2 = (length + 1) % iArr2.length;
                                int h = WalletCacheHelper.withAlpha(iArr2[length], ((IconDrawable) listener.drawable).totalAlpha);
                                int h2 = WalletCacheHelper.withAlpha(drawingSpec.indicatorColors[length2], ((IconDrawable) listener.drawable).totalAlpha);
                                float interpolation = interpolator.getInterpolation(f5);
                                iArr[0] = ColorEvaluator.evaluate(interpolation, h, h2);
                                break;
                            }
                            i4++;
                        }
                        ((IconDrawable) listener.drawable).invalidateSelf();
                        // The drawable is invalidated just before this return, so it redraws with
                        // the new segments and color; the loop always exits here.
                        return;
                    }
                }
            // Kind 13 stores fraction without invalidating the drawable.
            default:
                listener.fraction = f.floatValue();
                return;
        }
    }

    /**
     * Kinds 6 and 8 to 11 share readFloat, 7 returns clip bounds, and 12 and 13 return progress or
     * fraction through a second switch on the same kind.
     */
    @Override
    public final Object get(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Reads the field r2 directly, wrapped in a Float.
                return Float.valueOf(((SwitchCompat) obj).r2);
            case 1: {
                PositionState positionState = (PositionState) obj;
                return null;
            }
            case 2: {
                PositionState positionState = (PositionState) obj;
                return null;
            }
            case 3: {
                View view = (View) obj;
                return null;
            }
            case 4: {
                View view = (View) obj;
                return null;
            }
            case 5: {
                View view = (View) obj;
                return null;
            }
            case 6:
                return readFloat((View) obj);
            case 7: {
                View view = (View) obj;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                return ViewClipCompat.getClipBounds(view);
            }
            case 8:
                return readFloat((View) obj);
            case 9:
                return readFloat((View) obj);
            case 10:
                return readFloat((View) obj);
            case 11:
                return readFloat((View) obj);
            case 12: {
                IconListenerImpl listener = (IconListenerImpl) obj;
                Float value;
                switch (i) {
                    case 12:
                        value = listener.progress;
                        break;
                    default:
                        value = listener.fraction;
                        break;
                }
                return value;
            }
            case 13: {
                IconListenerImpl listener = (IconListenerImpl) obj;
                Float value;
                switch (i) {
                    case 12:
                        value = listener.progress;
                        break;
                    default:
                        value = listener.fraction;
                        break;
                }
                return value;
            }
            default:
                // Any kind not listed reads the AnimatorHolder level.
                return ((AnimatorHolder) obj).getLevel();
        }
    }

    /**
     * Routes writes by kind: families share helpers, kinds 0 and 7 call the widget or compat
     * helper directly, and unlisted kinds set an AnimatorHolder level.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 1:
                updatePosition((PositionState) obj, (PointF) obj2);
                return;
            case 2:
                updatePosition((PositionState) obj, (PointF) obj2);
                return;
            case 3:
                applyPosition((View) obj, (PointF) obj2);
                return;
            case 4:
                applyPosition((View) obj, (PointF) obj2);
                return;
            case 5:
                applyPosition((View) obj, (PointF) obj2);
                return;
            case 6:
                writeFloat((View) obj, (Float) obj2);
                return;
            case 7: {
                View view = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewClipCompat.setClipBounds(view, rect);
                return;
            }
            case 8:
                writeFloat((View) obj, (Float) obj2);
                return;
            case 9:
                writeFloat((View) obj, (Float) obj2);
                return;
            case 10:
                writeFloat((View) obj, (Float) obj2);
                return;
            case 11:
                writeFloat((View) obj, (Float) obj2);
                return;
            case 12:
                applyProgress((IconListenerImpl) obj, (Float) obj2);
                return;
            case 13:
                applyProgress((IconListenerImpl) obj, (Float) obj2);
                return;
            default:
                AnimatorHolder animatorHolder = (AnimatorHolder) obj;
                float floatValue = ((Float) obj2).floatValue();
                // The level is written and the holder invalidated only when the value changes, so
                // repeating the same value causes no redraw.
                if (animatorHolder.level != floatValue) {
                    animatorHolder.level = floatValue;
                    animatorHolder.invalidateSelf();
                    return;
                }
                return;
        }
    }
}

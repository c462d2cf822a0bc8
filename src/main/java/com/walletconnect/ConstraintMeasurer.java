/*
 * Measures the Android view behind a constraint-layout widget and reports the result in a
 * WidgetMeasure. measureWidget turns each axis's dimension behaviour into a MeasureSpec built from
 * the fields set by the first constructor. It reuses the widget's last size when its cached specs
 * still yield it; otherwise it measures the view, clamps the size to the widget's min and max, and
 * applies a dimension ratio. If clamping changed the size, it measures again with exact specs. The
 * second constructor sets only host and widgetRef.
 */
package com.walletconnect;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

public final class ConstraintMeasurer {
    public final Object host;
    public final Object widgetRef;
    public int startMargin;
    public int endMargin;
    public int topMargin;
    public int bottomMargin;
    public int parentWidthSpec;
    public int parentHeightSpec;

    public ConstraintMeasurer(FrameOwner owner, LayoutWidget widget, AnchorMargins anchorMargins, int i) {
        this.host = owner;
        // A WeakReference means this measurer does not by itself keep the widget reachable; the
        // second constructor stores the layout directly instead.
        this.widgetRef = new WeakReference(widget);
        WidgetAnchor leftAnchor = widget.leftAnchor;
        // getClass() throws a NullPointerException when anchorMargins is null; the margins
        // themselves are read through the static marginOf.
        anchorMargins.getClass();
        // The five fields take the margins of the left, top, right, bottom and baseline anchors in
        // that order. measureWidget adds startMargin and endMargin as vertical padding, uses
        // topMargin as horizontal padding, and passes parentWidthSpec and parentHeightSpec as the
        // parent MeasureSpecs.
        this.startMargin = AnchorMargins.marginOf(leftAnchor);
        this.endMargin = AnchorMargins.marginOf(widget.topAnchor);
        this.topMargin = AnchorMargins.marginOf(widget.rightAnchor);
        this.bottomMargin = AnchorMargins.marginOf(widget.bottomAnchor);
        this.parentWidthSpec = AnchorMargins.marginOf(widget.baselineAnchor);
        this.parentHeightSpec = i;
    }

    public ConstraintMeasurer(ConstraintLayout hostLayout, ConstraintLayout layout) {
        this.host = hostLayout;
        this.widgetRef = layout;
    }

    /**
     * Tells whether a view measured under lastSpec can keep its size under spec. Equal specs
     * always can; otherwise spec must be EXACTLY (1073741824) at the current size and lastSpec
     * AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED (0). Example: last AT_MOST 300, new EXACTLY 120,
     * size 120 gives true, while new EXACTLY 150 gives false.
     */
    public static boolean isMeasureReusable(int lastSpec, int spec, int size) {
        if (lastSpec == spec) {
            return true;
        }
        int lastMode = View.MeasureSpec.getMode(lastSpec);
        // The result is discarded, so the old size plays no part in the check.
        View.MeasureSpec.getSize(lastSpec);
        int mode = View.MeasureSpec.getMode(spec);
        int specSize = View.MeasureSpec.getSize(spec);
        return mode == 1073741824 && (lastMode == Integer.MIN_VALUE || lastMode == 0) && size == specSize;
    }

    /**
     * Results go into measure; the method returns without touching it when the widget is null, has
     * no parent, or has no companion view.
     */
    public final void measureWidget(LayoutWidget widget, WidgetMeasure measure) {
        int width;
        int height;
        int baseline;
        if (widget == null) {
            return;
        }
        // 8 is View.GONE: a gone widget is reported as zero by zero with baseline 0, and its view
        // is not measured.
        if (widget.visibility == 8) {
            measure.measuredWidth = 0;
            measure.measuredHeight = 0;
            measure.measuredBaseline = 0;
            return;
        }
        if (widget.parent == null) {
            return;
        }
        ConstraintWidget$DimensionBehaviour horizontalBehaviour = measure.horizontalBehaviour;
        ConstraintWidget$DimensionBehaviour verticalBehaviour = measure.verticalBehaviour;
        int horizontalDimension = measure.horizontalDimension;
        int verticalDimension = measure.verticalDimension;
        // Vertical specs use startMargin plus endMargin as padding, while horizontal specs use
        // only topMargin.
        int heightPadding = this.startMargin + this.endMargin;
        int widthPadding = this.topMargin;
        View view = (View) widget.companionView;
        WidgetAnchor rightAnchor = widget.rightAnchor;
        WidgetAnchor leftAnchor = widget.leftAnchor;
        int widthSpec = 0;
        // FIXED gives an exact spec of the requested dimension. WRAP_CONTENT and MATCH_PARENT
        // derive a child spec from the parent spec with child sizes -2 and -1. MATCH_CONSTRAINT
        // starts from the wrapping spec.
        switch (horizontalBehaviour) {
            case FIXED:
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
                break;
            case WRAP_CONTENT:
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, -2);
                break;
            case MATCH_PARENT: {
                int parentSpec = this.parentWidthSpec;
                int margins = widthPadding;
                // Margins are added only for anchors that exist, and each one reduces the space
                // the parent spec leaves to the child.
                if (leftAnchor != null) {
                    margins += leftAnchor.margin;
                }
                if (rightAnchor != null) {
                    margins += rightAnchor.margin;
                }
                widthSpec = ViewGroup.getChildMeasureSpec(parentSpec, margins, -1);
                break;
            }
            case MATCH_CONSTRAINT: {
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, -2);
                boolean wrapWidth = widget.horizontalMatchMode == 1;
                int strategy = measure.measureStrategy;
                // Only strategies 1 and 2 may replace the wrapping spec with an exact one.
                if (strategy != 1 && strategy != 2) {
                    break;
                }
                boolean heightStable = view.getMeasuredHeight() == widget.getHeight();
                // Keep the wrapping spec unless the current width may be used as it is
                if (measure.measureStrategy != 2 && wrapWidth && (!wrapWidth || !heightStable) && !widget.isWidthResolved()) {
                    break;
                }
                // Reached when the strategy is 2, the match mode is not 1, the height already
                // matches the widget, or the width is resolved; the view is then pinned to the
                // widget's current width.
                widthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), 1073741824);
                break;
            }
        }
        int heightSpec = 0;
        switch (verticalBehaviour) {
            case FIXED:
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
                break;
            case WRAP_CONTENT:
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, -2);
                break;
            case MATCH_PARENT: {
                int parentSpec = this.parentHeightSpec;
                int margins = heightPadding;
                // Top and bottom anchor margins are added when leftAnchor or rightAnchor,
                // respectively, is present.
                if (leftAnchor != null) {
                    margins += widget.topAnchor.margin;
                }
                if (rightAnchor != null) {
                    margins += widget.bottomAnchor.margin;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(parentSpec, margins, -1);
                break;
            }
            case MATCH_CONSTRAINT: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, -2);
                boolean wrapHeight = widget.verticalMatchMode == 1;
                int strategy = measure.measureStrategy;
                if (strategy != 1 && strategy != 2) {
                    break;
                }
                boolean widthStable = view.getMeasuredWidth() == widget.getWidth();
                // Keep the wrapping spec unless the current height may be used as it is
                if (measure.measureStrategy != 2 && wrapHeight && (!wrapHeight || !widthStable) && !widget.isHeightResolved()) {
                    break;
                }
                heightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), 1073741824);
                break;
            }
        }
        // Reuse requires a parent container, a b94.L check of the host's r with 256, and a view
        // whose measured size and baseline already match the widget with each size below the
        // container's. It also needs no pending measure request and both new specs accepted by
        // isMeasureReusable.
        WidgetContainer container = (WidgetContainer) widget.parent;
        Object layout = this.host;
        // Reuse the previous measurement when the cached specs still give the same size
        if (container != null && b94.L(((ConstraintLayout) layout).r, 256) && view.getMeasuredWidth() == widget.getWidth()
                && view.getMeasuredWidth() < container.getWidth() && view.getMeasuredHeight() == widget.getHeight()
                && view.getMeasuredHeight() < container.getHeight() && view.getBaseline() == widget.baselineDistance
                && !widget.isMeasureRequested() && isMeasureReusable(widget.lastWidthSpec, widthSpec, widget.getWidth())
                && isMeasureReusable(widget.lastHeightSpec, heightSpec, widget.getHeight())) {
            measure.measuredWidth = widget.getWidth();
            measure.measuredHeight = widget.getHeight();
            measure.measuredBaseline = widget.baselineDistance;
            return;
        }
        // Ratio sizing applies only on an axis in MATCH_CONSTRAINT with a positive dimensionRatio,
        // and only when the other axis is MATCH_PARENT or FIXED.
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = horizontalBehaviour == matchConstraint;
        boolean verticalMatch = verticalBehaviour == matchConstraint;
        ConstraintWidget$DimensionBehaviour matchParent = ConstraintWidget$DimensionBehaviour.MATCH_PARENT;
        boolean verticalFixed = verticalBehaviour == matchParent || verticalBehaviour == ConstraintWidget$DimensionBehaviour.FIXED;
        boolean horizontalFixed = horizontalBehaviour == matchParent || horizontalBehaviour == ConstraintWidget$DimensionBehaviour.FIXED;
        boolean ratioWidth = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean ratioHeight = verticalMatch && widget.dimensionRatio > 0.0f;
        // Without a companion view, measure keeps whatever values it held before.
        if (view == null) {
            return;
        }
        // The layout params are used only for needsBaseline at the end.
        ConstraintParams params = (ConstraintParams) view.getLayoutParams();
        int strategy = measure.measureStrategy;
        // Outside strategies 1 and 2, a widget in MATCH_CONSTRAINT with match mode 0 on both axes
        // is not measured and reports zero size and baseline.
        if (strategy != 1 && strategy != 2 && horizontalMatch && widget.horizontalMatchMode == 0 && verticalMatch && widget.verticalMatchMode == 0) {
            baseline = 0;
            width = 0;
            height = 0;
        } else {
            // Views that implement WidgetAwareView measure themselves against a VirtualWidget;
            // every other view gets a plain measure call.
            if ((view instanceof WidgetAwareView) && (widget instanceof VirtualWidget)) {
                ((WidgetAwareView) view).onMeasureWidget((VirtualWidget) widget, widthSpec, heightSpec);
            } else {
                view.measure(widthSpec, heightSpec);
            }
            // Recording the specs lets a later call test them with isMeasureReusable, and clearing
            // the request allows that shortcut.
            widget.lastWidthSpec = widthSpec;
            widget.lastHeightSpec = heightSpec;
            widget.measureRequested = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            int minWidth = widget.minWidth;
            // Min and max apply only when positive, and max is applied after min, so it wins if
            // they conflict. Example: measured 80, min 100, max 90 gives 90.
            width = minWidth > 0 ? Math.max(minWidth, measuredWidth) : measuredWidth;
            int maxWidth = widget.maxWidth;
            if (maxWidth > 0) {
                width = Math.min(maxWidth, width);
            }
            int minHeight = widget.minHeight;
            height = minHeight > 0 ? Math.max(minHeight, measuredHeight) : measuredHeight;
            int maxHeight = widget.maxHeight;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
            // Ratio results round to the nearest pixel. Example: height 100 with ratio 1.5 gives
            // width 150, and width 150 with ratio 1.5 gives height 100.
            if (!b94.L(((ConstraintLayout) layout).r, 1)) {
                if (ratioWidth && verticalFixed) {
                    width = (int) ((height * widget.dimensionRatio) + 0.5f);
                } else if (ratioHeight && horizontalFixed) {
                    height = (int) ((width / widget.dimensionRatio) + 0.5f);
                }
            }
            // When clamping or the ratio changed a size, only the changed axis gets an exact spec.
            // The view is measured again, and its results replace width, height and baseline.
            if (measuredWidth != width || measuredHeight != height) {
                if (measuredWidth != width) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                }
                if (measuredHeight != height) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                }
                view.measure(widthSpec, heightSpec);
                widget.lastWidthSpec = widthSpec;
                widget.lastHeightSpec = heightSpec;
                widget.measureRequested = false;
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        // -1 is what View.getBaseline returns when the view has no baseline.
        boolean hasBaseline = baseline != -1;
        // The size is compared with the dimensions the caller passed in, not with the widget's
        // stored size.
        measure.measurementChanged = (width == measure.horizontalDimension && height == measure.verticalDimension) ? false : true;
        if (params.needsBaseline) {
            hasBaseline = true;
        }
        // A real baseline that differs from the widget's stored baselineDistance also counts as a
        // change.
        if (hasBaseline && baseline != -1 && widget.baselineDistance != baseline) {
            measure.measurementChanged = true;
        }
        measure.measuredWidth = width;
        measure.measuredHeight = height;
        measure.measuredHasBaseline = hasBaseline;
        measure.measuredBaseline = baseline;
    }
}

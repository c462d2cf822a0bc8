/*
 * One mutable holder serves three unrelated uses, chosen by the constructor and recorded in kind:
 * a view background tint helper (kind 0), a font provider request (kind 1) and a calendar item
 * style (kind 2). The generic fields change meaning with the kind. Each method casts them to the
 * types its kind stores and fails with ClassCastException on another kind. For views, the set
 * methods store tints and call updateBackgroundTint, which picks one tint and applies it through
 * ResourceManagerInternal. createFromStyle builds the calendar form and applyRippleTo uses it,
 * while toString renders the font form.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.WeakHashMap;

public final class StyleHolder {
    /**
     * Holds the View for kind 0, the provider authority for kind 1 and the inset Rect for kind 2.
     */
    public final Object primary;
    /**
     * 0 is the view tint helper, 1 the font request and 2 the calendar item style; only toString
     * reads it.
     */
    public final int kind;
    /**
     * Holds a scratch TintInfo for kind 0, a string built from the request for kind 1 and a
     * ShapeAppearanceModel for kind 2.
     */
    public Object shapeModel;
    /**
     * Holds the resource tint TintInfo for kind 0, the query for kind 1 and the background color
     * for kind 2.
     */
    public Object backgroundTint;
    /**
     * Holds the background resource id for kind 0 (-1 when there is none), 0 for kind 1 and the
     * stroke width in pixels for kind 2.
     */
    public int defStyleResId;
    /**
     * Holds the user-set tint TintInfo for kind 0, the certificate lists for kind 1 and the stroke
     * color for kind 2.
     */
    public Object supportBackgroundTint;
    /**
     * Holds the ResourceManagerInternal for kind 0, the provider package for kind 1 and the text
     * color for kind 2.
     */
    public final Object secondary;
    public StyleHolder(View view) {
        this.kind = 0;
        this.defStyleResId = -1;
        this.primary = view;
        this.secondary = ResourceManagerInternal.getInstance();
    }
    public StyleHolder(String str, String str2, String str3, List<List<byte[]>> list) {
        this.kind = 1;
        // The getClass calls throw NullPointerException on a null authority, package or
        // certificate list; the query is not checked.
        str.getClass();
        this.primary = str;
        str2.getClass();
        this.secondary = str2;
        this.backgroundTint = str3;
        list.getClass();
        this.supportBackgroundTint = list;
        this.defStyleResId = 0;
        this.shapeModel = StringConcat.concat(str, "-", str2, "-", str3);
    }
    public StyleHolder(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        this.kind = 2;
        Preconditions.checkNonNegative(rect.left);
        Preconditions.checkNonNegative(rect.top);
        Preconditions.checkNonNegative(rect.right);
        Preconditions.checkNonNegative(rect.bottom);
        this.primary = rect;
        this.secondary = colorStateList2;
        this.backgroundTint = colorStateList;
        this.supportBackgroundTint = colorStateList3;
        this.defStyleResId = i;
        this.shapeModel = shapeAppearanceModel;
    }

    /**
     * Reads a calendar item style resource. A styleResId of 0 is rejected, the offsets become
     * insets and the colors and stroke width are read. The shape model is built with corners
     * defaulting to DefaultCornerSize(0).
     */
    public static StyleHolder createFromStyle(Context context, int i) {
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, MaterialStyleable.calendarItemStyle);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Indices 0, 2, 1 and 3 supply left, top, right and bottom; an absent offset reads as 0.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // The background comes from index 4, the text color from 9 and the stroke from 7. The
        // constructor stores them in backgroundTint, secondary and supportBackgroundTint.
        ColorStateList backgroundColor = BigDecimalUtils.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList textColor = BigDecimalUtils.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList strokeColor = BigDecimalUtils.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new DefaultCornerSize(0)).build();
        // Recycled only after every read, because a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        return new StyleHolder(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    /**
     * Chooses one tint for the view's background. The view's own tint list or mode wins if
     * backgroundTint is set and the view has one; otherwise the support tint is used, and failing
     * that the resource tint. Nothing happens when the view has no background.
     */
    public final void updateBackgroundTint() {
        View view = (View) this.primary;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null && tryInternalTint(background)) {
                return;
            }
            Object tintInfo = this.supportBackgroundTint;
            if (tintInfo != null) {
                ResourceManagerInternal.tintDrawable(background, (TintInfo) tintInfo, view.getDrawableState());
            } else if (((TintInfo) backgroundTint) != null) {
                ResourceManagerInternal.tintDrawable(background, (TintInfo) backgroundTint, view.getDrawableState());
            }
        }
    }

    // Tints with the view's own background tint list or mode, if it has any.
    private boolean tryInternalTint(Drawable background) {
        // Created once and reused; all four fields are cleared on each call, so a tint removed
        // from the view does not linger.
        if (shapeModel == null) {
            shapeModel = new TintInfo(0);
        }
        TintInfo tint = (TintInfo) shapeModel;
        tint.tintList = null;
        tint.hasTintList = false;
        tint.tintMode = null;
        tint.hasTintMode = false;
        View view = (View) primary;
        WeakHashMap weakHashMap = ViewCompatBase.viewMap;
        ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            tint.hasTintList = true;
            tint.tintList = tintList;
        }
        PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
        if (tintMode != null) {
            tint.hasTintMode = true;
            tint.tintMode = tintMode;
        }
        // Returns false when the view has neither, so the caller falls back to the support or
        // resource tint.
        if (!tint.hasTintList && !tint.hasTintMode) {
            return false;
        }
        ResourceManagerInternal.tintDrawable(background, tint, view.getDrawableState());
        return true;
    }

    /**
     * Both getters return null until a support tint list or mode has been set.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        Object tintInfo = supportBackgroundTint;
        return (TintInfo) tintInfo != null ? (ColorStateList) ((TintInfo) tintInfo).tintList : null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        Object tintInfo = supportBackgroundTint;
        return (TintInfo) tintInfo != null ? (PorterDuff.Mode) ((TintInfo) tintInfo).tintMode : null;
    }

    /**
     * Reads background attributes for kind 0. Index 0 is the background resource, and its tint
     * list, if the delegate finds one, becomes the resource tint. Indices 1 and 2 set the view's
     * own tint list and mode through ViewCompat.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = (View) this.primary;
        Context context = view.getContext();
        int[] iArr = AppCompatStyleable.viewBackgroundHelper;
        TypedArrayWrapper attributes = TypedArrayWrapper.obtainStyledAttributes(context, attributeSet, iArr, i);
        ViewCompatBase.saveAttributeDataForStyleable(view, view.getContext(), iArr, attributeSet, (TypedArray) attributes.typedArray, i);
        try {
            if (attributes.hasValue(0)) {
                this.defStyleResId = attributes.getResourceId(0, -1);
                ResourceManagerInternal resourceManagerInternal = (ResourceManagerInternal) this.secondary;
                Context context2 = view.getContext();
                int i2 = this.defStyleResId;
                ColorStateList tintList;
                // The lookup holds the ResourceManagerInternal instance lock, the same lock its
                // getDrawable takes.
                synchronized (resourceManagerInternal) {
                    tintList = resourceManagerInternal.delegate.getTintList(context2, i2);
                }
                if (tintList != null) {
                    setBackgroundTintList(tintList);
                }
            }
            if (attributes.hasValue(1)) {
                ViewCompat.setBackgroundTintList(view, attributes.getColorStateList(1));
            }
            if (attributes.hasValue(2)) {
                ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(attributes.getInt(2, -1), null));
            }
        } finally {
            // Runs in finally, so the typed array is released even when a read throws.
            attributes.recycle();
        }
    }

    /**
     * Clears the resource id and the resource tint; updateBackgroundTint runs twice, once inside
     * setBackgroundTintList.
     */
    public final void reset() {
        this.defStyleResId = -1;
        setBackgroundTintList(null);
        updateBackgroundTint();
    }

    /**
     * Looks up the tint list for the new id; a null list, or a null manager, removes the resource
     * tint.
     */
    public final void setStyleResourceId(int i) {
        this.defStyleResId = i;
        ColorStateList colorStateList = null;
        ResourceManagerInternal resourceManagerInternal = (ResourceManagerInternal) this.secondary;
        if (resourceManagerInternal != null) {
            Context context = ((View) this.primary).getContext();
            synchronized (resourceManagerInternal) {
                colorStateList = resourceManagerInternal.delegate.getTintList(context, i);
            }
        }
        setBackgroundTintList(colorStateList);
        updateBackgroundTint();
    }

    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintInfo(0);
            }
            Object tintInfo = this.backgroundTint;
            ((TintInfo) tintInfo).tintList = colorStateList;
            ((TintInfo) tintInfo).hasTintList = true;
        } else {
            // Dropping the whole object, not just its list, also stops updateBackgroundTint from
            // trying the view's own tint.
            this.backgroundTint = null;
        }
        updateBackgroundTint();
    }

    /**
     * hasTintList becomes true even for a null list. The support tint then still takes precedence
     * over the resource tint, and the null list clears the filter.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) this.supportBackgroundTint;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintList = true;
        updateBackgroundTint();
    }

    /**
     * Any existing support list is kept; only the mode and its flag change.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) this.supportBackgroundTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        updateBackgroundTint();
    }

    /**
     * For kind 2 only: builds a ripple background from the style and applies the text color.
     */
    public final void applyRippleTo(TextView textView) {
        // The first drawable is the filled, stroked content; the second, given only the shape,
        // serves as the ripple mask.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        materialShapeDrawable.setShapeAppearanceModel((ShapeAppearanceModel) shapeModel);
        materialShapeDrawable2.setShapeAppearanceModel((ShapeAppearanceModel) shapeModel);
        ColorStateList colorStateList = (ColorStateList) backgroundTint;
        materialShapeDrawable.setFillColor(colorStateList);
        // The stroke width comes from defStyleResId, which holds a pixel size for this kind.
        float f = defStyleResId;
        ColorStateList colorStateList2 = (ColorStateList) supportBackgroundTint;
        materialShapeDrawable.drawableState.strokeWidth = f;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
        // The drawable is refreshed for the new stroke color only when it differs by reference.
        if (materialShapeDrawableState.strokeColor != colorStateList2) {
            materialShapeDrawableState.strokeColor = colorStateList2;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        textView.setTextColor((ColorStateList) secondary);
        // The ripple color is the text color with alpha 30 out of 255.
        Object rippleDrawable = new RippleDrawable(((ColorStateList) secondary).withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = (Rect) primary;
        WeakHashMap weakHashMap = ViewCompatBase.viewMap;
        // The Rect values inset the ripple inside the text view's bounds.
        ViewCompatBackground.setBackground(textView, new InsetDrawable((Drawable) rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }

    @Override
    public final String toString() {
        // Only kind 1 has a custom format; every other kind uses Object.toString.
        switch(this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String) primary + ", mProviderPackage: " + (String) secondary + ", mQuery: " + (String) backgroundTint + ", mCertificates:");
                // A certificate list with two entries that encode to x and y renders as " [ "x"
                // "y" ]". Each entry is Base64-encoded with flags 0.
                for (int i = 0; i < ((List) supportBackgroundTint).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) supportBackgroundTint).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                // Prints defStyleResId, which the font constructor set to 0.
                sb.append("mCertificatesArray: " + defStyleResId);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}

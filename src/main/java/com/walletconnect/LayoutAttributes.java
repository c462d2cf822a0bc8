package com.walletconnect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Layout properties read from XML attributes.
 */
public final class LayoutAttributes {
    /** The type of layout. */
    public int type;
    /** The flags of the layout. */
    public int flags;
    /** The weight of the layout. */
    public float weight;
    /** The ratio of the layout. */
    public float ratio;

    /**
     * Only attributes present in the set are visited. Each read passes the current field as its
     * default, so absent attributes leave fields unchanged.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.layoutAttributes);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = array.getIndex(i);

            if (attr == 1) {

                weight = array.getFloat(attr, weight);
            } else if (attr == 0) {

                // the raw attribute value is an index into the type table
                type = LayoutTypes.typeMapping[array.getInt(attr, type)];
            } else if (attr == 4) {

                flags = array.getInt(attr, flags);
            } else if (attr == 3) {

                ratio = array.getFloat(attr, ratio);
            }
        }
        // Returns the typed array for reuse; it must not be read after this.
        array.recycle();
    }
}

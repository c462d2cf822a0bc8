/*
 * An SVG image element node holding its href, position, size and transform matrix. applyMatrix
 * replaces the stored matrix, and the node reports "image" as its tag.
 */
package com.walletconnect;

import android.graphics.Matrix;

public final class SvgImageElement extends SvgGraphicElement implements MatrixApplier {
    public String href;
    public com.caverock.androidsvg.i xPos;
    public com.caverock.androidsvg.i yPos;
    public com.caverock.androidsvg.i imageWidth;
    public com.caverock.androidsvg.i imageHeight;
    public Matrix transform;

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getTagName() {
        return "image";
    }
}

/*
 * An SVG container element named group that keeps the last Matrix passed to applyMatrix. It stores
 * the reference itself, not a copy.
 */
package com.walletconnect;

import android.graphics.Matrix;

public class MatrixGroupElement extends SvgContainerElement implements MatrixApplier {
    public Matrix matrix;

    @Override
    public String getElementName() {
        return "group";
    }

    @Override
    public final void applyMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}

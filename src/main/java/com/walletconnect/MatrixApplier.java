/*
 * A single-method callback that receives an android.graphics.Matrix to apply.
 */
package com.walletconnect;

import android.graphics.Matrix;

public interface MatrixApplier {
    void applyMatrix(Matrix matrix);
}

/*
 * Binder-style callback interface that receives a single Bundle result.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle);
}

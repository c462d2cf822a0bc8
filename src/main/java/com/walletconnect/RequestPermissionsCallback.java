/*
 * Single-method callback that receives a permissions request code to validate.
 */
package com.walletconnect;

public interface RequestPermissionsCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}

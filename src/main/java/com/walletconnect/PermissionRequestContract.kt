/*
 * Handles a request for several runtime permissions at once. createIntent packs the requested
 * names into a request-permissions intent. getSynchronousResult skips the system dialog when it is
 * not needed. parseResult turns the returned arrays into a map from permission name to granted
 * flag. The action and extra key strings link the request to the parsing, so both sides must use
 * the same ones.
 */
package com.walletconnect

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity

class PermissionRequestContract : ResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra(
            "androidx.activity.result.contract.extra.PERMISSIONS",
            input
        )
    }

    override fun getSynchronousResult(context: ComponentActivity, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        if (input.isNotEmpty()) {
            for (permission in input) {
                // Any permission whose check is not PERMISSION_GRANTED (0) returns null, which
                // means the dialog has to be launched.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return null
                }
            }
            // Every permission is already granted
            return SynchronousResult(input.associateWith { true })
        } else {
            // An empty request answers at once with an empty map, so no intent is launched.
            return SynchronousResult(emptyMap())
        }
    }

    override fun parseResult(intent: Intent, resultCode: Int): Map<String, Boolean> {
        // A cancelled or failed result, or a missing intent, yields an empty map rather than a set
        // of denials.
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        } else if (intent == null) {
            return emptyMap()
        } else {
            val stringExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val intArray = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            return if (intArray != null && stringExtra != null) {
                val grantState = intArray.map { it == PackageManager.PERMISSION_GRANTED }
                // zip pairs names with results by position and stops at the shorter array, e.g.
                // [CAMERA, RECORD_AUDIO] with [0, -1] gives {CAMERA=true, RECORD_AUDIO=false}.
                stringExtra.asList().zip(grantState).toMap()
            } else {
                emptyMap()
            }
        }
    }
}

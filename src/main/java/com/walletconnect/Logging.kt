package com.walletconnect

import android.util.Log

// Log lines tagged with the caller's class name.

fun Any.log(message: String) {
    Log.v(javaClass.simpleName, message)
}

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun Any.logInfo(message: String) {
    Log.i(javaClass.simpleName, message)
}

/*
 * Routes SQLite corruption events to the callback, first resolving the cached helper for the
 * damaged database through DatabaseUtils.
 */
package com.walletconnect

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase

internal class DatabaseCorruptionHandler(
    private val callback: DatabaseCallback,
    private val dbRef: DatabaseHelperHolder,
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        val helper = DatabaseUtils.getCachedHelper(dbRef, dbObj)
        callback.onCorruption(helper)
    }
}

/*
 * Builds SQLite cursors the way a cursor factory does, first binding the SupportSQLiteQuery's
 * arguments onto the compiled SQLiteQuery so its placeholders are filled.
 */
package com.walletconnect

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class QueryCursorFactory(
    private val query: SupportSQLiteQuery
) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        sqliteQuery: SQLiteQuery?
    ): SQLiteCursor {
        // A null compiled query throws NullPointerException here.
        query.bindTo(QueryArgsBinder(sqliteQuery!!))
        return SQLiteCursor(driver, editTable, sqliteQuery)
    }
}

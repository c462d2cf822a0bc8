/*
 * Adapts a SupportSQLiteStatement to Executable. It shifts zero-based bind indexes to SQLite's
 * one-based positions, so index 0 binds position 1, and binds null for any null value. Booleans
 * are stored as 1 or 0. execute returns the row count from executeUpdateDelete, and mapped
 * execution is unsupported.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteStatement

class SqliteStatementBinder(
    val statement: SupportSQLiteStatement
) : Executable {
    override fun bindString(index: Int, value: String?) {
        index.inc().let { position ->
            if (value == null) statement.bindNull(position) else statement.bindString(position, value)
        }
    }

    override fun <T> executeMapped(mapper: (Any?) -> T): T {
        throw UnsupportedOperationException()
    }

    override fun close() {
        statement.close()
    }

    override fun execute(): Long = statement.executeUpdateDelete().toLong()

    override fun bindBoolean(
        index: Int,
        value: Boolean?
    ) {
        if (value == null) statement.bindNull(index.inc()) else statement.bindLong(index.inc(), if (value) 1L else 0L)
    }

    override fun bindNullableLong(index: Int, value: Long?) {
        index.inc().let { position ->
            if (value == null) statement.bindNull(position) else statement.bindLong(position, value)
        }
    }
}

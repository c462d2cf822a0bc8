/*
 * Reads nullable column values from an Android Cursor, returning null for SQL NULL and otherwise
 * reading the column as Long, String or a Boolean derived from a Long.
 */
package com.walletconnect

import android.database.Cursor

class CursorValueReader(val cursor: Cursor) : ValueReader {

    override fun readBoolean(index: Int): Boolean? {
        return if (cursor.isNull(index)) {
            null
        } else {
            // Only a stored value of exactly 1 reads as true, so 0, 2 and -1 all read as false.
            cursor.getLong(index) == 1L
        }
    }

    override fun readLong(index: Int): Long? {
        return if (cursor.isNull(index)) {
            null
        } else {
            cursor.getLong(index)
        }
    }

    override fun readString(index: Int): String? {
        return if (cursor.isNull(index)) {
            null
        } else {
            cursor.getString(index)
        }
    }
}

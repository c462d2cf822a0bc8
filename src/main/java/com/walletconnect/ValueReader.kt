package com.walletconnect

/**
 * Reads nullable column values by index from a query result (CursorValueReader reads a Cursor).
 */
interface ValueReader {
    fun readBoolean(index: Int): Boolean?
    fun readLong(index: Int): Long?
    fun readString(index: Int): String?
}

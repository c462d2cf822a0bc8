package com.walletconnect

/**
 * A prepared SQLite statement of the SQLDelight Android driver copies (SqliteStatementBinder binds
 * and runs it, ClosableLruCache closes evicted ones, ExecuteFunction runs it). The driver's own
 * AndroidStatement is module-internal.
 */
interface Executable {
    fun bindString(index: Int, value: String?)
    fun bindBoolean(index: Int, value: Boolean?)
    fun bindNullableLong(index: Int, value: Long?)
    fun <T> executeMapped(mapper: (Any?) -> T): T
    fun execute(): Long
    fun close()
}

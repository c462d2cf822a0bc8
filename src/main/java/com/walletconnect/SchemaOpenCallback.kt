/*
 * Adapts a database schema to open callbacks. The schema's version becomes the callback version,
 * and database creation and upgrades are passed to the schema through a StringSetter wrapping the
 * raw database, along with any migrations.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteDatabase

class SchemaOpenCallback(
    val schema: DatabaseSchema,
    vararg val callbacks: Migration,
) : DatabaseCallback(schema.version.checkToInt("Schema version")) {
    override fun onCreate(db: SupportSQLiteDatabase) {
        schema.create(StringSetter(null, db, 1))
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        schema.migrate(StringSetter(null, db, 1), oldVersion, newVersion, *callbacks)
    }

    companion object {
        private fun Long.checkToInt(parameterName: String): Int {
            // For example, a version of 2147483648 fails this check with an IllegalStateException.
            check(this <= Int.MAX_VALUE) {
                "$parameterName is larger than Int.MAX_VALUE: $this."
            }
            return toInt()
        }
    }
}

/*
 * A SQLDelight column adapter that stores an enum as its constant name and reads it back by
 * matching that name against the given values.
 */
package com.walletconnect

import app.cash.sqldelight.ColumnAdapter as DatabaseColumnAdapter

class EnumStringConverter(private val enumValues: Array<out Enum<*>>) : DatabaseColumnAdapter<Any, Any> {

    override fun decode(databaseValue: Any): Any {
        val name = databaseValue as String
        // Throws if the stored name matches none of the values.
        return enumValues.first { it.name == name }
    }

    override fun encode(value: Any): Any =
        (value as Enum<*>).name
}

package com.veltero.app.room.converters

import androidx.room.TypeConverter

import java.math.BigInteger

class BigIntegerConverter {
    /**
     * Stored as decimal text, so values past the 64-bit range survive.
     */
    @TypeConverter
    fun fromList(data: BigInteger?): String? = data?.toString()

    @TypeConverter
    fun toList(data: String?): BigInteger? = data?.let { BigInteger(it) }
}

package com.veltero.app.room.converters

import androidx.room.TypeConverter

import java.math.BigDecimal

class BigDecimalConverter {
    /**
     * Plain text keeps every digit and no exponent, so the value reads back equal.
     */
    @TypeConverter
    fun fromList(data: BigDecimal?): String? = data?.toPlainString()

    @TypeConverter
    fun toList(data: String?): BigDecimal? = data?.let { BigDecimal(it) }
}

/*
 * Converts a GasInfo to and from a JSON string with one Jackson mapper, so Room can store it in a
 * single column; null passes through unchanged both ways.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter

import com.veltero.app.network.entity.gas.GasInfo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class GasInfoConverter {
    private val mapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    @TypeConverter
    fun fromList(data: GasInfo?): String? {
        return if (data != null)  mapper.writeValueAsString(data) else null
    }

    @TypeConverter
    fun toList(data: String?): GasInfo? {
        // The anonymous TypeReference gives Jackson the GasInfo target type.
        return if (data != null) mapper.readValue(data, object: TypeReference<GasInfo>(){}) else null
    }
}

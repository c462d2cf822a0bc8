/*
 * Turns a string-list column into JSON text and back with one Jackson mapper. Null passes through
 * as null both ways, and an empty list is stored as [] and reads back as an empty list.
 */
package com.veltero.app.room.converters

import androidx.room.TypeConverter

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

class DataConverter {
    private val mapper: ObjectMapper = ObjectMapper()

    /**
     * A list of strings is stored as a JSON array.
     */
    @TypeConverter
    fun fromList(data: List<String>?): String? {
        return if (data != null) mapper.writeValueAsString(data) else null
    }

    @TypeConverter
    fun toList(data: String?): List<String>? {
        // The anonymous TypeReference keeps the List<String> element type at runtime. Text that is
        // not a JSON array of strings makes readValue throw.
        return if (data != null) mapper.readValue(data, object : TypeReference<List<String>>() {}) else null
    }
}

package com.veltero.app.room.converters

import androidx.room.TypeConverter

import com.veltero.app.room.entities.TransactionDataTo
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

class TransactionDataConverter {
    /**
     * The list's element type is given to the writer as well, so each element carries the "type"
     * property that TransactionDataTo is read back by.
     */
    private val mapper: ObjectMapper = ObjectMapper().registerKotlinModule()
    private val type = object : TypeReference<List<TransactionDataTo>>() {}

    @TypeConverter
    fun fromList(data: List<TransactionDataTo>?): String? {
        return if (data != null) mapper.writerFor(type).writeValueAsString(data) else null
    }

    @TypeConverter
    fun toList(data: String?): List<TransactionDataTo>? {
        return if (data != null) mapper.readValue(data, type) else null
    }
}

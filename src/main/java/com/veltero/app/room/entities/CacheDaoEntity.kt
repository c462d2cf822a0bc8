/*
 * Room key-value cache table: nullable string data and a Long date per cacheKey.
 */
package com.veltero.app.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CacheDaoEntity(
    @PrimaryKey @ColumnInfo(name = "cacheKey") val key: String,
    val data: String?,
    val date: Long
)

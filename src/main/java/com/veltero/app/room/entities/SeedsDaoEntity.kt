package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recovery phrase per row; seeds holds its words separated by spaces.
 */
@Entity
data class SeedsDaoEntity(
    @PrimaryKey(autoGenerate = true) val seedId: Long = 0,
    val seedName: String,
    val seeds: String,
    val seedOrder: Long?,
)

/*
 * Returns a seed's id from getSeedId if one exists. Otherwise it inserts a row with an empty name
 * and order 0, then renames it from its new id: id 7 becomes "Seed #7" with order 7.
 */
package com.walletconnect

import com.veltero.app.room.entities.SeedsDaoEntity

class SeedIdResolver(val seedRepository: DatabaseHolder) {

    suspend fun getOrCreateSeedId(seed: String): Long {
        val existingId = seedRepository.database.seedsDao.getSeedId(seed)
        if (existingId != null) return existingId

        val entity = SeedsDaoEntity(seedName = "", seeds = seed, seedOrder = 0L)
        val newId = seedRepository.database.seedsDao.add(entity)
        val newIdLong = newId.toLong()
        seedRepository.database.seedsDao.updateNameAndOrder(newIdLong, "Seed #$newIdLong", newIdLong)

        return newIdLong
    }
}

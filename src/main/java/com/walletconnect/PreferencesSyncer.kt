/*
 * Reads the store's current preferences once and hands a mutable copy of their map back to the
 * store as its new configs.
 */
package com.walletconnect

import java.util.Collections
import kotlinx.coroutines.flow.first

class PreferencesSyncer(owner: PreferencesStore) {
    private val owner: PreferencesStore

    init {
        this.owner = owner
    }

    suspend fun sync() {
        val preferences = owner.dataStore.data.first()
        // The cast assumes the snapshot is a MutableStoredPreferences, and any other type throws
        // ClassCastException. toMutableMap then builds a new map, so the update never shares the
        // snapshot's own map.
        val map = Collections.unmodifiableMap((preferences as MutableStoredPreferences).preferencesMap)

        owner.updateConfigs(MutableStoredPreferences(map.toMutableMap(), true))
    }
}

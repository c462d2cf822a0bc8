/*
 * Writes value under key, or removes key when value is null, then tells owner the store changed.
 */
package com.walletconnect

class StorePutCoroutine(
    val key: NamedKey,
    val owner: Owner,
    val value: Any?
) {
    fun invokeSuspend(store: Store) {
        if (value == null) {
            store.ensureMutable()
            store.entries.remove(key)
        } else {
            store.put(key, value)
        }
        owner.onStoreUpdated(store)
    }
}

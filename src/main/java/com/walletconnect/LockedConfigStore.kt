/*
 * Pairs a ConfigStorage built from the config with a Mutex that callers can hold while they use
 * it.
 */
package com.walletconnect

import kotlinx.coroutines.sync.Mutex

class LockedConfigStore(config: StoreConfig){
    val mutex = Mutex()
    val storage: ConfigStorage = ConfigStorage(config)

}

package com.walletconnect

import org.koin.core.Koin
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

internal class InstanceRegistry {
    var koin: Any? = null
    var instances: Serializable? = null

    // mode 2 selects a thread-safe map, any other value a plain one
    constructor(koin: Koin, mode: Int) {
        if (mode != 2) {
            this.koin = koin
            instances = HashMap<Any, Any>()
            return
        }
        this.koin = koin
        instances = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Leaves koin and instances null until assigned.
     */
    constructor()
}

/*
 * Creates a root Koin scope for the given Koin instance when constructed, exposes it as rootScope
 * and records its qualifier in _scopeDefinitions.
 */
package com.walletconnect

import org.koin.core.Koin
import org.koin.core.scope.Scope as KoinScope
import java.util.concurrent.ConcurrentHashMap

class KoinScopeRegistry(_koin: Koin) {
    val _scopeDefinitions = HashSet<WrappedString>()

    /**
     * gives access to the rootScope instance
     */
    val rootScope: KoinScope

    companion object {
        /**
         * Qualifier for root
         */
        val rootQualifier = WrappedString("_root_")
    }

    init {
        val scopes = ConcurrentHashMap<String, KoinScope>()
        // The fixed "_root_" text serves as both the qualifier and the scope id.
        rootScope = KoinScope(rootQualifier, "_root_", true, _koin)
        _scopeDefinitions.add(rootQualifier)
        scopes["_root_"] = rootScope
    }
}

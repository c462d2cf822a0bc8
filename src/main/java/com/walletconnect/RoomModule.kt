package com.walletconnect

/**
 * The dependency module of the cache use case. Its provision is generated inline:
 * ViewModelProviderFactory's module constructor builds CacheUseCaseImpl.
 */
class RoomModule

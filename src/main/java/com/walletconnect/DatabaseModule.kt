package com.walletconnect

/**
 * The dependency module of the encrypted database. Its provision is generated inline:
 * ServiceProvider builds wallet.db for every provider id past the network ones.
 */
class DatabaseModule

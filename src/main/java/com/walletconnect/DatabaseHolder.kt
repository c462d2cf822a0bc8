/*
 * Wraps one MainDatabase instance, exposed read-only as database.
 */
package com.walletconnect

import com.veltero.app.room.MainDatabase

class DatabaseHolder(val database: MainDatabase) {
}

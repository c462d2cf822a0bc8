/*
 * Holds an integer id together with its data as read-only properties.
 */
package com.walletconnect

class DataPacket(val id: Int, val data: ge0)

/*
 * Wraps a ProtocolManager in a holder with one read-only property.
 */
package com.walletconnect

import com.veltero.app.protocols.ProtocolManager

class ProtocolManagerHolder(val protocolManager: ProtocolManager)

/*
 * Holds a derived wallet's private key, address and protocol type. @Keep protects it from code
 * shrinking.
 */
package com.veltero.app.protocols

import androidx.annotation.Keep

@Keep
data class CreateWalletData(val privateKey: String, val address: String, val type: ProtocolType)

package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

/**
 * Type reference for the boolean return value of the bridge contract's `pay()` function.
 */
class BridgePayBoolTypeReference : TypeReference<Bool>()

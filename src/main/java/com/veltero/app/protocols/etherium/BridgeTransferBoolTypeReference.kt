package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

/**
 * Type reference for the boolean return value of the bridged token contract's `transfer()` function.
 */
class BridgeTransferBoolTypeReference : TypeReference<Bool>()

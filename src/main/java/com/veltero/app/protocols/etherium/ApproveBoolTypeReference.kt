package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

/**
 * Type reference for the boolean return value of the ERC20 token's `approve()` function.
 */
class ApproveBoolTypeReference : TypeReference<Bool>()

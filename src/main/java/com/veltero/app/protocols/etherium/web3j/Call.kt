package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.DynamicStruct

/**
 * The (address target, bytes callData) tuple that the multicall contract's aggregate takes.
 */
class Call(val target: Address, val callData: DynamicBytes) : DynamicStruct(target, callData)

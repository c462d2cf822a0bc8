package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.datatypes.Address
import org.web3j.protocol.core.RemoteFunctionCall

/**
 * One call packed into a multicall: the contract it goes to, and the function call whose encoding
 * is sent and whose output types decode the answer.
 */
class RemoteCall<T>(val to: Address, val call: RemoteFunctionCall<T>)

/*
 * Declares the Bool output type of the encoded ERC-20 transfer function.
 */
package com.veltero.app.protocols.etherium

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Bool

class Erc20GetSendGasInfoFunction1 : TypeReference<Bool>()

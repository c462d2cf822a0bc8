/*
 * Wraps an already deployed contract at a given address as a web3j Contract, building an ABI
 * Function for each on-chain method and returning a lazy RemoteFunctionCall that does nothing
 * until the caller sends it. Methods take one of two paths. aggregate, employees, fines and
 * pending go through executeRemoteCallTransaction, so sending them signs and submits a transaction
 * with the constructor's credentials and gas provider and yields only a receipt; their declared
 * output types are not handed back. decimals, getEthBalance, name, symbol and getTokenBalance go
 * through executeRemoteCallSingleValueReturn as read-only calls that decode one value.
 */
package com.veltero.app.protocols.etherium.web3j

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.response.TransactionReceipt
import org.web3j.tx.Contract
import org.web3j.tx.gas.ContractGasProvider

class MultiCallContract(contractAddress: String, web3j: Web3j, credentials: Credentials, contractGasProvider: ContractGasProvider) :
	Contract("Bin file was not provided", contractAddress, web3j, credentials, contractGasProvider) {

	/**
	 * Each element of calls is encoded as a Call inside a dynamic array. An empty list still
	 * encodes as a zero-length array and, once sent, still submits a transaction.
	 */
	fun aggregate(calls: List<Call>): RemoteFunctionCall<TransactionReceipt> =
		executeRemoteCallTransaction(
			org.web3j.abi.datatypes.Function(
				"aggregate", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.DynamicArray(Call::class.java, calls)),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {}, object : TypeReference<DynamicArray<DynamicBytes>?>() {})
			)
		)

	/**
	 * walletAddress is wrapped in an Address, so a malformed hex string fails while the Function
	 * is built, before anything is sent.
	 */
	fun employees(walletAddress: String): RemoteFunctionCall<TransactionReceipt> =
		executeRemoteCallTransaction(
			org.web3j.abi.datatypes.Function(
				"employees", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.Address(walletAddress)),
				listOf(
					object : TypeReference<org.web3j.abi.datatypes.Address?>() {},
					object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {},
					object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {},
					object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {},
					object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {}
				)
			)
		)

	fun fines(walletAddress: String): RemoteFunctionCall<TransactionReceipt> =
		executeRemoteCallTransaction(
			org.web3j.abi.datatypes.Function(
				"fines", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.Address(walletAddress)),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {})
			)
		)

	/**
	 * Being a getter, each access builds a fresh call object rather than caching one.
	 */
	val decimals: RemoteFunctionCall<org.web3j.abi.datatypes.generated.Uint256?>
		get() = executeRemoteCallSingleValueReturn(
			org.web3j.abi.datatypes.Function(
				"decimals", emptyList(),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {})
			)
		)

	fun getEthBalance(walletAddress: String): RemoteFunctionCall<org.web3j.abi.datatypes.generated.Uint256?> =
		executeRemoteCallSingleValueReturn(
			org.web3j.abi.datatypes.Function(
				"getEthBalance", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.Address(walletAddress)),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {})
			)
		)

	val name: RemoteFunctionCall<org.web3j.abi.datatypes.Utf8String?>
		get() = executeRemoteCallSingleValueReturn(
			org.web3j.abi.datatypes.Function(
				"name", emptyList(),
				listOf(object : TypeReference<org.web3j.abi.datatypes.Utf8String?>() {})
			)
		)

	val symbol: RemoteFunctionCall<org.web3j.abi.datatypes.Utf8String?>
		get() = executeRemoteCallSingleValueReturn(
			org.web3j.abi.datatypes.Function(
				"symbol", emptyList(),
				listOf(object : TypeReference<org.web3j.abi.datatypes.Utf8String?>() {})
			)
		)

	/**
	 * The given address is sent as the only argument of balanceOf on this contract, so the balance
	 * read is the one held by that address here.
	 */
	fun getTokenBalance(tokenAddress: String): RemoteFunctionCall<org.web3j.abi.datatypes.generated.Uint256?> =
		executeRemoteCallSingleValueReturn(
			org.web3j.abi.datatypes.Function(
				"balanceOf", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.Address(tokenAddress)),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {})
			)
		)

	/**
	 * Sending this submits a transaction, and the returned receipt does not carry the declared
	 * Uint256 output.
	 */
	fun pending(walletAddress: String): RemoteFunctionCall<TransactionReceipt> =
		executeRemoteCallTransaction(
			org.web3j.abi.datatypes.Function(
				"pending", listOf<org.web3j.abi.datatypes.Type<*>?>(org.web3j.abi.datatypes.Address(walletAddress)),
				listOf(object : TypeReference<org.web3j.abi.datatypes.generated.Uint256?>() {})
			)
		)
}

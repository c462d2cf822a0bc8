package com.veltero.app.protocols.etherium.web3j

import com.veltero.app.network.entity.gas.GasInfo
import com.walletconnect.NetworkErrorManager
import com.walletconnect.isNetworkError
import com.walletconnect.StringResource
import com.walletconnect.UserFacingException
import org.web3j.protocol.Web3j
import java.math.BigInteger

class Web3jConnectManager {

	lateinit var web3jManager: Web3jManager

	lateinit var networkErrorManager: NetworkErrorManager

	// Tries each RPC in turn until one yields a non-null result; otherwise rethrows a collected error,
	// preferring one that is not a network error.
	suspend fun <R> get(rpcs: List<String>, function: suspend (Web3j) -> R): R? {
		var result: R? = null
		val errors: MutableList<Throwable> = mutableListOf()
		for (rpc in rpcs) {
			val l = web3jManager.get(rpc).runCatching { function(this) }
			l.exceptionOrNull()?.let {
				errors += it
			}
			// Overwritten on each attempt, so a failure or a null leaves null and the next RPC is
			// tried.
			result = l.getOrNull()
			if (result != null) {
				break
			}
		}
		// Reports the connection as down only when a network error left the call without a result.
		networkErrorManager.setConnected(result != null || errors.none(::isNetworkError))
		return result
			?: errors.takeIf(List<Throwable>::isNotEmpty)
				?.run { filterNot(::isNetworkError).ifEmpty { listOf(errors.last()) }.first() }
					?.let {
						throw it
					}
	}

	/**
	 * Throws UserFacingException when rpcs is empty or every RPC returned null without throwing.
	 */
	suspend fun <R> getNotNull(rpcs: List<String>, function: suspend (Web3j) -> R): R =
		get(rpcs, function) ?: throw UserFacingException(StringResource(com.veltero.wallet.R.string.result_is_null))

	suspend fun getGasInfo(gasData: String, rpcs: List<String>, gasPrice: BigInteger?, limit: BigInteger?, addressFrom: String, addressTo: String): GasInfo.Erc20 =
		getNotNull(rpcs) {
			// A supplied limit or price skips its RPC query; the nonce is always fetched.
			GasInfo.Erc20(
				gasData,
				limit ?: it.getGasLimit(addressFrom, addressTo, gasData), gasPrice ?: it.getGasPrice(),
				it.getTransactionCount(addressFrom)
			)
		}
}

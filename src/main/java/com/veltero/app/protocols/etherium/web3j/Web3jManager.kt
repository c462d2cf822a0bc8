package com.veltero.app.protocols.etherium.web3j

import java.util.concurrent.ConcurrentHashMap
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

/**
 * One web3j client per RPC url, made on first use and kept for the life of the app.
 */
class Web3jManager {

	private val clients = ConcurrentHashMap<String, Web3j>()

	fun get(rpc: String): Web3j = clients.getOrPut(rpc) { Web3j.build(HttpService(rpc)) }
}

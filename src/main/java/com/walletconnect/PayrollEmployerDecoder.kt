package com.walletconnect

import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager

/** Reads a payroll company contract's employees (getEmployees) through the network's RPCs. */
class PayrollEmployerDecoder(val web3jConnectManager: Web3jConnectManager) {
    suspend fun getEmployees(contractAddress: String, network: BalanceNetworkEntity): List<WorkerInfo> =
        web3jConnectManager.getNotNull(network.rpcs, PayrollEmployerEmployeesFetcher(contractAddress, this))
}

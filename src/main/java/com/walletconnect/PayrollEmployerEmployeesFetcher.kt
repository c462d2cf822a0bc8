/*
 * Reads the employee list from a payroll contract with a read-only eth_call and turns each decoded
 * entry into a WorkerInfo. It encodes a no-argument getEmployees call, sends it against the latest
 * block, and returns an empty list if the call reverts. Otherwise the hex result is cut into
 * chunks and each chunk is ABI-decoded on its own. Entries are mapped by field position, and an
 * entry with no address is dropped.
 */
package com.walletconnect

import com.veltero.app.network.entity.WorkerInfo
import com.veltero.app.network.entity.payroll.SalaryType
import com.veltero.app.usecases.payroll.GetEmployeesOutput
import com.veltero.app.usecases.payroll.GetEmployeesOutputParameters
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.Utils
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.crypto.Keys
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthCall
import org.web3j.utils.Numeric

class PayrollEmployerEmployeesFetcher(
    val contractAddress: String,
    val decoder: PayrollEmployerDecoder,
) : suspend (Web3j) -> List<WorkerInfo> {

    override suspend fun invoke(web3j: Web3j): List<WorkerInfo> {
        val call = Function(
            "getEmployees",
            emptyList<Type<*>>(),
            listOf(GetEmployeesOutput())
        )
        val encodedFunction: String = FunctionEncoder.encode(call)

        // The contract address is passed as both the sender and the target of the call.
        val response: EthCall = web3j.ethCall(
            Transaction.createEthCallTransaction(
                contractAddress,
                contractAddress,
                encodedFunction
            ),
            DefaultBlockParameterName.LATEST
        ).send()

        // A reverted call yields no workers instead of an error, so callers cannot tell a revert
        // from an empty payroll.
        if (response.isReverted) {
            return emptyList()
        }

        val rawResponse: String = response.value
        // Decoding uses GetEmployeesOutputParameters and not the GetEmployeesOutput type declared
        // on the Function, because each chunk is decoded as a single entry.
        val outputParameters: List<TypeReference<Type<*>>> =
            Utils.convert(listOf(GetEmployeesOutputParameters()))
        val hex: String = Numeric.cleanHexPrefix(rawResponse)
        // each employee is decoded from its own fixed-size chunk
        val rawValues = ChunkUtils.group(512, ChunkUtils.split(128, hex))
            .map { FunctionReturnDecoder.decode(Numeric.prependHexPrefix(it), outputParameters).first() }

        // Positions 0 to 7 of each decoded entry are address, an optional string, salary type
        // index, an amount, two values scaled by 1000, and two further amounts; any missing or
        // mistyped position becomes null.
        return rawValues.mapNotNull { rawValue ->
            val fields = (rawValue.value as List<*>).map { it as Type<*> }
            val address = fields.getOrNull(0)?.value as? String
            if (address != null) {
                // The salary type is an index into SalaryType.values(): 1 picks the second
                // constant, and an index past the end gives null rather than throwing.
                val salaryType = (fields.getOrNull(2)?.value as? BigInteger)
                    ?.let { SalaryType.values().getOrNull(it.toInt()) }
                // The address is normalised to checksum case, and fields 4 and 5 are multiplied by
                // 1000, so 1700 becomes 1700000.
                WorkerInfo(
                    Keys.toChecksumAddress(address),
                    fields.getOrNull(1)?.value as? String,
                    fields.getOrNull(3)?.value as? BigInteger,
                    salaryType,
                    (fields.getOrNull(4)?.value as? BigInteger)?.let { it.toLong() * 1000 },
                    (fields.getOrNull(5)?.value as? BigInteger)?.let { it.toLong() * 1000 },
                    fields.getOrNull(6)?.value as? BigInteger,
                    fields.getOrNull(7)?.value as? BigInteger
                )
            } else {
                null
            }
        }
    }
}

/*
 * Models a transaction's network fee for three chains as a sealed hierarchy that Jackson reads and
 * writes polymorphically, with the "type" property naming the subclass. Each subclass stores raw
 * fee inputs plus gasData and computes gasAmount when it is read. Computed getters carry
 * JsonIgnore, so only the stored inputs go into JSON, and unknown properties are skipped when
 * reading.
 */
package com.veltero.app.network.entity.gas

import androidx.annotation.Keep
import com.veltero.app.network.entity.swap.SunSwapTx
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.walletconnect.fromBaseUnits
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

@Keep
@JsonSubTypes(
    Type(GasInfo.Erc20::class, name = "GasInfoErc20"),
    Type(GasInfo.Trc20::class, name = "GasInfoTrc20"),
    Type(GasInfo.Bep20::class, name = "GasInfoBep20"),
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class GasInfo private constructor() {

    abstract val gasData: String
    abstract val gasAmount: BigDecimal

    @JsonTypeName("GasInfoErc20")
    @Keep
    data class Erc20(
        override val gasData: String,
        val gasLimit: BigInteger,
        val gasPriceInWei: BigInteger,
        val nonce: BigInteger,
        val gasUsed: BigInteger? = null,
    ) : GasInfo() {
        /**
         * Multiplies price by limit in wei, then scales by 18 decimal places through
         * fromBaseUnits: 20 gwei times 21000 gives 4.2e14 wei, which becomes 0.00042.
         */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = fromBaseUnits(18, gasPriceInWei.multiply(gasLimit))

        /**
         * Scales the same wei price by 9 decimal places, so it reads in gwei.
         */
        @get:JsonIgnore
        val gasPrice: BigDecimal
            get() = fromBaseUnits(9, gasPriceInWei)
    }

    @JsonTypeName("GasInfoTrc20")
    @Keep
    data class Trc20(
        override val gasData: String,
        val bandwidthWallet: Long,
        val energyWallet: Long,
        val bandwidthTransaction: Long,
        val energyTransaction: Long? = null,
        val energyFee: BigDecimal? = null,
        val activateAccount: Boolean? = false,
        val contract: SunSwapTx? = null,
    ) : GasInfo() {
        /** Gas amount in TRX: bandwidth cost when the wallet's bandwidth is insufficient, plus energy cost */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = run {

                val bandwidth =
                    (bandwidthWallet - bandwidthTransaction).let { bandwidthLeftAmount ->
                        if (bandwidthLeftAmount < 0)
                            // The cost is charged only when the wallet has less bandwidth than the
                            // transaction needs, and then the whole transaction bandwidth is
                            // charged at 1000 units per TRX: 345 gives 0.345.
                            BigDecimal("${bandwidthTransaction.div(1000f)}")
                        else
                            BigDecimal.ZERO
                    }

                val energy = energyTransaction
                    ?.let {
                        // Divides energy by units-per-TRX, which is 1,000,000 over energyFee
                        // truncated to 3 places, and rounds the result up to 4 places: 65000
                        // energy at fee 420 divides by 2380.952 to give 27.3001.
                        BigDecimal.valueOf(it).divide(
                            BigDecimal("${1_000_000.0}").divide(
                                energyFee,
                                3,
                                RoundingMode.DOWN
                            ),
                            4,
                            RoundingMode.UP
                        )
                    }
                    ?: BigDecimal.ZERO

                bandwidth.plus(energy)
            }
    }

    @JsonTypeName("GasInfoBep20")
    @Keep
    data class Bep20(
        override val gasData: String,
        val feeRate: BigInteger,
        val feeSize: Long,
    ) : GasInfo() {
        /**
         * Multiplies rate by size, then scales by 8 decimal places: 10 times 250 gives 0.000025.
         */
        @get:JsonIgnore
        override val gasAmount: BigDecimal
            get() = fromBaseUnits(
                8,
                feeRate.times(BigInteger.valueOf(feeSize))
            )
    }
}

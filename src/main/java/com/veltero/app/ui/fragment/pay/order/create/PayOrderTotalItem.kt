/*
 * Holds an order's amount, tax, fee rate and token, and formats them for display. The getters are
 * JsonIgnore, so Jackson serialization carries only the four fields. fee is treated as a fraction
 * of amount, and each getter returns an empty string when the token is missing; three of them also
 * do so when its symbol is missing.
 */
package com.veltero.app.ui.fragment.pay.order.create

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.fasterxml.jackson.annotation.JsonIgnore
import java.math.BigDecimal
import com.walletconnect.formatUsd
import com.walletconnect.isGreaterThan

@Keep
data class PayOrderTotalItem(

    val amount: BigDecimal,

    val tax: BigDecimal,

    val fee: BigDecimal,

    val token: PayTokenEntity?

) {

    @get:JsonIgnore
    val totalValue: String
        get() {
            // The amount is printed with toPlainString, unlike the other getters, which use
            // formatUsd.
            val symbol = token?.symbol ?: return ""

            return "${amount.toPlainString()} $symbol"
        }

    @get:JsonIgnore
    val feeValue: String
        get() {

            val t = token
            if (t?.symbol == null) return ""

            return if (t != null) {

                // For a positive amount the shown fee adds tax to fee×amount: tax 1.5, fee 0.01
                // and amount 7.5 give 1.575. A zero or negative amount shows the tax alone.
                if (amount.isGreaterThan(BigDecimal.ZERO)) {

                    "${(tax + (fee * amount)).formatUsd()} ${t.symbol}"

                } else {

                    "${tax.formatUsd()} ${t.symbol}"
                }

            } else ""
        }

    @get:JsonIgnore
    val receiveValue: String
        get() {

            val t = token ?: return ""
            val symbol = t.symbol ?: return ""

            // What the merchant keeps: 7.5 − 1.5 − 0.01×7.5 = 5.925 before formatting.
            val count = amount - tax - fee * amount

            return "${count.formatUsd()} $symbol"
        }

    @get:JsonIgnore
    val feeFullValue: String
        get() {

            val t = token ?: return ""

            // The result has two lines: the tax with the symbol, then the fee as a percent with
            // its amount in brackets. For example, fee 0.01 on 7.5 gives 1 and 0.075 before
            // formatting.
            val percentStr = (fee * BigDecimal.valueOf(100L)).formatUsd()
            val feeValue = (fee * amount).formatUsd()
            val tax = tax.formatUsd()
            val symbol = t.symbol
            val pay = t.symbol

            return StringBuilder().append(tax).append(" ").append(symbol)
                .append("\n")
                .append(percentStr).append(" ").append("(").append(feeValue).append(" ").append(pay)
                .append(")")
                .toString()
        }
}

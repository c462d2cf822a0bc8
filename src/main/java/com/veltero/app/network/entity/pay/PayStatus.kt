/*
 * Payment order states, each carrying the string resource for its title and the drawable for its
 * icon.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.wallet.R
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class PayStatus(
    val title: Int,
    val icon: Int
) {
    NEW(R.string.new_order, R.drawable.ic_operation_in_progress),
    CONF(R.string.order_confirm, R.drawable.ic_operation_in_progress),
    PAYED(R.string.order_payed, R.drawable.ic_operation_in_progress),
    FINISHED(R.string.order_finished, R.drawable.ic_seed_ok),

    /**
     * Jackson reads unrecognised status strings as this value when its read-unknown-as-default
     * feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN(R.string.unknown, R.drawable.ic_operation_in_progress)
}

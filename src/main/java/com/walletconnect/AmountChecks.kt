package com.walletconnect

import java.math.BigDecimal

/** The typed amount as a number, or null when it is not one (InputValidationLambda rejects it). */
fun String.bigDecimal(): BigDecimal? = toBigDecimalOrNull()

/** True when this balance or limit is at least [amount]. */
fun BigDecimal.covers(amount: BigDecimal): Boolean = this >= amount

/*
 * Returns its argument unchanged; INSTANCE is a shared copy built with arity 1, the same arity the
 * no-argument constructor uses.
 */
package com.walletconnect

internal class IdentityFunction : ArityLambda<Any?>, Function1<Any?, Any?> {

    constructor() : super(1)

    constructor(arity: Int) : super(arity)

    override fun invoke(value: Any?): Any? {
        return value
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityFunction(1)
    }
}

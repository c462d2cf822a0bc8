package com.walletconnect

import java.io.Serializable

abstract class ArityLambda : Serializable, FunctionBase {

    /**
     * Number of parameters, fixed at construction.
     */
    override val arity: Int

    constructor(arity: Int) {
        this.arity = arity
    }

    /**
     * Text comes from the shared renderer.
     */
    override fun toString(): String {
        return LambdaRenderer.factory.renderLambdaToString(this)
    }
}

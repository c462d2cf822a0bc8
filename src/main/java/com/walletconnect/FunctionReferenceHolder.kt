/*
 * A serializable function-reference value identified by its receiver, owner class, name and
 * signature plus fixed arity and flags. equals and hashCode use these same fields, so holders with
 * equal fields compare equal and hash alike, for example as map keys.
 */
package com.walletconnect

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import java.io.Serializable

class FunctionReferenceHolder(
    val receiver: Any?,
    val owner: Class<*>?,
    val name: String,
    val signature: String
) : FunctionBase<Any?>, Serializable {
    override val arity: Int = 2
    private val topLevel = false
    private val flags = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionReferenceHolder) return false
        return this.topLevel == other.topLevel && flags == other.flags && receiver == other.receiver && owner == other.owner && name == other.name && signature == other.signature
    }

    override fun hashCode(): Int {
        var result = receiver?.hashCode() ?: 0
        result = result * 31 + (owner?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + signature.hashCode()
        // 1231 and 1237 are the standard Java Boolean hash values; since topLevel is always false,
        // this step always adds 1237.
        result = 31 * result + if (topLevel) 1231 else 1237
        result = 31 * result + arity
        return result * 31 + flags
    }

    override fun toString(): String = Reflection.renderLambdaToString(this)
}

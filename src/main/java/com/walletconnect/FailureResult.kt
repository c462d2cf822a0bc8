/*
 * Serializable wrapper for a thrown exception whose equality, hash and text all delegate to that
 * exception, so two failures match only when their exceptions are equal.
 */
package com.walletconnect

import java.io.Serializable

public class FailureResult(@JvmField
public val exception: Throwable) : Serializable {
    public override fun equals(other: Any?): Boolean {
        return (other is FailureResult) && (exception == other.exception)
    }

    public override fun hashCode(): Int {
        return exception.hashCode()
    }

    public override fun toString(): String {
        return (("Failure" + '(') + exception.toString()) + ')'
    }
}

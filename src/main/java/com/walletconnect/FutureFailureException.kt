package com.walletconnect

internal class FutureFailureException : Throwable {
    val kind: Int

    // The superclass constructor runs before the kind is set, so the stack trace is filled in afterwards.
    constructor(kind: Int) : super("Failure occurred while trying to finish a future.") {
        this.kind = kind
        fillInStackTrace()
    }

    constructor(s: String) : super(s) {
        // Instances built from a message always record a stack trace.
        kind = 2
        fillInStackTrace()
    }

    @Synchronized
    override fun fillInStackTrace(): Throwable {
        // Kinds 0 and 1 skip capturing a stack trace, which keeps creating them cheap.
        return when (kind) {
            0, 1 -> this
            else -> super.fillInStackTrace()
        }
    }
}
